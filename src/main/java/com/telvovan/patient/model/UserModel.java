/*
 * Builds the request map for each account call and returns the Observable that the ApiUtil
 * singleton gives for it, as is. The key names differ between endpoints ("password" versus
 * "newPassword"), so keep them as written when editing. feedBack alone does work of its own: it
 * builds its map inside a deferred Observable, so the image files are read on the subscriber's
 * scheduler, and a read failure ends the stream with an error instead of throwing to the caller.
 */
package com.telvovan.patient.model;

import android.util.Base64;

import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.remote.ApiUtil;
import com.telvovan.patient.model.imodel.IUserModel;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Okio;
import rx.Observable;

/**
 * Account calls of the API. Each request body is a JSON object of strings.
 */
public class UserModel implements IUserModel {

    @Override
    public Observable<User> login(String telNum, String password) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("phone", telNum);
        requestBody.put("password", password);
        return ApiUtil.getInstance().login(requestBody);
    }

    @Override
    public Observable<User> quickLogin(String telNum, String verificationCode) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("phone", telNum);
        requestBody.put("code", verificationCode);
        return ApiUtil.getInstance().quickLogin(requestBody);
    }

    @Override
    public Observable<User> register(String telNum, String verificationCode, String password) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("phone", telNum);
        requestBody.put("code", verificationCode);
        requestBody.put("password", password);
        return ApiUtil.getInstance().register(requestBody);
    }

    @Override
    public Observable<User> forgetPassword(String telNum, String verificationCode, String newPassword) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("phone", telNum);
        requestBody.put("code", verificationCode);
        // Here the new password goes under "newPassword", while register and setPassword send
        // theirs under "password".
        requestBody.put("newPassword", newPassword);
        return ApiUtil.getInstance().forgetPassword(requestBody);
    }

    /**
     * The signed-in user is known to the server by the request's token.
     */
    @Override
    public Observable<User> modifyPassword(String currentPassword, String newPassword) {
        Map<String, String> requestBody = new HashMap<>();
        // The current password is sent under "password" and the replacement under "newPassword".
        requestBody.put("password", currentPassword);
        requestBody.put("newPassword", newPassword);
        return ApiUtil.getInstance().modifyPassword(requestBody);
    }

    /**
     * SetPasswordPresenter passes the phone number, the verification code and the new password,
     * in that order.
     */
    @Override
    public Observable<User> setPassword(String telNum, String verificationCode, String password) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("phone", telNum);
        requestBody.put("code", verificationCode);
        requestBody.put("password", password);
        return ApiUtil.getInstance().setPassword(requestBody);
    }

    /**
     * The images, if any, go as "images": each file's bytes in Base64, joined by ",". The files
     * are read when the call is subscribed.
     */
    @Override
    public Observable<JsonObject> feedBack(String content, String info, List<File> files) {
        // defer rebuilds the map on every subscription, so a resubscribe or retry reads the files
        // again.
        return Observable.defer(() -> {
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put("content", content);
            requestBody.put("contact", info);
            // A null or empty list sends no "images" key at all, rather than an empty string.
            if (files != null && !files.isEmpty()) {
                StringBuilder images = new StringBuilder();
                try {
                    for (File file : files) {
                        // A comma goes before every file but the first; standard Base64 uses no
                        // commas, so the joined string splits back into one entry per file.
                        if (images.length() > 0) {
                            images.append(",");
                        }
                        // Each whole file is held in memory and Base64 enlarges it by about a
                        // third, so large images make the request body grow accordingly; NO_WRAP
                        // keeps line breaks out of the joined string.
                        images.append(Base64.encodeToString(readBytes(file), Base64.NO_WRAP));
                    }
                } catch (IOException e) {
                    // Any unreadable file fails the whole call through onError, and no request is
                    // sent.
                    return Observable.error(e);
                }
                requestBody.put("images", images.toString());
            }
            return ApiUtil.getInstance().feedback(requestBody);
        });
    }

    private static byte[] readBytes(File file) throws IOException {
        // try-with-resources closes the file source even when the read throws.
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readByteArray();
        }
    }
}
