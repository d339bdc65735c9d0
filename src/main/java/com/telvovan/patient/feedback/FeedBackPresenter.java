/*
 * Sends a feedback entry with optional images. Listed image files that exist are compressed and
 * collected, then a single upload is made through the user model, and results reach the registered
 * view on the main thread. Each upload subscription goes into one CompositeSubscription, which
 * destroy unsubscribes. setFeedBackView must be called before feedBack; setUserModel replaces the
 * factory default model.
 */
package com.telvovan.patient.feedback;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IUserModel;
import com.google.gson.JsonObject;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;
import rx.subscriptions.CompositeSubscription;

public class FeedBackPresenter implements FeedBackContract.Presenter{

    private FeedBackContract.View feedBackView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IUserModel userModel = ModelFactory.getUserModel();

    public void setFeedBackView(FeedBackContract.View feedBackView) {
        this.feedBackView = feedBackView;
    }

    @Override
    public void feedBack(String content, String phoneNumber, List<String> imagePathList) {

        feedBackView.setProgress(true);

        List<File> imageList = new ArrayList<>();
        // An AsyncSubject emits only its last item, and only after its source completes. So
        // however many images there are, the upload below runs once, after compression has
        // finished.
        AsyncSubject<File> asyncSubject = AsyncSubject.create();

        // With no paths, one placeholder File("") is pushed through so the subject still emits and
        // the upload runs with an empty imageList.
        if (imagePathList == null || imagePathList.size() == 0) {
            Observable.just("")
                    .map(string -> new File(string))
                    .subscribe(asyncSubject);
        } else {
            // This chain runs synchronously on the calling thread, so compression happens here,
            // before the io scheduler takes part. If no listed file exists, the subject completes
            // without a value and no upload is made.
            Observable.from(imagePathList)
                    .map(imagePath -> new File(imagePath))
                    .filter(file -> file.exists())
                    .map(file -> {
                        Compressor compressor = new Compressor.Builder(AppContext.getInstance())
                                .setQuality(100)
                                .setMaxHeight(1080)
                                .setMaxWidth(720)
                                .build();

                        File newFile = compressor.compressToFile(file);
                        // The shared list is filled here and read by the upload; the emitted file
                        // itself is ignored downstream.
                        imageList.add(newFile);
                        return newFile;
                    })
                    .subscribe(asyncSubject);
        }

        Subscription subscribe = asyncSubject.flatMap(new Func1<File, Observable<JsonObject>>() {
            @Override
            public Observable<JsonObject> call(File file) {
                return userModel.feedBack(content, phoneNumber, imageList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<JsonObject>() {
                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        feedBackView.onFeedBackFailed();
                        feedBackView.setProgress(false);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        feedBackView.onFeedBackSuccess();
                        feedBackView.setProgress(false);
                    }
                });

        compositeSubscription.add(subscribe);
    }

    void setUserModel(IUserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        compositeSubscription.unsubscribe();
    }
}
