/*
 * Static helpers for the login session. login has no body. logout clears the cache and then opens
 * the login screen in a fresh task.
 */
package com.telvovan.patient.common;

import android.content.Intent;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.login.LoginActivity;
import com.telvovan.patient.login.LoginActivity_;

/**
 *登录工具类
 *
 */
public class LoginHelper {

    /**
     * 登录
     */
    public static void login() {
    }

    /**
     * 注销
     * 清除缓存后, 在新任务中重新打开登录界面
     */
    public static void logout() {
        Cache.logout();
        // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context.
        // FLAG_ACTIVITY_CLEAR_TASK removes every existing activity, so Back cannot return to
        // logged-in screens.
        LoginActivity_.intent(AppContext.getInstance()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).extra(LoginActivity.LOGIN_TYPE, LoginActivity.TYPE_LOGIN).start();
    }

}
