/*
 * Base for activities that show a web page in a WebView supplied by the subclass through
 * getWebView. initData applies fixed settings and installs a page client and a script client. The
 * page client forwards load start, load finish and main-frame or SSL errors to whatever
 * getWebViewListener returns, and records each started URL in the static mLastUrl. The static
 * mService and mConnection are shared by all instances and are set through the service-connection
 * callbacks. On destroy, the WebView's cookies and history are cleared, the view is destroyed, and
 * this instance's service connection is unbound.
 */
package com.telvovan.patient.webcontent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.telvovan.common.AppContext;
import com.telvovan.common.IBaseWebViewAidlInterface;
import com.telvovan.common.view.service.BaseWebViewServiceConnection;
import com.telvovan.common.view.widget.InterceptWebViewClient;

import org.androidannotations.annotations.UiThread;

public abstract class BaseWebActivity extends Activity implements BaseWebViewServiceConnection.IServiceConnectListener {

    /**
     * Shared by every instance: set by onServiceConnected and cleared by onServiceDisconnected.
     */
    public static IBaseWebViewAidlInterface mService;                       //本地服务对象
    public static BaseWebViewServiceConnection mConnection;                 //本地服务连接对象
    public static String mLastUrl;                                          //最后一次访问的url

    /**
     * Connection owned by this instance alone; it is created once by startDiffProcessPassData,
     * then unbound and cleared in releaseService.
     */
    private BaseWebViewServiceConnection mBaseWebViewServiceConnection;

    public interface BaseWebViewListener {
        void onPageStarted(WebView webView, String url);
        void onPageFinished(WebView webView, String url, String title);
        void onReceiveError();
    }

    /**
     * getWebViewListener is called afresh at each callback and may return null, in which case the
     * event is dropped after the default handling.
     */
    InterceptWebViewClient interceptWebViewClient = new InterceptWebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (null != getWebViewListener())
                getWebViewListener().onPageFinished(view, url, view.getTitle());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 邮件和电话链接交给系统处理
            if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                Intent lIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(lIntent);
            } else {
                // Returning true means the WebView does not follow the link itself, so every other
                // link is loaded here explicitly into the same view.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Set at page start, so it holds the URL being loaded even if that load later fails.
            mLastUrl = url;

            if (null != getWebViewListener())
                getWebViewListener().onPageStarted(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Only the page itself failing is reported, not one of its images or other parts.
            if (request.isForMainFrame() && null != getWebViewListener())
                getWebViewListener().onReceiveError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling from super runs first; the listener then hears of the error the
            // same way as a main-frame failure.
            super.onReceivedSslError(view, handler, error);

            if (null != getWebViewListener())
                getWebViewListener().onReceiveError();
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @UiThread
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert text is shown as a toast and the script's alert is ended with cancel;
            // returning true stops the WebView from showing its own dialog.
            Toast.makeText(AppContext.getInstance(), message, Toast.LENGTH_SHORT).show();
            result.cancel();
            return true;
        }
    };

    protected abstract WebView getWebView();

    protected abstract BaseWebViewListener getWebViewListener();

    @Override
    public void onServiceConnected(IBaseWebViewAidlInterface iBaseWebViewAidlInterface) {
        mService = iBaseWebViewAidlInterface;
    }

    @Override
    public void onReleaseService(BaseWebViewServiceConnection baseWebViewServiceConnection) {
        mConnection = baseWebViewServiceConnection;
    }

    @Override
    public void onServiceDisconnected() {
        mService = null;
    }

    /**
     * Steps back through the page history first; the activity closes only when there is no earlier
     * page.
     */
    protected void back() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            finish();
        }
    }

    /**
     * Subclasses override this and call super first, so the settings and clients are in place
     * before they load a URL.
     */
    protected void initData() {
        initSettings();
    }

    /**
     * getWebView must already return the view here, since every step reads its settings.
     */
    protected void initSettings() {
        final WebSettings lWebSettings = getWebView().getSettings();

        lWebSettings.setJavaScriptEnabled(true);                        //启用Js脚本
        lWebSettings.setUseWideViewPort(true);                          //使用广视图端口
        lWebSettings.setLoadWithOverviewMode(false);                     //过载视图模式
        lWebSettings.setSupportZoom(false);                             //支持放大缩小
        lWebSettings.setBuiltInZoomControls(true);                      //启用内置缩放控件
        lWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        lWebSettings.supportMultipleWindows();                          //网页可以开启多个窗口
        lWebSettings.setAllowFileAccess(true);                          //启用文件访问
        lWebSettings.setNeedInitialFocus(true);                         //网页打开时的初始焦点在webvew上
        lWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);    //网页中的js能够打开窗口
        lWebSettings.setLoadsImagesAutomatically(true);                 //启用自动加载图片
        lWebSettings.setAllowFileAccess(true);                          //启用文件访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, http content inside an https page is blocked.
            lWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        lWebSettings.setAllowContentAccess(true);                       //启用内容存取

        lWebSettings.setDefaultTextEncodingName("utf-8");               //默认的文本编码为utf-8
        lWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);                     //设置缓存模式

        lWebSettings.setDomStorageEnabled(true);
        lWebSettings.setDatabaseEnabled(true);
        lWebSettings.setAppCacheEnabled(true);

        // Software rendering is set for this view alone.
        getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        getWebView().setWebChromeClient(webChromeClient);
        getWebView().setWebViewClient(interceptWebViewClient);
    }

    /**
     * 创建本地服务连接对象
     */
    protected void startDiffProcessPassData() {
        // Guarded so that a second call reuses the existing connection instead of making another;
        // the constructor gets this activity both as context and as listener.
        if (null == mBaseWebViewServiceConnection)
            mBaseWebViewServiceConnection = new BaseWebViewServiceConnection(this, this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before its view was injected; the view is
        // cleared before the service is released.
        super.onDestroy();

        if (null != getWebView())
            clearWebView();

        releaseService();
    }

    /**
     * Ends the whole process, taking the static fields above with it; nothing after this call in
     * the caller runs.
     */
    protected void killProcess() {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    /**
     * 释放本地服务对象
     */
    private void releaseService() {
        // Each instance unbinds the connection it made. The static mConnection is cleared only
        // while it is still this instance's, so another instance's binding is left alone.
        if (null != mBaseWebViewServiceConnection) {
            unbindService(mBaseWebViewServiceConnection);
            if (mConnection == mBaseWebViewServiceConnection)
                mConnection = null;
            mBaseWebViewServiceConnection = null;
        }
    }

    /**
     * 清除网页访问留下的cookie和历史记录,并销毁webview
     */
    private void clearWebView() {
        // Cookies are removed only from API 21 on; history, child views and the view itself are
        // cleared on every version, and destroy comes last because the view can't be used after
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 清除cookie
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
        }
        // 清除历史记录
        getWebView().clearHistory();
        getWebView().removeAllViews();
        getWebView().destroy();
    }

}
