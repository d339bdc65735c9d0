/*
 * Creates a WebView on the application context instead of the context passed in, and adds request
 * headers when a page is loaded by url. The single-argument loadUrl looks up stored cookies for
 * that url, adds them along with the cached user token as headers, then delegates to the overload
 * that takes headers.
 */
package com.telvovan.patient.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.telvovan.patient.common.Cache;

import java.util.HashMap;
import java.util.Map;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        // Using the application context means the view does not keep a reference to the activity
        // or other context that created it.
        super(context.getApplicationContext());
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context.getApplicationContext(), attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context.getApplicationContext(), attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    public void loadUrl(String url) {
        Map<String, String> header = new HashMap<>();
        // Cookies are sent as an explicit header, and only when the url has stored cookies
        // (getCookie gives null otherwise).
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) header.put("cookie", cookie);
        // The token header is added on every load, even when no cookie is found for the url.
        header.put("token", Cache.getUserToken());
        super.loadUrl(url, header);
    }
}
