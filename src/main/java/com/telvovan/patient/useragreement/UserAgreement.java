/*
 * Opens the user agreement page by passing a fixed address constant and a localized title string
 * to the web content screen, keeping no state.
 */
package com.telvovan.patient.useragreement;

import android.content.Context;

import com.telvovan.common.util.Utils;
import com.telvovan.ecg.patient.R;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.webcontent.WebContentActivity;

/**
 * <p/>
 * 用户协议
 */
public class UserAgreement {
    public static void startUserAgreement(Context context) {
        WebContentActivity.startWebContentActivity(context, Const.USER_AGREEMENT_ADDRESS, Utils.getString(R.string.ecg_user_agreement_title));
    }
}
