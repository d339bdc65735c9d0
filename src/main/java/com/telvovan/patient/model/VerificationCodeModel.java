/*
 * Gets a verification code by passing the phone number and request type straight to the shared
 * ApiUtil instance.
 */
package com.telvovan.patient.model;

import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.model.imodel.IVerificationCodeModel;
import com.google.gson.JsonObject;

import rx.Observable;

public class VerificationCodeModel implements IVerificationCodeModel{

    @Override
    public Observable<JsonObject> getVerificationCode(String telNum, int type) {
        return ApiUtil.getInstance().getVerificationCode(telNum, type);
    }
}
