/*
 * Drives LoginActivity_ against the ApiServer in both of its modes, opened by an intent carrying
 * LOGIN_TYPE. A correct password must start MainActivity_, finish the login screen and cache
 * phone, token and user id. A wrong password must give a refusal toast and cache no token, and a
 * ten-digit number is stopped before any request. Quick login requests a code, checks the
 * 60-second countdown on the code button, then signs in with the code and caches a user without a
 * password.
 */
package com.telvovan.patient.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.QuickLoginFragBinding;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login and quick login through LoginActivity_ against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Read for the codes it issued, by phone and purpose.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.setUp();
    }

    @Test
    public void passwordLoginOpensMainAndCachesUser() throws Exception {
        Activity login = open(LoginActivity.TYPE_LOGIN);
        TestHost.type(login, R.id.et_account, "13800138000");
        TestHost.type(login, R.id.et_password, "123456");
        // layout_login is the submit control of the password form.
        login.findViewById(R.id.layout_login).performClick();

        assertEquals(MainActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("13800138000", Cache.getUserPhoneNumber());
        assertFalse(Cache.getUserToken().isEmpty());
        // A second login with the same account must return the same id that the screen cached.
        assertEquals(ModelFactory.getUserModel().login("13800138000", "123456").toBlocking().first().getId(),
                Cache.getUserId());
    }

    @Test
    public void wrongPasswordOrBadPhoneIsRefused() throws Exception {
        Activity login = open(LoginActivity.TYPE_LOGIN);
        TestHost.type(login, R.id.et_account, "13800138000");
        TestHost.type(login, R.id.et_password, "654321");
        login.findViewById(R.id.layout_login).performClick();
        String refused = login.getString(R.string.account_or_password_error);
        // The refusal arrives after a server round trip, hence the wait for the toast rather than
        // an immediate read.
        TestHost.waitUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // An empty token shows the refused login cached nothing.
        assertEquals("", Cache.getUserToken());

        // A bad number is stopped before the presenter: its progress overlay never appears.
        Activity fresh = open(LoginActivity.TYPE_LOGIN);
        // Ten digits, one short of the eleven a phone number has, so the screen's own check
        // refuses it.
        TestHost.type(fresh, R.id.et_account, "1380013800");
        fresh.findViewById(R.id.layout_login).performClick();
        // A plain one-second idle instead of waitUntil, since the point is that nothing further
        // happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(fresh.getString(R.string.please_enter_right_phone_number), ShadowToast.getTextOfLatestToast());
        // The content frame holds only the activity's layout; a count of 1 means nothing was added
        // on top of it.
        assertEquals(1, ((ViewGroup) fresh.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void quickLoginWithCodeMakesUserWithoutPassword() throws Exception {
        // 137 followed by a number from 10000000 to 99999999 gives an eleven-digit phone that has
        // no account yet.
        String phone = "137" + (10000000 + new java.util.Random().nextInt(90000000));
        Activity login = open(LoginActivity.TYPE_QUICK_LOGIN);
        TestHost.type(login, R.id.et_account, phone);
        TextView getCode = login.findViewById(R.id.tv_get_verification_code);
        assertEquals(R.id.tool_bar, DataBindingUtil.<QuickLoginFragBinding>findBinding(getCode).toolBar.getId());
        // A binding inflated apart from the activity, with no variables set; executing it must not
        // throw.
        QuickLoginFragBinding.inflate(login.getLayoutInflater()).executePendingBindings(); // no RequestLogin yet
        getCode.performClick();
        // The code must be issued and the button disabled while the countdown runs.
        TestHost.waitUntil(() -> server.lastCode(phone, 2) != null && !getCode.isEnabled());
        // After the first tick the button shows 59 seconds left.
        TestHost.waitUntil(() -> getCode.getText().toString().equals("59秒"));
        // Advancing the paused looper by 60 s runs the countdown out without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestHost.waitUntil(() -> getCode.isEnabled()
                && getCode.getText().toString().equals(login.getString(R.string.get_verification_code)));

        TestHost.type(login, R.id.et_verification_code, server.lastCode(phone, 2));
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertEquals(phone, Cache.getUserPhoneNumber());
        // A user made by quick login has no password set.
        assertEquals(Const.USER_IS_SET_PWD_FALSE, Cache.getUserIsSetPwd());
    }

    /**
     * Builds the intent with the generated LoginActivity_ builder so it carries the login type,
     * then creates and resumes the activity.
     */
    private static Activity open(int loginType) throws Exception {
        Intent intent = LoginActivity_.intent(RuntimeEnvironment.getApplication())
                .extra(LoginActivity.LOGIN_TYPE, loginType).get();
        return TestHost.launch(intent);
    }

}
