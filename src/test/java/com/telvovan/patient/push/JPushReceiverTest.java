/*
 * Sends JPush custom-message broadcasts through the application and checks what they cause. A
 * logout message signs out only when its token equals the cached one. An order-complete message
 * posts a notification whose content intent opens that order's detail. push builds each broadcast
 * with the message name and a JSON string of extras, which is the format the receiver has to
 * parse. The alias test computes the expected alias from the user id, waits for
 * JPushInterface.getAlias to match it, and after logout waits for the alias to become empty.
 */
package com.telvovan.patient.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.LoginHelper;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.login.LoginActivity_;
import com.telvovan.patient.main.MainActivity_;
import com.telvovan.patient.orderdetail.OrderDetailActivity_;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Kick-out and order-complete pushes, delivered as JPush's broadcast to the app's declared
 * receiver with the main screen open; the push alias of the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logoutPushWithOwnTokenSignsOut() throws Exception {
        // Keeps the token issued at sign-in; only a logout push that carries this exact token
        // should sign the user out.
        String token = TestHost.signIn("13800138000", "123456").getToken();
        TestHost.launch(MainActivity_.intent(app).get());

        push("logout", new JSONObject().put("token", "someone-else").put("msg", "下线"));
        // Runs the main-looper tasks due within one second, so any delayed reaction to the foreign
        // token would have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A push with a foreign token starts nothing and leaves the cached token unchanged.
        assertEquals(token, Cache.getUserToken());

        // With the matching token, login opens, the push's msg is shown as a toast and the cached
        // token becomes the empty string.
        push("logout", new JSONObject().put("token", token).put("msg", "您的账号已在其他设备登录"));
        assertEquals(LoginActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", Cache.getUserToken());
    }

    @Test
    public void orderCompletePushNotifiesAndOpensDetail() throws Exception {
        TestHost.signIn("13800138000", "123456");
        TestHost.launch(MainActivity_.intent(app).get());

        push("order_complete", new JSONObject().put("orderNumber", "ECG201903280012").put("msg", "报告已完成"));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification is posted asynchronously, so the test waits until exactly one exists.
        TestHost.waitUntil(() -> notifications.size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        // String.valueOf turns a missing title into the text "null", so the compare fails instead
        // of throwing.
        assertEquals(app.getString(R.string.app_name), String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // getSavedIntent gives the intent wrapped by the PendingIntent, which is the one that
        // tapping the notification would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity_.class.getName(), open.getComponent().getClassName());
        ActivityController<OrderDetailActivity_> detail = Robolectric.buildActivity(OrderDetailActivity_.class, open).setup();
        TextView number = detail.get().findViewById(R.id.order_detail_service_number);
        // The service number field ends with the order number once the detail has loaded.
        TestHost.waitUntil(() -> number.getText().toString().endsWith("ECG201903280012"));

        detail.get().onBackPressed();
        detail.pause().stop().destroy();
        // After back and teardown, the detail is expected to start MainActivity_.
        assertEquals(MainActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginSetsAliasAndLogoutClearsIt() throws Exception {
        User user = TestHost.signIn("13900139000", "123456");
        // The expected alias is the MD5 of "t_" plus the user id in UTF-8, written as 32 lowercase
        // hex digits; %032x restores the leading zeros that BigInteger drops, so a digest whose
        // first byte is 0x0a gives a string starting with "0a".
        String alias = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(("t_" + user.getId()).getBytes("UTF-8"))));
        TestHost.waitUntil(() -> alias.equals(JPushInterface.getAlias()));

        LoginHelper.logout();
        // After LoginHelper.logout the alias is expected to be the empty string.
        TestHost.waitUntil(() -> "".equals(JPushInterface.getAlias()));
    }

    /** Delivers a JPush custom message as the SDK does: a broadcast with its action and extras. */
    private void push(String message, JSONObject extra) {
        // Only the action, the message and the extras are set, and the receiver is reached through
        // sendBroadcast on the application.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        // The extras are passed as JSON text, not as separate intent extras.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra.toString());
        app.sendBroadcast(intent);
    }
}
