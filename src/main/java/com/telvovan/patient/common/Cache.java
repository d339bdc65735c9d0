/*
 * Static wrapper over CacheUtil that persists the guide flag, the signed-in user's fields and the
 * last order list as JSON. Login stores token, id, login type, phone number and password flag, and
 * sets a push alias derived from the user id. Logout clears the alias and resets most of those
 * fields. Getters return fixed defaults when nothing was stored.
 */
package com.telvovan.patient.common;

import android.text.TextUtils;

import com.telvovan.common.util.CacheUtil;
import com.telvovan.common.util.MD5Util;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.data.bean.User;
import com.telvovan.patient.data.bean.response.OrderListResponse;
import com.telvovan.patient.push.PushUtil;
import com.google.gson.Gson;

public class Cache {
    private static final String GUIDE_SHOWED = "guide_showed";

    private static final String USER_TOKEN = "user_token";
    private static final String USER_ID = "user_id";
    private static final String USER_LOGIN_TYPE = "user_login_type";
    private static final String USER_PHONE_NUMBER = "user_phone_number";
    private static final String USER_IS_SET_PWD = "user_is_set_pwd";
    private static final String LAST_ORDER_LIST_RESPONSE = "LAST_ORDER_LIST_RESPONSE";

    public static boolean isShowGuide() {
        // Defaults to false on a fresh install.
        return CacheUtil.getInstance().getBoolean(GUIDE_SHOWED, false);
    }

    public static void saveIsShowGuide(boolean isShow) {
        CacheUtil.getInstance().putBoolean(GUIDE_SHOWED, isShow, true);
    }

    public static void loginOrRegisterSucc(User user) {
        // The prefix separates aliases by build line: d_ for formal, q_ for qa and t_ for any
        // other line. For example, user 42 on qa becomes q_42 before hashing.
        String rawAlias;
        if (AppContext.getInstance().isStableLine()) {
            rawAlias = "d_" + user.getId();
        } else if (AppContext.getInstance().isQALine()) {
            rawAlias = "q_" + user.getId();
        } else {
            rawAlias = "t_" + user.getId();
        }

        // The push service receives only the MD5 of the prefixed id, never the raw user id.
        PushUtil.setAlias(MD5Util.md5(rawAlias));    //极光推送

        CacheUtil.getInstance().putString(USER_TOKEN, user.getToken(), true);
        CacheUtil.getInstance().putString(USER_ID, user.getId(), true);
        CacheUtil.getInstance().putInt(USER_LOGIN_TYPE, user.getLoginType(), true);
        CacheUtil.getInstance().putString(USER_PHONE_NUMBER, user.getPhoneNumber(), true);
        CacheUtil.getInstance().putInt(USER_IS_SET_PWD, user.getIsSetPwd(), true);
    }

    public static void logout() {
        PushUtil.clearAlias();

        // Login type is left as stored. The password flag goes back to USER_IS_SET_PWD_TRUE, the
        // same value its getter uses as default.
        CacheUtil.getInstance().putString(USER_TOKEN, "", true);
        CacheUtil.getInstance().putString(USER_ID, "", true);
        // Clearing the order cache makes getLastOrderListResponse return an empty response for the
        // next user.
        CacheUtil.getInstance().putString(LAST_ORDER_LIST_RESPONSE, "", true);
        CacheUtil.getInstance().putInt(USER_IS_SET_PWD, Const.USER_IS_SET_PWD_TRUE, true);
        CacheUtil.getInstance().putString(USER_PHONE_NUMBER, "", true);
    }

    public static void saveUserLoginType(int loginType) {
        CacheUtil.getInstance().putInt(USER_LOGIN_TYPE, loginType, true);
    }


    public static void saveUserToken(String token) {
        CacheUtil.getInstance().putString(USER_TOKEN, token, true);
    }

    public static void saveUserIsSetPwd(int isSetPwd) {
        CacheUtil.getInstance().putInt(USER_IS_SET_PWD, isSetPwd, true);
    }

    public static void saveLastOrderListResponse(OrderListResponse orderListResponse) {
        // Stored as Gson JSON; getLastOrderListResponse parses it back into the same class.
        CacheUtil.getInstance().putString(LAST_ORDER_LIST_RESPONSE, new Gson().toJson(orderListResponse), true);
    }

    public static OrderListResponse getLastOrderListResponse() {
        // Starts as an empty response. Callers get a new object when nothing is cached or parsing
        // throws, because the exception is swallowed.
        OrderListResponse orderListResponse = new OrderListResponse();
        try {
            String str = CacheUtil.getInstance().getString(LAST_ORDER_LIST_RESPONSE, "");
            if (!TextUtils.isEmpty(str)) {
                orderListResponse = new Gson().fromJson(str, OrderListResponse.class);
            }
        } catch (Exception e) {

        }

        return orderListResponse;
    }

    public static String getUserToken() {
        return CacheUtil.getInstance().getString(USER_TOKEN, "");
    }

    public static String getUserId() {
        return CacheUtil.getInstance().getString(USER_ID, "");
    }

    public static int getUserLoginType() {
        // Defaults to password login when no type has been stored.
        return CacheUtil.getInstance().getInt(USER_LOGIN_TYPE, Const.USER_LOGIN_PASSWORD);
    }

    public static String getUserPhoneNumber() {
        return CacheUtil.getInstance().getString(USER_PHONE_NUMBER, "");
    }

    public static int getUserIsSetPwd() {
        return CacheUtil.getInstance().getInt(USER_IS_SET_PWD, Const.USER_IS_SET_PWD_TRUE);
    }
}
