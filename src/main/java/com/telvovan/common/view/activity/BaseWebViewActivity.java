/*
 * Base activity for screens that host one WebView with a title bar, two error layouts and retry
 * buttons. A subclass sets its layout and then calls initData, which looks up the views and then
 * configures the WebView. Page start and finish events are passed to an optional listener, and
 * each started URL is stored in a static field. JavaScript alerts become toasts. The service
 * interface and connection are kept in static fields so that other code in the process can reach
 * them. onDestroy clears and destroys the WebView, then unbinds this instance's service
 * connection.
 */
package com.telvovan.common.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvovan.common.AppContext;
import com.telvovan.common.IBaseWebViewAidlInterface;
import com.telvovan.common.R;
import com.telvovan.common.util.Utils;
import com.telvovan.common.view.service.BaseWebViewServiceConnection;
import com.telvovan.common.view.widget.InterceptWebViewClient;

import org.androidannotations.annotations.UiThread;

public abstract class BaseWebViewActivity extends Activity implements BaseWebViewServiceConnection.IServiceConnectListener {

    protected TextView mTvTitle;

    protected Button mBtnBack;

    protected Button mBtnRight;

    protected RelativeLayout mParentLayout;

    protected LinearLayout mLayoutPageError;

    protected LinearLayout mLayoutNetWorkError;

    protected WebView mBaseWebView;

    private BaseWebViewListener mListener;

    /**
     * Static, so it is shared by all instances; it is overwritten at each page start and keeps its
     * value after the activity is destroyed.
     */
    public static String mLastUrl;

    /**
     * Set by onServiceConnected and set to null by onServiceDisconnected.
     */
    public static IBaseWebViewAidlInterface mService;

    private BaseWebViewServiceConnection mBaseWebViewServiceConnection;

    /**
     * releaseService clears this only when it still refers to this instance's connection.
     */
    public static BaseWebViewServiceConnection mConnection;

    InterceptWebViewClient interceptWebViewClient = new InterceptWebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title stays in whatever visibility the layout gives it until the first page
            // finishes loading.
            mTvTitle.setVisibility(View.VISIBLE);

