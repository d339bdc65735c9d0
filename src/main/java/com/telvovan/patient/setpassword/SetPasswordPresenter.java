/*
 * Sends the new password to the user model for the phone number held in Cache, running the request
 * on an io thread and delivering results on the main thread. The view set through
 * setSetPasswordView receives progress and outcome callbacks, so it must be set before setPassword
 * is called. Each request's subscription is kept in one composite that destroy() unsubscribes.
 */
package com.telvovan.patient.setpassword;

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

public class SetPasswordPresenter implements SetPasswordContract.Presenter
{
    private IUserModel userModel;
    private SetPasswordContract.View setPasswordView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public SetPasswordPresenter() {this.userModel = ModelFactory.getUserModel();}

    public void setSetPasswordView(SetPasswordContract.View setPasswordView) {
        this.setPasswordView = setPasswordView;
    }

    @Override
    public void setPassword(String code, String password)
    {
        setPasswordView.setProgress(true);

        Subscription subscription = userModel
                .setPassword(Cache.getUserPhoneNumber(),code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {

                    @Override
                    protected void onFinalError(Throwable e, int errorCode)
                    {
                        setPasswordView.onSetPasswordFailed();
                        setPasswordView.setProgress(false);
                    }

                    @Override
                    public void onNext(User user)
                    {
                        // The returned token and the password-set flag are cached before the view
                        // is notified of success.
                        Cache.saveUserToken(user.getToken());
                        Cache.saveUserIsSetPwd(Const.USER_IS_SET_PWD_TRUE);
                        setPasswordView.onSetPasswordSuccess();
                        setPasswordView.setProgress(false);
                    }
                });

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
        // Under RxJava 1 an unsubscribed composite also unsubscribes anything added later, so
        // requests made after destroy() are cancelled as soon as they are added.
        compositeSubscription.unsubscribe();
    }

    void setUserModel(IUserModel userModel) {
        this.userModel = userModel;
    }
}
