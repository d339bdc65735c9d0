package com.telvovan.patient.mine;

import android.view.View;

import com.telvovan.patient.about.AboutActivity;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.feedback.FeedBackActivity_;
import com.telvovan.patient.modifypassword.ModifyPasswordActivity_;
import com.telvovan.patient.setpassword.SetPasswordActivity_;

public class MineViewHelper {

    public String version = AppContext.VERSION_NAME;

    // Masks the middle four digits of the phone number
    public String phone = Cache.getUserPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");

    public void actionToModifyPassword(View view) {
        // Same mapping as MineFragment: a set password opens modify-password, and an unset one
        // (shown as "not set") opens set-password. Any other value opens nothing.
        int isSetPwd = Cache.getUserIsSetPwd();
        switch (isSetPwd){
            case Const.USER_IS_SET_PWD_TRUE:ModifyPasswordActivity_.intent(view.getContext()).start();
                break;
            case Const.USER_IS_SET_PWD_FALSE:SetPasswordActivity_.intent(view.getContext()).start();
                break;
        }
    }

    public void actionToFeedBack(View view) {
        FeedBackActivity_.intent(view.getContext()).start();
    }

    public void actionToAbout(View view) {
        AboutActivity.startAboutActivity(view.getContext());
    }
}
