/*
 * WebViewClient that sends GET requests from the newer request-object callback into the string-URL
 * callback, which hands them to a two-argument helper that returns null, so WebView loads each
 * resource itself. A separate one-argument helper can fetch an http or https URL with
 * HttpURLConnection, adding the WebView cookie plus token and profileId headers read from
 * preferences. That helper wraps the body as a WebResourceResponse only on status 200 with a
 * non-empty MIME type and a non-empty cookie after syncCookie, and otherwise returns null.
 */
package com.telvovan.common.view.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvovan.common.AppContext;
import com.telvovan.common.R;
import com.telvovan.common.util.PreferencesUtils;
import com.telvovan.common.util.Utils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 模块名称：资源拦截WebViewClient
 */
public class InterceptWebViewClient extends WebViewClient {

    private static final String CONTENT_ENCODING = "utf-8";
    public static final String HEADER_COOKIE = "cookie";
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";
    public static final String H5_NO_NETWORK_WITH_DATA = "h5_no_network_with_data";
    public static final String ACTION_H5_NO_NETWORK = "action_h5_no_network_warn_stop";
    /**
     * Connect timeout in milliseconds: 30 * 1000 = 30000.
     */
    private static final int TIMEOUT = 30 * 1000;
    private static final int STATUS_CODE = 200;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only GET is forwarded because the string-URL path carries no method, body or headers.
        // Other methods return null and WebView handles them.
        if (request != null && request.getUrl() != null && request.getMethod().equalsIgnoreCase("get")) {
            Log.e("tag", "shouldInterceptRequest: ");
            return shouldInterceptRequest(view, request.getUrl().toString());
        }
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return handleWebResourceResponse(view, url);
    }

    private WebResourceResponse handleWebResourceResponse(WebView view, String url) {
        // Returning null from shouldInterceptRequest tells WebView to load the URL through its own
        // network stack.
        return null;
    }

    @SuppressLint("NewApi")
    private WebResourceResponse handleWebResourceResponse(String reqUrl) {
        WebResourceResponse response = null;
        // Non-http(s) schemes such as file or data skip the fetch and return null.
        if (SCHEME_HTTP.equalsIgnoreCase(Uri.parse(reqUrl).getScheme()) || SCHEME_HTTPS.equalsIgnoreCase(Uri.parse(reqUrl).getScheme())) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
                conn.setRequestProperty(HEADER_COOKIE, CookieManager.getInstance().getCookie(reqUrl)); //注入cookie
                conn.setRequestProperty("token", PreferencesUtils.getString("token", ""));
                conn.setRequestProperty("profileId", String.valueOf(PreferencesUtils.getInt("profileId", 0)));
                conn.setConnectTimeout(TIMEOUT); // thirty seconds
                // The Content-Type header is split on the separator from the string resource, and
                // the first piece, trimmed, becomes the MIME type. A missing header makes
                // getContentType return null, and the resulting exception lands in the catch.
                String mimeType = conn.getContentType().split(Utils.getString(R.string.string_semicolon_unit))[0].trim();
                // The checks short-circuit: syncCookie runs only after the status and MIME checks
                // pass, and a URL with no stored cookie yields null even on a 200.
                if (conn.getResponseCode() == STATUS_CODE && !TextUtils.isEmpty(mimeType) && syncCookie(reqUrl)) {
                    // Encoding is fixed to utf-8 whatever charset the server sent, and the open
                    // connection stream is handed to WebView to read.
                    response = new WebResourceResponse(mimeType, CONTENT_ENCODING, conn.getInputStream());
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL, an I/O error or a missing header, yields null,
                // so WebView falls back to loading the resource itself.
                response = null;
            }
        }
        return response;
    }

    /**
     * 同步Cookie数据到setCookie
     */
    public static boolean syncCookie(String url) {
        boolean result = false;
        CookieManager cookieManager = CookieManager.getInstance();
        // Ensures the CookieSyncManager singleton exists for the application context; it is not
        // used further here.
        CookieSyncManager.createInstance(AppContext.getInstance());
        // Writes the current cookie string back for the same URL. The result only reports whether
        // getCookie returns something non-empty afterwards.
        cookieManager.setCookie(url, cookieManager.getCookie(url));
        String cookies = cookieManager.getCookie(url);
        if (!TextUtils.isEmpty(cookies)) {
            result = true;
        }
        return result;
    }


}
