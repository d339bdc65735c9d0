/*
 * Declares account operations as RxJava observables. Password login, code login, registration,
 * password reset, change and set each yield a User, and feedback with attached files yields raw
 * JSON.
 */
package com.telvovan.patient.model.imodel;

import com.telvovan.patient.data.bean.User;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface IUserModel {

    Observable<User> login(String telNum, String password);

    Observable<User> quickLogin(String telNum, String verificationCode);

    Observable<User> register(String telNum, String verificationCode, String password);

    Observable<User> forgetPassword(String telNum, String verificationCode, String newPassword);

    Observable<User> modifyPassword(String currentPassword, String newPassword);

    Observable<User> setPassword(String telNum, String verificationCode, String password);

    Observable<JsonObject> feedBack(String content, String info, List<File> files);
}
