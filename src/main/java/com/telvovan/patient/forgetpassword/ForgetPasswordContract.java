package com.telvovan.patient.forgetpassword;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

/**
 * Presenters call onSuccess or onFailed first and setProgress(false) after, so views must handle
 * the progress callback arriving after either result.
 */
public interface ForgetPasswordContract {

    /**
     * 忘记密码的View接口
     */
    interface View extends BaseView<Presenter> {


        /**
         * 重置密码成功
         */
        void onSuccess();

        /**
         * 重置密码失败
         */
        void onFailed();
    }

    /**
     * 忘记密码的Presenter接口
     */
    interface  Presenter extends BasePresenter {
        /**
         * 使用验证码重置密码
         * @param phoneNumber 手机号
         * @param code 验证码
         * @param password 新密码
         */
        void forgetPassword(String phoneNumber,String code,String password);

    }
}
