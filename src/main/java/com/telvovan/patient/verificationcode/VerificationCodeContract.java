/*
 * Pairs view callbacks for the outcome of a verification code request with the presenter call that
 * starts one.
 */
package com.telvovan.patient.verificationcode;

import com.telvovan.patient.base.BasePresenter;

public interface VerificationCodeContract {
    interface View {
        void onGetVerificationCodeSuccess();

        void onGetVerificationCodeFailed();
    }

    interface Presenter extends BasePresenter {

        void getVerificationCode(String phoneNumber, int type);
    }
}
