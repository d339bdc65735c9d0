package com.telvovan.patient.login;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

/**
 * Shared by password login and quick login. Both methods report through the same onLoginSuccess
 * and onLoginFailed callbacks.
 */
public interface LoginContract {

    /**
     * 登录的View接口
     */
    interface View extends BaseView<Presenter> {


        /**
         * 登录成功
         */
        void onLoginSuccess();

        /**
         * 登录失败
         */
        void onLoginFailed();
    }

    /**
     * 登录的Presenter接口
     */
    interface  Presenter extends BasePresenter {
        /**
         * 使用密码登录
         * @param phoneNumber 手机号
         * @param password 密码
         */
        void login(String phoneNumber, String password);

        /**
         * 快速登录
         * @param phoneNumber 手机号
         * @param code 验证码
         */
        void quickLogin(String phoneNumber,String code);
    }

}
