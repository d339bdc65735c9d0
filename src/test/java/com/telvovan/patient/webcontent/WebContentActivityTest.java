/*
 * Follows an order detail's report link into the screen it starts. Row 0 starts
 * PdfContentActivity_, which downloads the report into the cache directory and shows it in
 * PDFView; row 1 starts WebContentActivity_, which loads the url in a WebView. Row 2's link is
 * expected to be refused with a toast and to start nothing. openReport drives the path from the
 * main list through the detail to the link, and each test signs in and starts from
 * TestHost.mainWithOrders.
 */
package com.telvovan.patient.webcontent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.barteksc.pdfviewer.PDFView;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.TestHost;
import com.telvovan.patient.common.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail's report link downloads a .pdf into PDFView, opens other urls as a web page. */
@RunWith(RobolectricTestRunner.class)
public class WebContentActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        TestHost.signIn("13800138000", "123456");
    }

    @Test
    public void pdfReportIsDownloadedIntoPdfView() throws Exception {
        openReport(TestHost.mainWithOrders(), 0);
        Intent next = TestHost.nextStarted();
        // A .pdf url is expected to go to PdfContentActivity_.
        assertEquals(PdfContentActivity_.class.getName(), next.getComponent().getClassName());
        PDFView pdf = TestHost.launch(next).findViewById(R.id.pdf_container);
        // The download runs asynchronously, so the test waits until PDFView has a loaded file.
        TestHost.waitUntil(() -> pdf.getLoadedFile() != null);
        // The download is stored as report.pdf under FileUtil.getCachePath(); File equality
        // compares paths.
        File report = new File(FileUtil.getCachePath(), "report.pdf");
        assertEquals(report, pdf.getLoadedFile());
        // The stored report must not be empty.
        assertTrue(report.length() > 0);

        // A report the server does not have is a failed download, not a file to open.
        Intent missing = new Intent(app, PdfContentActivity_.class).putExtra(PdfContentActivity.PDF_URL_EXTRA, "http://api.dev.example/files/missing.pdf");
        // Launched straight from an intent carrying a url to a file that is not present on the
        // server.
        PDFView none = TestHost.launch(missing).findViewById(R.id.pdf_container);
        TestHost.waitUntil(() -> app.getString(R.string.err_unknown_net).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed download, PDFView has no loaded file.
        assertNull(none.getLoadedFile());
    }

    @Test
    public void otherUrlOpensWebPageAndEmptyUrlToasts() throws Exception {
        Activity main = TestHost.mainWithOrders();
        openReport(main, 1);
        Intent next = TestHost.nextStarted();
        assertEquals(WebContentActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("http://api.dev.example/files/report/11.html", next.getStringExtra(WebContentActivity.WEB_URL_EXTRA));
        // With no title of its own, the report is given the default report title resource.
        assertEquals(app.getString(R.string.order_report_title_default), next.getStringExtra(WebContentActivity.WEB_TITLE_EXTRA));
        WebView web = TestHost.launch(next).findViewById(R.id.web_content_wv);
        // The WebView must have loaded exactly the url from the extra.
        assertEquals("http://api.dev.example/files/report/11.html", shadowOf(web).getLastLoadedUrl());
        // An image of the page that fails to load is no error of the page.
        ShadowToast.reset();
        // Calls the WebViewClient's error callback directly with a request that is not for the
        // main frame; the error argument is null.
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://api.dev.example/favicon.ico"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        TestHost.waitUntil(() -> true);
        // No toast means the error of the page's sub-resource was ignored.
        assertNull(ShadowToast.getLatestToast());

        openReport(main, 2);
        // Row 2's empty link is expected to be refused with the order_report_url_error toast.
        TestHost.waitUntil(() -> app.getString(R.string.order_report_url_error).equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started for the refused link.
        assertNull(shadowOf(app).getNextStartedActivity());
    }


    /** Taps the order row, opens its detail, waits for the order and taps its report link. */
    private void openReport(Activity main, int position) throws Exception {
        ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Launches the detail from the intent the row tap started.
        Activity detail = TestHost.launch(TestHost.nextStarted());
        String reported = app.getString(R.string.order_detail_reported);
        // A one-element array lets the lambda store the found view, because a lambda may capture
        // only effectively final locals.
        View[] link = new View[1];
        // Polls until a view with the reported text exists, which happens only once the order has
        // loaded.
        TestHost.waitUntil(() -> (link[0] = TestHost.viewWithText(detail.getWindow().getDecorView(), reported)) != null);
        link[0].performClick();
    }

}
