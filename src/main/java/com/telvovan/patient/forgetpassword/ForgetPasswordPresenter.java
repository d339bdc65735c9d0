/*
 * Resets a password with a verification code and, on success, treats the result as a password
 * login. forgetPassword shows progress, runs the user-model request on the io scheduler and
 * delivers the result on the main thread. The returned User gets the phone number and the password
 * login type, is cached, and then the view is told of success. Each subscription goes into one
 * CompositeSubscription, which destroy unsubscribes.
 */
package com.telvovan.patient.forgetpassword;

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

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {
    private ForgetPasswordContract.View forgetPasswordView;
    private IUserModel userModel;
    /**
     * After destroy, a CompositeSubscription unsubscribes anything added later at once, so a
     * destroyed presenter cannot run new resets.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public ForgetPasswordPresenter(){
        userModel = ModelFactory.getUserModel();
    }
    public void setForgetPasswordView(ForgetPasswordContract.View forgetPasswordView){
        this.forgetPasswordView = forgetPasswordView;
    }
    @Override
    public void forgetPassword(final String phoneNumber, String code, String password) {
        // The view must already be set through setForgetPasswordView.
        forgetPasswordView.setProgress(true);
        Subscription subscription = userModel.forgetPassword(phoneNumber, code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {
                    // Fills in the entered phone number and the login type before Cache stores the
                    // user. onSuccess runs before progress is hidden.
                    @Override
                    public void onNext(User user) {
                        //重置密码成功
                        user.setPhoneNumber(phoneNumber);
                        // A password login, as in LoginPresenter. quickLogin stores USER_LOGIN_QUICK instead.
                        user.setLoginType(Const.USER_LOGIN_PASSWORD);
                        //登陆或者注册成功后的信息也需要保存
                        Cache.loginOrRegisterSucc(user);
                        forgetPasswordView.onSuccess();
                        forgetPasswordView.setProgress(false);

                    }


                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        forgetPasswordView.onFailed();
                        forgetPasswordView.setProgress(false);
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
        compositeSubscription.unsubscribe();
    }
}
