/*
 * Defines the PDF screen's two sides: the presenter starts a download from a URL, and the view
 * receives progress, a local file path on success, or a failure.
 */
package com.telvovan.patient.webcontent;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

public interface PdfContentContract {

    interface Presenter extends BasePresenter {
        void downLoad(String url);

    }

    interface View extends BaseView<Presenter> {
        void onDownloadProgress(float progress, long total, boolean done);
        /**
         * filePath is the local path of the downloaded file.
         */
        void onDownLoadSuccess(String filePath);
        void onDownLoadFailed();
    }
}
