/*
 * Shows a PDF fetched from a URL passed as an extra. On view injection it makes a
 * PdfContentPresenter, which downloads the file and calls back onDownLoadSuccess with a local path
 * or onDownLoadFailed. Success renders the file in the PDFView, and failure shows a network error
 * toast. The toolbar shows the title extra and closes the activity on back.
 */
package com.telvovan.patient.webcontent;

import android.content.Context;
import android.text.TextUtils;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.base.BaseActivity;
import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.view.widget.toolbar.CustomToolbar;
import com.telvovan.patient.view.widget.toolbar.ToolbarType;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.pdf_content_act)
public class PdfContentActivity extends BaseActivity implements PdfContentContract.View {

    public static final String PDF_TITLE_EXTRA = "PDF_TITLE_EXTRA";
    public static final String PDF_URL_EXTRA = "PDF_URL_EXTRA";

    @ViewById(R.id.pdf_container)
    protected PDFView pdfContainer;

    @Extra(PDF_URL_EXTRA)
    protected String url;

    @Extra(PDF_TITLE_EXTRA)
    protected String title;

    private PdfContentContract.Presenter presenter;
    private CustomToolbar toolbar;

    public static void startPdfContentActivity(Context context, String url, String title) {
        // An empty or null URL starts nothing; the title may be null.
        if (TextUtils.isEmpty(url)) return;
        PdfContentActivity_.intent(context).extra(PDF_URL_EXTRA, url).extra(PDF_TITLE_EXTRA, title).start();
    }

    @AfterViews
    protected void initView() {
        // The presenter must exist before downLoad is called; until this runs, getPresenter
        // returns null.
        presenter = new PdfContentPresenter(this);
        presenter.downLoad(url);
        showProgressBar(false);

        toolbar = new CustomToolbar(findViewById(R.id.layout_parent), ToolbarType.LEFT_BACK,
                ToolbarType.MIDDLE_TXT, ToolbarType.RIGHT_NONE);
        // The toolbar back button closes the activity outright.
        toolbar.getToolbarBack().setOnClickListener(lV -> finish());
        toolbar.getToolbarTitle().setText(title);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Progress reports are received but not shown.
     */
    @Override
    public void onDownloadProgress(float progress, long total, boolean done) {

    }

    @Override
    public void onDownLoadSuccess(String filePath) {
        try {
            hideProgressBar();
            // filePath is the path of the downloaded file. If opening or rendering it throws, the
            // error is only printed and the view stays empty.
            pdfContainer.fromFile(new File(filePath))
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownLoadFailed() {
        hideProgressBar();
        ToastUtil.shortToast(R.string.err_unknown_net);
    }

    @Override
    public boolean isActive() {
        // Always reports the view as inactive.
        return false;
    }

    @Override
    public void setProgress(boolean progress) {

    }
}
