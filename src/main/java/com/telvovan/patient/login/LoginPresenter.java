/*
 * Runs the two login requests for a login view: login with a phone number and password, and
 * quickLogin with a phone number and verification code. Each shows progress, runs the user-model
 * call on the io scheduler and observes on the main thread. On success it stamps the User with the
 * phone number and a login type, caches it, and then notifies the view. Only login overrides
 * onShowError, mapping two error codes to a toast. All subscriptions share one
 * CompositeSubscription, which destroy unsubscribes.
 */
package com.telvovan.patient.login;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.common.ErrorTools;
import com.telvovan.patient.common.ToastUtil;
import com.telvovan.patient.data.ModelFactory;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.remote.APISubscriber;
import com.telvovan.patient.data.remote.exception.ResultException;
import com.telvovan.patient.model.imodel.IUserModel;
import com.telvovan.patient.model.imodel.IVerificationCodeModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * LoginFragment 的Presenter
 */

public class LoginPresenter implements LoginContract.Presenter {



    IUserModel userModel;
    IVerificationCodeModel verificationCodeModel;

    LoginContract.View loginView;

    /**
     * Once destroy has unsubscribed it, anything added later is unsubscribed at once, so a
     * destroyed presenter cannot start new requests.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The view is fixed here, and every callback goes to it without a null check.
     */
    public LoginPresenter(LoginContract.View loginView){
        this.loginView = loginView;
        userModel = ModelFactory.getUserModel();
        verificationCodeModel = ModelFactory.getVerificationCodeModel();
    }


    @Override
    public void create() {

    }

    @Override
    public void start() {


    }

    /**
     * 使用手机密码登录
     * @param phoneNumber 手机号
     * @param password 密码
     */
    @Override
    public void login(String phoneNumber, String password) {
        // Progress goes on before subscribing and goes off in onNext or onFinalError.
        loginView.setProgress(true);
        Subscription subscription =
        userModel.login(phoneNumber,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {


                    @Override
                    protected void onShowError(ResultException e) {
                        // Both codes show the same message. Other codes get no toast from
                        // this override.
                        switch (e.getErrorCode()){
                            case ErrorTools.ERR_EMPTY_ACC:
                                ToastUtil.shortToast(R.string.account_or_password_error);
                                break;
                            case ErrorTools.ERR_EMPTY_UID:
                                ToastUtil.shortToast(R.string.account_or_password_error);
                                break;
                        }
                    }

                    // Sets the entered phone number and login type, caches the user, then tells
                    // the view before hiding progress. LoginFragment's onLoginSuccess finishes the
                    // activity before setProgress(false) arrives.
                    @Override
                    public void onNext(User user) {
                        //登陆成功
                        user.setPhoneNumber(phoneNumber);
                        // A password login. quickLogin stores USER_LOGIN_QUICK in the same field.
                        user.setLoginType(Const.USER_LOGIN_PASSWORD);
                        //登陆或者注册成功后的信息也需要保存
                        Cache.loginOrRegisterSucc(user);
                        loginView.onLoginSuccess();
                        loginView.setProgress(false);

                    }


                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                       // Reports failure and clears progress. The toasts for ERR_EMPTY_ACC and
                       // ERR_EMPTY_UID come from onShowError, not from here.
                       loginView.onLoginFailed();
                        loginView.setProgress(false);
                    }
                });
        compositeSubscription.add(subscription);

    }

    /**
     * 快速登录
     * @param phoneNumber 手机号
     * @param code 验证码
     */
    @Override
    public void quickLogin(String phoneNumber, String code) {
        //开始登陆
        loginView.setProgress(true);
        // Uses the same pipeline as login, but sends the code instead of a password and has no
        // onShowError override.
        Subscription subscription =
        userModel.quickLogin(phoneNumber,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<User>() {

                    @Override
                    public void onNext(User user) {
                        //登陆成功
                        user.setPhoneNumber(phoneNumber);
                        // A code login, unlike the USER_LOGIN_PASSWORD that login() stores.
                        user.setLoginType(Const.USER_LOGIN_QUICK);
                        //登陆或者注册成功后的信息也需要保存
                        Cache.loginOrRegisterSucc(user);
                        loginView.onLoginSuccess();
                        loginView.setProgress(false);
                    }


                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {
                        // QuickLoginFragment re-enables its login button here.
                        loginView.onLoginFailed();
                        loginView.setProgress(false);
                    }
                });
        compositeSubscription.add(subscription);

    }


    @Override
    public void destroy() {
        // Cancels any pending login or quickLogin, so neither result is delivered to the view
        // after this.
        compositeSubscription.unsubscribe();
    }
}
