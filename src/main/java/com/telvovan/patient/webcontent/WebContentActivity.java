/*
 * Shows a URL in a WebView using the settings and callbacks of BaseWebActivity, with a toolbar
 * whose title follows the page. URLs ending in .pdf are sent to PdfContentActivity instead.
 * Destroying the activity ends its process.
 */
package com.telvovan.patient.webcontent;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.web_content_act)
public class WebContentActivity extends BaseWebActivity {

    public static final String WEB_TITLE_EXTRA = "WEB_TITLE_EXTRA";
    public static final String WEB_URL_EXTRA = "WEB_URL_EXTRA";

    @Extra(WEB_URL_EXTRA)
    protected String url;

    @Extra(WEB_TITLE_EXTRA)
    protected String title;

    @ViewById(R.id.web_content_wv)
    protected WebView webView;

    private CustomToolbar toolbar;

    public static void startWebContentActivity(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) return;
        // The check is case-sensitive and covers the whole string: "a.pdf" goes to the PDF screen,
        // while "a.PDF" or "a.pdf?x=1" open here.
        if (url.endsWith(".pdf"))
            PdfContentActivity.startPdfContentActivity(context, url, title);
        else
            WebContentActivity_.intent(context).extra(WEB_URL_EXTRA, url).extra(WEB_TITLE_EXTRA, title).start();
    }

    @AfterViews
    protected void initView() {
        initData();
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected BaseWebViewListener getWebViewListener() {
        // A new listener is made on each call; it keeps no state, so every instance behaves alike.
        return new BaseWebViewListener() {
            @Override
            public void onPageStarted(WebView webView, String url) {

            }

            @Override
            public void onPageFinished(WebView webView, String url, String htmlTitle) {
                // The page's own title is used unless it is empty or contains "网页" or "/"; for
                // example, "Report" is shown, while "host/page" falls back to the title extra.
                if (TextUtils.isEmpty(htmlTitle) || htmlTitle.contains("网页") || htmlTitle.contains("/"))
                    toolbar.getToolbarTitle().setText(title);
                else
                    toolbar.getToolbarTitle().setText(htmlTitle);
            }

            @Override
            public void onReceiveError() {
                ToastUtil.shortToast(R.string.err_unknown_net);
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();

        // The toolbar is made before loadUrl so that it exists when onPageFinished sets its title.
        toolbar = new CustomToolbar(findViewById(R.id.layout_parent),  ToolbarType.LEFT_BACK,
                ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        toolbar.getToolbarBack().setOnClickListener(lV -> finish());
        toolbar.getToolbarTitle().setText(title);

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup in super.onDestroy, then ends the process.
        killProcess();
    }
}
