/*
 * Downloads a PDF for a PdfContentContract.View, doing the transfer on an I/O thread and
 * delivering the result on the main thread. Each subscription is kept in one CompositeSubscription
 * so that destroy can cancel them all.
 */
package com.telvovan.patient.webcontent;

import android.text.TextUtils;

import com.telvovan.patient.common.FileUtil;
import com.telvovan.patient.data.remote.ApiUtil;

import java.io.File;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PdfContentPresenter implements PdfContentContract.Presenter {

    private CompositeSubscription compositeSubscription;
    private PdfContentContract.View pdfContentView;

    public PdfContentPresenter(PdfContentContract.View view) {
        this.compositeSubscription = new CompositeSubscription();
        this.pdfContentView = view;
    }

    @Override
    public void downLoad(String url) {
        // Every download writes to the same report.pdf in the cache directory, so a later download
        // replaces the earlier file.
        Subscription subscription = ApiUtil.downLoad(url, new File(FileUtil.getCachePath(), "report.pdf"),
                (progress, total, done) -> pdfContentView.onDownloadProgress(progress, total, done))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    // An empty path counts as a failure, as does any error from the stream.
                    if (TextUtils.isEmpty(filePath))
                        pdfContentView.onDownLoadFailed();
                    else
                        pdfContentView.onDownLoadSuccess(filePath);
                },
                error -> pdfContentView.onDownLoadFailed());
        compositeSubscription.add(subscription);
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Stops pending callbacks; a CompositeSubscription that has been unsubscribed also
        // unsubscribes anything added later, so downLoad after destroy delivers nothing.
        compositeSubscription.unsubscribe();
    }
}