            if (mListener != null) {
                mListener.onPageFinished(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each navigation is loaded again in this same WebView; returning true stops the
            // default handling from also acting on it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A page error shown earlier is hidden when any new page starts; the null check allows
            // layouts that have no such view.
            if (mLayoutPageError != null) {
                mLayoutPageError.setVisibility(View.GONE);
            }
            mLastUrl = url;

            if (mListener != null) {
                mListener.onPageStarted(view, url);
            }
        }
    };
    WebChromeClient webChromeClient = new WebChromeClient() {
        @UiThread
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult res) {
            // The message goes to a short toast, and cancelling the JsResult lets the script
            // continue with no dialog; returning true stops the default alert dialog.
            Toast.makeText(AppContext.getInstance(), message, Toast.LENGTH_SHORT).show();
            res.cancel();
            return true;
        }
    };

    @Override
    public void onServiceConnected(IBaseWebViewAidlInterface service) {
        mService = service;
    }

    @Override
    public void onReleaseService(BaseWebViewServiceConnection connection) {
        mConnection = connection;
    }

    @Override
    public void onServiceDisconnected() {
        mService = null;
    }

    /**
     * 网络可用时由子类处理；
     */
    protected abstract void handleNetworkConnect();

    public interface BaseWebViewListener {

        void onPageFinished(WebView view, String url);

        void onPageStarted(WebView view, String url);
    }

    protected void tryAgain() {
        // On a live network, the error view is hidden first and the subclass then reloads;
        // otherwise only a toast is shown and the error view stays.
        if (Utils.isNetworkConnected(AppContext.getInstance())) {
            showError(false);
            handleNetworkConnect();
        } else {
            Toast.makeText(BaseWebViewActivity.this, R.string.string_can_not_use_please_check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示错误页面提示
     */
    protected void showError(boolean isShowError) {

        // The network error view and the WebView are toggled in opposite directions, and each is
        // skipped if it is absent from the layout.
        if (mLayoutNetWorkError != null) {
            mLayoutNetWorkError.setVisibility(isShowError ? View.VISIBLE : View.GONE);
        }
        if (mBaseWebView != null) {
            mBaseWebView.setVisibility(isShowError ? View.GONE : View.VISIBLE);
        }
    }

    protected void back() {
        // Steps back through the WebView's history first and finishes the activity only when there
        // is none, so mBaseWebView must already be set by initData.
        if (mBaseWebView.canGoBack()) {
            mBaseWebView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 获取当前的Url,并对Url 进行空处理
     *
     * @param webView 指定的WebView
     */
    protected String getUrl(WebView webView) {

        if (webView == null) {
            throw new IllegalArgumentException("WebView is not null");
        }

        // Returns an empty string when the WebView has no URL yet, for example before the first
        // load.
        return webView.getUrl() == null ? "" : webView.getUrl();
    }

    /**
     * 设置当前WebView 的监听
     *
     * @param listener 需要传递给WebView设置监听对象
     */
    public void setBaseWebViewListener(BaseWebViewListener listener) {
        mListener = listener;
    }


    protected void initData() {
        // initView must run first: initSettings needs mBaseWebView from the layout and throws if
        // the layout has no wv_base view.
        initView();
        initSettings();
    }

    protected void initSettings() {

        if (mBaseWebView == null) {
            throw new IllegalArgumentException("WebView is not null");
        }

        WebSettings webSettings = mBaseWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);   //设置支持js

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP content is never loaded into an HTTPS page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setAllowContentAccess(true);
            // The WebView is drawn with a software layer rather than through hardware
            // acceleration.
            mBaseWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // The clients defined above are attached here, so the listener callbacks, mLastUrl and the
        // alert toasts only work after initSettings has run.
        mBaseWebView.setWebChromeClient(webChromeClient);
        mBaseWebView.setWebViewClient(interceptWebViewClient);
    }

    private void initView() {

        mTvTitle = findViewById(R.id.tv_title);

        mBtnBack = findViewById(R.id.btn_back);

        mBtnRight = findViewById(R.id.btn_right);

        mParentLayout = findViewById(R.id.layout_parent);

        mLayoutPageError = findViewById(R.id.layout_page_error);

        mLayoutNetWorkError = findViewById(R.id.layout_network);

        mBaseWebView = findViewById(R.id.wv_base);

        findViewById(R.id.btn_try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryAgain();
            }
        });

        findViewById(R.id.btn_page_error_try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryAgain();
            }
        });
    }

    protected void startDiffProcessPassData() {
        // The connection is created once per instance, with this activity passed as both
        // arguments, and repeat calls do nothing; releaseService later unbinds it.
        if (mBaseWebViewServiceConnection == null) {
            // make sure instance once
            mBaseWebViewServiceConnection = new BaseWebViewServiceConnection(BaseWebViewActivity.this, BaseWebViewActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearWebView is skipped if initData never ran and the WebView was never found.
        if (mBaseWebView != null) {
            clearWebView();
        }

        releaseService();
    }

    protected void killProcess() {
        // Ends the whole app process, not just this activity, so any other activity in the same
        // process ends with it.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);//常规java、c#的标准退出法，返回值为0代表正常退出
    }

    private void releaseService() {
        if (mBaseWebViewServiceConnection != null) {
            unbindService(mBaseWebViewServiceConnection);
            // Only this instance's own connection is removed from the static field, so a
            // connection stored by another instance is kept.
            if (mConnection == mBaseWebViewServiceConnection) {
                mConnection = null;
            }
            mBaseWebViewServiceConnection = null;
        }
    }

    private void clearWebView() {
        // Cookies, cache and form data are cleared only on API 21 and above; history is cleared
        // and the WebView destroyed on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            mBaseWebView.clearCache(true);
            mBaseWebView.clearFormData();
        }
        mBaseWebView.clearHistory();
        mBaseWebView.removeAllViews();
        mBaseWebView.destroy();//释放资源
    }
}
