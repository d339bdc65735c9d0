/*
 * Declares the request for a verification code, given a phone number and a request type.
 */
package com.telvovan.patient.model.imodel;

import com.google.gson.JsonObject;

import rx.Observable;

public interface IVerificationCodeModel {

    Observable<JsonObject> getVerificationCode(String telNum, int type);
}
