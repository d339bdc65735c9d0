/*
 * Runs a small subclass of BaseWebViewActivity and drives its WebView as the engine would, by
 * calling the client's callbacks and pushing history entries onto the shadow. The first test
 * checks the web settings, what happens when a page loads, link interception, the error panel,
 * retry with and without a network, and back through history until the screen finishes. The second
 * builds two screens that each start the service connection. It checks that destroying one unbinds
 * only that screen's own connection, while the static mConnection keeps the one set last.
 */
package com.telvovan.common.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telvovan.common.R;
import com.telvovan.common.view.service.BaseWebViewServiceConnection;
import com.telvovan.common.view.widget.InterceptWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page screen built on BaseWebViewActivity and the library's layout. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    /** A screen as a caller writes one: the library's layout, the base's set-up, back on the back button. */
    public static class PageActivity extends BaseWebViewActivity {
        /**
         * Counts handleNetworkConnect calls, so the retry checks can tell whether a reconnect was
         * reported.
         */
        int networkConnects;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.base_web_view_act);
            // The layout is set first so the base's set-up has its views to work on.
            initData();
            mBtnBack.setOnClickListener(v -> back());
            mBaseWebView.loadUrl(getIntent().getStringExtra("url"));
        }

        @Override
        protected void handleNetworkConnect() {
            networkConnects++;
            mBaseWebView.reload();
        }
    }

    @Test
    public void pageErrorPanelRetryAndBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("url", "http://example.test/a");
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.wv_base);
        ShadowWebView web = shadowOf(webView);
        assertEquals("http://example.test/a", web.getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals("utf-8", settings.getDefaultTextEncodingName());
        // Under this mode a secure page may not load insecure content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertTrue(web.getWebViewClient() instanceof InterceptWebViewClient);
        assertNotNull(web.getWebChromeClient());

        // The engine's part: the page loads, then a link is followed.
        web.getWebViewClient().onPageStarted(webView, "http://example.test/a", null);
        web.getWebViewClient().onPageFinished(webView, "http://example.test/a");
        // The shadow keeps no history by itself; the entries are pushed so that back can later
        // return from b to a.
        web.pushEntryToHistory("http://example.test/a");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title).getVisibility());
        // mLastUrl is static, so it is shared by every screen; once the page has finished it holds
        // that page's address.
        assertEquals("http://example.test/a", BaseWebViewActivity.mLastUrl);
        // True means the client handled the link itself, by loading it into the same view as the
        // next check shows.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.test/b"));
        assertEquals("http://example.test/b", web.getLastLoadedUrl());
        web.pushEntryToHistory("http://example.test/b");

        activity.showError(true);
        View panel = activity.findViewById(R.id.layout_network);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, retry should only show the toast and leave the panel up.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_try_again).performClick();
        assertEquals(activity.getString(R.string.string_can_not_use_please_check_net), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0, activity.networkConnects);

        // Restores the network info saved above, so retry now succeeds.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.btn_try_again).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // A successful retry hides the panel, shows the page again and reports exactly one
        // reconnect.
        assertEquals(1, activity.networkConnects);

        // The first back goes to page a in history; only the second, with nothing left to go back
        // to, finishes the screen.
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals("http://example.test/a", webView.getOriginalUrl());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachScreenUnbindsItsOwnConnection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("url", "http://example.test/a");
        ActivityController<PageActivity> first = Robolectric.buildActivity(PageActivity.class, intent).setup();
        ActivityController<PageActivity> second = Robolectric.buildActivity(PageActivity.class, intent).setup();
        // Each screen starts its own connection; afterwards the static mConnection points at the
        // second screen's.
        first.get().startDiffProcessPassData();
        second.get().startDiffProcessPassData();
        BaseWebViewServiceConnection secondConnection = BaseWebViewActivity.mConnection;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        first.destroy();
        assertEquals(1, app.getUnboundServiceConnections().size());
        // Exactly one connection is unbound and it is not the second's, so the first screen
        // unbinds the connection it kept for itself, not the static one.
        assertNotSame(secondConnection, app.getUnboundServiceConnections().get(0));
        assertSame(secondConnection, BaseWebViewActivity.mConnection);
        second.destroy();
        assertEquals(2, app.getUnboundServiceConnections().size());
        assertSame(secondConnection, app.getUnboundServiceConnections().get(1));
    }
}
