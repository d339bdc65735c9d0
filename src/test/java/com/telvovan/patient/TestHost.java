package com.telvovan.patient;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telvovan.common.util.CacheUtil;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.main.MainActivity_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the API stand-in (one per sandbox), the installer's permission grant, and
 * waiting for work that ends on the paused main looper.
 */
public final class TestHost {

    private static ApiServer server;

    private TestHost() {
    }

    /** Starts the API stand-in once and grants the manifest's permissions, as the installer does. */
    public static ApiServer setUp() throws Exception {
        if (server == null) server = ApiServer.start();
        // CacheUtil keeps the first test's preferences in a static singleton: each test's app gets its own.
        Field cache = CacheUtil.class.getDeclaredField("cacheUtil");
        cache.setAccessible(true);
        cache.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        return server;
    }

    /** Runs the main looper, posted delays included, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("waited in vain");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity that the app started. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in a new phone by quick login, which makes a user without a password; returns the phone. */
    public static String signInNewUserWithoutPassword() {
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        ModelFactory.getVerificationCodeModel().getVerificationCode(phone, 2).toBlocking().first();
        User user = ModelFactory.getUserModel().quickLogin(phone, server.lastCode(phone, 2)).toBlocking().first();
        user.setPhoneNumber(phone);
        user.setLoginType(Const.USER_LOGIN_QUICK);
        Cache.loginOrRegisterSucc(user);
        return phone;
    }

    /** The main screen once its order tab shows the first page. */
    public static Activity mainWithOrders() {
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        return main;
    }

    /** Types into the edit text and lets the screen's bindings react. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        waitUntil(() -> true);
    }

    /** The first view below root that shows the text, or null. */
    public static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The edit texts below view, in layout order. */
    public static List<EditText> editTexts(View view) {
        List<EditText> out = new ArrayList<>();
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Signs in through the app's user model against the stand-in and caches the user as LoginPresenter does. */
    public static User signIn(String phone, String password) {
        User user = ModelFactory.getUserModel().login(phone, password).toBlocking().first();
        user.setPhoneNumber(phone);
        user.setLoginType(Const.USER_LOGIN_PASSWORD);
        Cache.loginOrRegisterSucc(user);
        return user;
    }
}
