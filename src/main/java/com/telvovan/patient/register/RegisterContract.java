/*
 * Pairs the register screen's success and failure callbacks with a presenter that takes a phone
 * number, identifyingCode and password.
 */
package com.telvovan.patient.register;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {
        void onRegisterSuccess();
        void onRegisterFailed();
    }

    interface Presenter extends BasePresenter {
        void register(String phoneNumber, String identifyingCode, String password);
    }
}
