/*
 * Requests a verification code through the model and reports the outcome to the contract view.
 * Both views are injected by setters after construction. The contract view must be set before a
 * request completes, since both callbacks call it directly, while the progress view may be left
 * null. Each request runs on the io scheduler, and its result is delivered on the main thread.
 * Each request's subscription is kept in one composite, so destroy cancels every pending request
 * at once.
 */
package com.telvovan.patient.verificationcode;

import com.telvovan.patient.base.BaseView;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IVerificationCodeModel;
import com.google.gson.JsonObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VerificationCodePresenter implements VerificationCodeContract.Presenter {
    private VerificationCodeContract.View verificationCodeView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IVerificationCodeModel verificationCodeModel = ModelFactory.getVerificationCodeModel();
    private BaseView baseView;

    @Override
    public void start() {

    }

    @Override
    public void create() {

    }

    @Override
    public void destroy() {
        // After this, the composite unsubscribes any subscription added later at once, so requests
        // made after destroy deliver no callbacks.
        compositeSubscription.unsubscribe();
    }

    public void setVerificationCodeView(VerificationCodeContract.View verificationCodeView) {
        this.verificationCodeView = verificationCodeView;
    }

    public void setBaseView(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void getVerificationCode(String phoneNumber, int type) {
        if (baseView != null) {
            baseView.setProgress(true);
        }
        Subscription subscription = verificationCodeModel.getVerificationCode(phoneNumber, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<JsonObject>() {

                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        // Progress is cleared in both the error and next paths, so the indicator
                        // turns off whichever way the request ends.
                        verificationCodeView.onGetVerificationCodeFailed();
                        if (baseView != null) {
                            baseView.setProgress(false);
                        }
                    }


                    @Override
                    public void onNext(JsonObject jsonObject) {
                        verificationCodeView.onGetVerificationCodeSuccess();
                        if (baseView != null) {
                            baseView.setProgress(false);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
