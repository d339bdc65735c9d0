/*
 * Checks that two entries open WebContentActivity_: the about row on the main screen's mine tab
 * after a password sign-in, and the user-agreement link on the quick-login screen. Each test only
 * clicks; assertWebContent then takes the next started intent, launches it and reads the WebView's
 * last loaded URL, its "token" header and the toolbar title.
 */
package com.telvovan.patient.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.login.LoginActivity;
import com.telvovan.patient.login.LoginActivity_;
import com.telvovan.patient.main.MainActivity_;
import com.telvovan.patient.webcontent.WebContentActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The about page (mine tab) and the user agreement (login screen) open as web content. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() throws Exception {
        // Each test runs in a fresh application, so the CacheUtil reset and the permission grant
        // must be repeated before every test.
        TestHost.setUp();
    }

    @Test
    public void aboutOpensItsPageWithTitleAndToken() throws Exception {
        TestHost.signIn("13800138000", "123456");
        Activity main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Switching to the mine tab makes the about row reachable; the next line clicks the parent
        // of the view showing the about_ecg text, not the text view itself.
        main.findViewById(R.id.layout_mine).performClick();
        ((View) TestHost.viewWithText(main.getWindow().getDecorView(), main.getString(R.string.about_ecg)).getParent()).performClick();
        // The expected token is whatever Cache kept from the sign-in above, so the page must carry
        // the signed-in user's token.
        assertWebContent(Const.ABOUT_ADDRESS, main.getString(R.string.about_ecg), Cache.getUserToken());
    }

    @Test
    public void userAgreementOpensItsPageWithTitle() throws Exception {
        // The LOGIN_TYPE extra opens the quick-login form, where the agreement link is looked for.
        Activity login = Robolectric.buildActivity(LoginActivity_.class,
                new Intent().putExtra(LoginActivity.LOGIN_TYPE, LoginActivity.TYPE_QUICK_LOGIN)).setup().get();
        TestHost.viewWithText(login.getWindow().getDecorView(), login.getString(R.string.user_agreement_link)).performClick();
        // Nobody signs in during this test, so the token header must be the empty string.
        assertWebContent(Const.USER_AGREEMENT_ADDRESS, login.getString(R.string.ecg_user_agreement_title), "");
    }

    private static void assertWebContent(String url, String title, String token) throws Exception {
        // nextStarted runs the main looper for up to 10 s until the click has started an activity.
        Intent next = TestHost.nextStarted();
        assertEquals(WebContentActivity_.class.getName(), next.getComponent().getClassName());
        // The intent is only recorded, not run, so the web activity has to be built from its
        // component name.
        Activity web = TestHost.launch(next);
        ShadowWebView webView = shadowOf((WebView) web.findViewById(R.id.web_content_wv));
        assertEquals(url, webView.getLastLoadedUrl());
        // The headers map is the one handed to loadUrl together with the URL.
        assertEquals(token, webView.getLastAdditionalHttpHeaders().get("token"));
        assertEquals(title, ((TextView) web.findViewById(R.id.tool_bar_title)).getText().toString());
    }

}
