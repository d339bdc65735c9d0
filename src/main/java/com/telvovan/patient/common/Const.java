/*
 * Holds app-wide constants and picks the server address once, in a static initialiser, from
 * AppContext's official line. The about and agreement page addresses are then built from that
 * address. Because the initialiser calls AppContext.getInstance().getOfficialLine(), it relies on
 * the application's onCreate having already replaced the instance. The class can also store a
 * server address object as JSON in shared preferences.
 */
package com.telvovan.patient.common;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telvovan.common.util.PreferencesUtils;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.data.bean.AppVersion;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Const {
    /**
     * In milliseconds, i.e. two seconds.
     */
    public static final long SPLASH_DELAY_TIME = 2000;
    public static final int PAGE_SIZE = 10;

    public static String SERVER_ADDRESS = "";
    public static final String SERVER_ADDRESS_KEY = "SERVER_ADDRESS";
    public static String ABOUT_ADDRESS = "";

    public static String USER_AGREEMENT_ADDRESS = "";//用户协议

    static {
        // A line with no case here, such as ajax, leaves SERVER_ADDRESS empty. The page addresses
        // then become bare paths like "/about_ect".
        switch (AppContext.getInstance().getOfficialLine()) {
            case AppContext.VERSION_DEV:
                SERVER_ADDRESS = "http://api.dev.example";
                break;
            case AppContext.VERSION_MOCK:
                SERVER_ADDRESS = "http://mock.dev.example/";
                break;
            case AppContext.VERSION_STABLE:
                SERVER_ADDRESS = "https://api.example";
                break;
            case AppContext.VERSION_QA:
                SERVER_ADDRESS = "http://api.qa.example";
                break;
        }

        ABOUT_ADDRESS = SERVER_ADDRESS + "/about_ect";
        USER_AGREEMENT_ADDRESS = SERVER_ADDRESS + "/app_agreement";
    }

    public static final int USER_LOGIN_PASSWORD = 0;
    public static final int USER_LOGIN_QUICK = 1;

    public static final int USER_IS_SET_PWD_TRUE = 0;
    public static final int USER_IS_SET_PWD_FALSE = 1;

    public static void saveServerAddress(AppVersion.ServerAddress result) {
        // A null result writes nothing, so any previously stored value stays.
        if (result != null) {
            SharedPreferences.Editor editor = AppContext.getSharedPreferences().edit();
            editor.putString(SERVER_ADDRESS_KEY, new Gson().toJson(result));
            editor.apply();
        }
    }

    public static void initServerAddress() {
        try {
            String string = PreferencesUtils.getString(SERVER_ADDRESS_KEY, "");
            if (!TextUtils.isEmpty(string)) {
                AppVersion.ServerAddress serverAddress = new Gson().fromJson(string, new TypeToken<AppVersion.ServerAddress>() {
                }.getType());
            }
        } catch (Exception e) {

        }
    }

    private static String convertServerAddress(String serverAddress) {
        // Appends a slash only when the last character is not one: "api" becomes "api/", and
        // "api/" is returned unchanged. An empty string also comes back unchanged, since
        // lastIndexOf and length - 1 are both -1.
        return serverAddress.lastIndexOf("/") == serverAddress.length() - 1 ? serverAddress : serverAddress + "/";
    }
}
