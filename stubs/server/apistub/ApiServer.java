/*
 * Small working replacement of the ECG service's HTTP API (the real server is not available here),
 * for the tests and the start only; it is not part of the app. Built on the JDK's
 * com.sun.net.httpserver and Gson.
 *
 * The app reaches it as http://api.dev.example through the JVM proxy setting: start() binds a free
 * loopback port and sets http.proxyHost / http.proxyPort to it; stop() clears them. Requests then
 * arrive in absolute form ("GET http://api.dev.example/start HTTP/1.1"); routing reads only the
 * URI's path, so direct requests work as well.
 *
 * Every API answer is {"code": int, "msg": text, "data": value}, code 1 for success, other codes
 * from the app's ErrorTools. Users (password, id, token, isSetPwd), verification codes (printed to
 * System.out, as no SMS is sent), feedback, orders per user, the version answer, the about and
 * agreement pages, report files and the update package are served for real. Orders and the version
 * come from a data file: the system property apistub.data (a path) or stubs/api-data.json.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {

    public static final String DATA_PROPERTY = "apistub.data";
    public static final String DEFAULT_DATA = "stubs/api-data.json";

    // Codes of the app's com.telvovan.patient.common.ErrorTools.
    static final int SUCCESS = 1;
    static final int NORMAL_ERROR = -1;
    static final int ERR_EMPTY_TOKEN = 1000;   // missing or unknown token
    static final int ERR_EMPTY_ACC = 1001;     // empty account or password, wrong password
    static final int ERR_EMPTY_UID = 1002;     // phone not registered
    static final int ERR_CODE = 1003;          // code does not match the phone
    static final int ERR_REG_PHONE = 1004;     // phone already registered
    static final int ERR_OLD_PWD = 1006;       // current password wrong
    static final int ERR_EMPTY_OLD_PWD = 1007; // current or new password empty
    static final int ERR_FORMAT_PHONE = 1009;  // not a mainland mobile number

    static final int CODE_REGISTER = 0;
    static final int CODE_PASSWORD = 1;
    static final int CODE_QUICK_LOGIN = 2;

    static final int LOGIN_PASSWORD = 0;       // Const.USER_LOGIN_PASSWORD
    static final int LOGIN_QUICK = 1;          // Const.USER_LOGIN_QUICK
    static final int PWD_SET = 0;              // Const.USER_IS_SET_PWD_TRUE
    static final int PWD_NOT_SET = 1;          // Const.USER_IS_SET_PWD_FALSE

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Random random = new SecureRandom();

    private final JsonObject version;
    private final JsonObject address;
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>(); // "phone/type" -> unused code
    private final Map<String, String> lastCodes = new HashMap<>();    // "phone/type" -> last code
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final byte[] updatePackage;
    private int nextId = 1;

    private static final class User {
        String id;
        String phone;
        String password;   // null when not set
        int loginType = LOGIN_PASSWORD;
        String token;
        final List<JsonObject> orders = new ArrayList<>();
    }

    /** A refused request: answered as an envelope with this code. */
    private static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private ApiServer(JsonObject data) throws IOException {
        version = data.has("version") ? data.getAsJsonObject("version") : new JsonObject();
        address = data.has("address") ? data.getAsJsonObject("address") : new JsonObject();
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                User user = newUser(u.get("phone").getAsString());
                user.password = u.has("password") && !u.get("password").isJsonNull()
                        && !u.get("password").getAsString().isEmpty() ? u.get("password").getAsString() : null;
                if (u.has("orders")) {
                    for (JsonElement o : u.getAsJsonArray("orders")) user.orders.add(o.getAsJsonObject());
                }
            }
        }
        updatePackage = makeUpdatePackage();

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- public API

    /** Starts on a free loopback port with the data file of apistub.data or stubs/api-data.json. */
    public static ApiServer start() throws IOException {
        return start(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
    }

    /** Starts on a free loopback port with the given data file and points the JVM's HTTP proxy at it. */
    public static ApiServer start(String dataFile) throws IOException {
        File file = new File(dataFile);
        if (!file.isFile()) throw new IOException("api stub data file not found: " + file.getAbsolutePath());
        JsonObject data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        ApiServer apiServer = new ApiServer(data);
        apiServer.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(apiServer.port()));
        return apiServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The code last sent for this phone and type (0 register, 1 password, 2 quick login), or null. */
    public synchronized String lastCode(String phone, int type) {
        return lastCodes.get(phone + "/" + type);
    }

    /** The feedback bodies received so far (content, contact, images ...), oldest first. */
    public synchronized List<Map<String, String>> feedbacks() {
        return Collections.unmodifiableList(new ArrayList<>(feedbacks));
    }

    /** Stops the server and clears the proxy properties when they still point at it. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String[] s = path.replaceAll("^/+|/+$", "").split("/+");
            String route = s[0] + (s.length > 1 ? "/" + s[1] : "");

            switch (route) {
                case "about_ect":
                    sendPage(ex, method, "关于心电服务", "心电服务为患者提供远程心电检测与报告查询。");
                    return;
                case "app_agreement":
                    sendPage(ex, method, "用户协议", "使用本应用即表示您同意本用户协议。");
                    return;
                case "files/report":
                    if (s.length == 3 && s[2].matches("[A-Za-z0-9_-]+\\.pdf")) {
                        send(ex, method, "application/pdf", makePdf(s[2].substring(0, s[2].length() - 4)));
                        return;
                    }
                    if (s.length == 3 && s[2].matches("[A-Za-z0-9_-]+\\.html")) {
                        String n = s[2].substring(0, s[2].length() - 5);
                        sendPage(ex, method, "心电报告 " + n, "报告编号 " + n + "：窦性心律，心电图正常。");
                        return;
                    }
                    break;
                case "files/update.apk":
                    send(ex, method, "application/vnd.android.package-archive", updatePackage);
                    return;
                default:
                    break;
            }

            Object data;
            try {
                data = api(method, route, s, ex);
            } catch (Refusal r) {
                sendJson(ex, 200, r.code, r.getMessage(), null);
                return;
            }
            if (data == null) {
                sendJson(ex, 404, NORMAL_ERROR, "没有这个接口: " + method + " " + path, null);
            } else {
                sendJson(ex, 200, SUCCESS, "成功", data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, NORMAL_ERROR, "服务器错误", null);
        } finally {
            ex.close();
        }
    }

    /** Answers an API route with its data, throws Refusal for an error code, or null for no route. */
    private synchronized Object api(String method, String route, String[] s, HttpExchange ex)
            throws Refusal, IOException {
        switch (method + " " + route) {
            case "GET start":
                if (s.length != 1) return null;
                JsonObject start = new JsonObject();
                start.add("version", version);
                start.add("address", address);
                return start;
            case "GET user/code":
                if (s.length != 4) return null;
                return sendCode(s[2], s[3]);
            case "POST user/register":
                return register(body(ex));
            case "POST user/login":
                return login(body(ex));
            case "POST user/login_code":
                return quickLogin(body(ex));
            case "PUT user/setPwd":
                return setPassword(signedIn(ex), body(ex));
            case "PUT user/find_pwd":
                return findPassword(body(ex));
            case "PUT user/resetPwd":
                return changePassword(signedIn(ex), body(ex));
            case "GET user/loginOut":
                User out = signedIn(ex);
                usersByToken.remove(out.token);
                out.token = null;
                return new JsonObject();
            case "POST feedback":
                return feedback(signedIn(ex), body(ex));
            case "GET order/list":
                if (s.length != 4) return null;
                return orderList(signedIn(ex), s[2], s[3]);
            case "GET order/detail":
                if (s.length != 3) return null;
                return orderDetail(signedIn(ex), s[2]);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users and codes

    private JsonObject sendCode(String phone, String typeText) throws Refusal {
        int type;
        try {
            type = Integer.parseInt(typeText);
        } catch (NumberFormatException e) {
            type = -1;
        }
        if (type < CODE_REGISTER || type > CODE_QUICK_LOGIN) throw new Refusal(NORMAL_ERROR, "验证码类型错误");
        checkPhoneFormat(phone);
        if (type == CODE_REGISTER && usersByPhone.containsKey(phone)) {
            throw new Refusal(ERR_REG_PHONE, "该手机号已被注册");
        }
        if (type == CODE_PASSWORD && !usersByPhone.containsKey(phone)) {
            throw new Refusal(ERR_EMPTY_UID, "该手机号未被注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(phone + "/" + type, code);
        lastCodes.put(phone + "/" + type, code);
        System.out.println("[api stub] code for " + phone + " type " + type + ": " + code);
        return new JsonObject();
    }

    private JsonObject register(Map<String, String> body) throws Refusal {
        String phone = body.get("phone");
        String password = body.get("password");
        if (isEmpty(phone) || isEmpty(password)) throw new Refusal(ERR_EMPTY_ACC, "帐号或密码为空");
        checkPhoneFormat(phone);
        if (usersByPhone.containsKey(phone)) throw new Refusal(ERR_REG_PHONE, "该手机号已被注册");
        useCode(phone, CODE_REGISTER, body.get("code"));
        User user = newUser(phone);
        user.password = password;
        return signIn(user, LOGIN_PASSWORD);
    }

    private JsonObject login(Map<String, String> body) throws Refusal {
        String phone = body.get("phone");
        String password = body.get("password");
        if (isEmpty(phone) || isEmpty(password)) throw new Refusal(ERR_EMPTY_ACC, "帐号或密码为空");
        checkPhoneFormat(phone);
        User user = usersByPhone.get(phone);
        if (user == null) throw new Refusal(ERR_EMPTY_UID, "该手机号未被注册");
        if (!password.equals(user.password)) throw new Refusal(ERR_EMPTY_ACC, "帐号或密码有误");
        return signIn(user, LOGIN_PASSWORD);
    }

    private JsonObject quickLogin(Map<String, String> body) throws Refusal {
        String phone = body.get("phone");
        if (isEmpty(phone)) throw new Refusal(ERR_EMPTY_ACC, "帐号为空");
        checkPhoneFormat(phone);
        useCode(phone, CODE_QUICK_LOGIN, body.get("code"));
        User user = usersByPhone.get(phone);
        if (user == null) user = newUser(phone); // a new user without a password
        return signIn(user, LOGIN_QUICK);
    }

    private JsonObject setPassword(User user, Map<String, String> body) throws Refusal {
        String password = body.get("password");
        if (isEmpty(password)) throw new Refusal(ERR_EMPTY_ACC, "密码为空");
        String phone = body.get("phone");
        if (!isEmpty(phone) && !phone.equals(user.phone)) throw new Refusal(ERR_CODE, "手机号与验证码不匹配");
        useCode(user.phone, CODE_PASSWORD, body.get("code"));
        user.password = password;
        return signIn(user, user.loginType);
    }

    private JsonObject findPassword(Map<String, String> body) throws Refusal {
        String phone = body.get("phone");
        String newPassword = body.get("newPassword");
        if (isEmpty(phone)) throw new Refusal(ERR_EMPTY_ACC, "帐号为空");
        if (isEmpty(newPassword)) throw new Refusal(ERR_EMPTY_OLD_PWD, "新密码为空");
        checkPhoneFormat(phone);
        User user = usersByPhone.get(phone);
        if (user == null) throw new Refusal(ERR_EMPTY_UID, "该手机号未被注册");
        useCode(phone, CODE_PASSWORD, body.get("code"));
        user.password = newPassword;
        return signIn(user, LOGIN_PASSWORD);
    }

    private JsonObject changePassword(User user, Map<String, String> body) throws Refusal {
        String password = body.get("password");
        String newPassword = body.get("newPassword");
        if (isEmpty(password) || isEmpty(newPassword)) throw new Refusal(ERR_EMPTY_OLD_PWD, "原始密码或新密码为空");
        if (!password.equals(user.password)) throw new Refusal(ERR_OLD_PWD, "当前密码错误");
        user.password = newPassword;
        return signIn(user, user.loginType);
    }

    private JsonObject feedback(User user, Map<String, String> body) throws Refusal {
        if (isEmpty(body.get("content"))) throw new Refusal(NORMAL_ERROR, "反馈内容为空");
        feedbacks.add(Collections.unmodifiableMap(body));
        System.out.println("[api stub] feedback from " + user.phone + ": " + body.get("content"));
        return new JsonObject();
    }

    private User newUser(String phone) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.phone = phone;
        usersByPhone.put(phone, user);
        return user;
    }

    /** Gives the user a new token (the old one stops working) and answers the user. */
    private JsonObject signIn(User user, int loginType) {
        if (user.token != null) usersByToken.remove(user.token);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        user.token = token.toString();
        user.loginType = loginType;
        usersByToken.put(user.token, user);

        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("token", user.token);
        json.addProperty("loginType", user.loginType);
        json.addProperty("phoneNumber", user.phone);
        json.addProperty("isSetPwd", user.password == null ? PWD_NOT_SET : PWD_SET);
        return json;
    }

    /** Checks the code against the one sent for this phone and type; a matching code is used up. */
    private void useCode(String phone, int type, String code) throws Refusal {
        String key = phone + "/" + type;
        if (isEmpty(code) || !code.equals(pendingCodes.get(key))) {
            throw new Refusal(ERR_CODE, "手机号与验证码不匹配");
        }
        pendingCodes.remove(key);
    }

    private User signedIn(HttpExchange ex) throws Refusal {
        String token = ex.getRequestHeaders().getFirst("X-CIM-Token");
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new Refusal(ERR_EMPTY_TOKEN, "登录已失效，请重新登录");
        return user;
    }

    private static void checkPhoneFormat(String phone) throws Refusal {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Refusal(ERR_FORMAT_PHONE, "错误的手机号格式");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderList(User user, String pageSizeText, String pageNoText) throws Refusal {
        int pageSize;
        int pageNo;
        try {
            pageSize = Integer.parseInt(pageSizeText);
            pageNo = Integer.parseInt(pageNoText);
        } catch (NumberFormatException e) {
            throw new Refusal(NORMAL_ERROR, "分页参数错误");
        }
        if (pageSize < 1 || pageNo < 1) throw new Refusal(NORMAL_ERROR, "分页参数错误");
        JsonArray list = new JsonArray();
        long from = (long) (pageNo - 1) * pageSize;
        for (long i = from; i < Math.min(from + pageSize, user.orders.size()); i++) {
            list.add(user.orders.get((int) i));
        }
        JsonObject json = new JsonObject();
        json.addProperty("total", user.orders.size());
        json.add("list", list);
        return json;
    }

    private JsonObject orderDetail(User user, String orderNumber) throws Refusal {
        for (JsonObject order : user.orders) {
            if (order.has("orderNumber") && orderNumber.equals(order.get("orderNumber").getAsString())) {
                JsonObject json = new JsonObject();
                json.add("info", order);
                return json;
            }
        }
        throw new Refusal(NORMAL_ERROR, "订单不存在");
    }

    // ---------------------------------------------------------------- request and response

    /** The JSON object body as strings; a missing or non-object body gives an empty map. */
    private static Map<String, String> body(HttpExchange ex) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement json;
        try {
            json = new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return map;
        }
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                map.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        respond(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String method, String type, byte[] bytes) throws IOException {
        if (!"GET".equals(method)) {
            sendJson(ex, 405, NORMAL_ERROR, "只支持 GET", null);
            return;
        }
        respond(ex, 200, type, bytes);
    }

    private static void respond(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendPage(HttpExchange ex, String method, String title, String text) throws IOException {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1><p>" + text + "</p></body></html>\n";
        send(ex, method, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- files

    /** A one-page PDF 1.4 reading "ECG report <n>", with a correct cross-reference table. */
    static byte[] makePdf(String n) {
        String stream = "BT /F1 18 Tf 40 90 Td (ECG report " + n + ") Tj ET\n";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The update package: a small zip (as an APK is) with one text entry. */
    private static byte[] makeUpdatePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/update.txt"));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 400; i++) text.append("update package line ").append(i).append('\n');
            zip.write(text.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
