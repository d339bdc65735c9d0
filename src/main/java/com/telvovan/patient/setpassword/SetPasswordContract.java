/*
 * Pairs the set-password presenter, which takes only the code and new password, with the view
 * callbacks it reports success or failure through.
 */
package com.telvovan.patient.setpassword;

import com.telvovan.patient.base.BasePresenter;
import com.telvovan.patient.base.BaseView;

public interface SetPasswordContract
{
    interface Presenter extends BasePresenter
    {
        public void setPassword(String code, String password);

    }

    interface View extends BaseView<Presenter>
    {
        public void onSetPasswordSuccess();
        public void onSetPasswordFailed();
    }
}
