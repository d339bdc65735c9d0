/*
 * Starts SplashActivity_ with and without a signed-in user and checks the intent it starts next:
 * LoginActivity_ with login type TYPE_LOGIN when no token is cached, and MainActivity_ when one
 * is. Each target is then launched from that intent to check that its layout came up.
 */
package com.telvovan.patient.splash;

import android.content.Intent;
import android.view.View;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.login.LoginActivity;
import com.telvovan.patient.login.LoginActivity_;
import com.telvovan.patient.main.MainActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The launcher checks the version, then opens login without a cached token, main with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void withoutTokenOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity_.class).setup();
        Intent next = TestHost.nextStarted();
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing.
        assertEquals(LoginActivity.TYPE_LOGIN, next.getIntExtra(LoginActivity.LOGIN_TYPE, 0));
        // The login screen must have inflated its layout_container.
        assertNotNull(TestHost.launch(next).findViewById(R.id.layout_container));
    }

    @Test
    public void withTokenOpensMainWithBothTabs() throws Exception {
        // Signing in caches a token, and the splash screen is then expected to open main instead
        // of login.
        TestHost.signIn("13800138000", "123456");
        Robolectric.buildActivity(SplashActivity_.class).setup();
        Intent next = TestHost.nextStarted();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        View main = TestHost.launch(next).getWindow().getDecorView();
        // The layouts of both tabs must be visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_ecg).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_mine).getVisibility());
    }
}
