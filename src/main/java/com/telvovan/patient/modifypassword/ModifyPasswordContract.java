/*
 * Pairs the view and presenter roles for changing a password: the presenter takes the three
 * entered passwords and reports back through the view's success or failure callback.
 */
package com.telvovan.patient.modifypassword;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

public interface ModifyPasswordContract {

    interface View extends BaseView<Presenter> {

        void onModifyPasswordSuccess();

        void onModifyPasswordFailed();
    }

    interface Presenter extends BasePresenter {

        void modifyPassword(String currentPassword, String newPassword, String confirmPassword);
    }
}
