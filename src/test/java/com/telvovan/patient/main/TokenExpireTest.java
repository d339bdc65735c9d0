package com.telvovan.patient.main;

import android.app.Activity;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.login.LoginActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A signed-in call answered with 1000 logs the main screen out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpireTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void expiredTokenLogsOutToLogin() throws Exception {
        TestHost.signIn("13800138000", "123456");
        Cache.saveUserToken("no-such-token");
        // The order tab's first refresh is the signed-in call that the stand-in answers with 1000.
        Activity main = TestHost.launch(MainActivity_.intent(RuntimeEnvironment.getApplication()).get());

        assertEquals(LoginActivity_.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertEquals(main.getString(R.string.token_expire_hit), ShadowToast.getTextOfLatestToast());
        assertEquals("", Cache.getUserToken());
    }
}
