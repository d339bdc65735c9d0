/*
 * Sends the registration request through the user model on an IO thread and handles the result on
 * the main thread. On success it stores the user through Cache and tells the view; on failure it
 * only tells the view. The progress indicator is shown before the request and hidden after either
 * outcome. Each request is added to one composite subscription that destroy() unsubscribes, and
 * setRegisterView must be called before register.
 */
package com.telvovan.patient.register;

import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.model.imodel.IUserModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View registerView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IUserModel userModel = ModelFactory.getUserModel();

    public void setRegisterView(RegisterContract.View registerView) {
        this.registerView = registerView;
    }


    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // After this, any later register call has its subscription unsubscribed as soon as it is
        // added.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void register(String phoneNumber, String identifyingCode, String password) {
        // Progress is shown before subscribing, so it is already visible if the request fails at
        // once.
        registerView.setProgress(true);

        Subscription subscription = userModel.register(phoneNumber, identifyingCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // The phone number the user entered and a password login type are set on
                        // the returned user before it is stored.
                        user.setPhoneNumber(phoneNumber);
                        user.setLoginType(Const.USER_LOGIN_PASSWORD);
                        // The user is stored before the view's success callback, which in
                        // RegisterFragment starts the main screen and finishes the activity.
                        Cache.loginOrRegisterSucc(user);
                        registerView.onRegisterSuccess();
                        // Progress is hidden after the success callback has already started the
                        // main screen.
                        registerView.setProgress(false);
                    }

                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        // On failure the view is told first and progress is hidden after, the same
                        // order as on success.
                        registerView.onRegisterFailed();
                        registerView.setProgress(false);
                    }
                });

        compositeSubscription.add(subscription);
    }
}
