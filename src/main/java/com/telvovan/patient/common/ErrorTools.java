/*
 * Maps numeric result codes to user feedback. Most codes show a short toast with a fixed message.
 * An empty-token code instead broadcasts MainActivity's token-expiry action, and the success code
 * does nothing. Unlisted codes fall back to a generic retry message.
 */
package com.telvovan.patient.common;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;

import com.telvovan.ecg.patient.R;
import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.error.ErrorFragment;
import com.telvovan.patient.main.MainActivity;

public class ErrorTools {
    //空token
    public static final int ERR_EMPTY_TOKEN = 1000;
    //空的账号或密码
    public static final int ERR_EMPTY_ACC = 1001;
    //空的UId
    public static final int ERR_EMPTY_UID = 1002;
    //验证码错误
    public static final int ERR_CODE = 1003;
    //手机号已注册
    public static final int ERR_REG_PHONE = 1004;
    //邮箱号已注册
    public static final int ERR_REG_EMAIL = 1005;
    //原密码错误
    public static final int ERR_OLD_PWD = 1006;
    //原密码为空
    public static final int ERR_EMPTY_OLD_PWD = 1007;
    //超过限制的验证码获取次数;
    public static final int ERR_UP_LIMIT_CAPTCHA = 1008;
    //无效的移动电话号码
    public static final int ERR_FORMAT_PHONE = 1009;

    /**
     * 1 means success. Negative values cover generic failure, missing permission, data parsing and
     * unknown network errors.
     */
    public static final int SUCCESS_CODE = 1;
    public static final int NORMAL_ERROR = -1;
    public static final int NO_PERMISSION = -2;

    public static final int ERR_DATA_PARSE = -11;
    public static final int ERR_UNKNOWN_NET = -12;

    public static void handleErrorCode(int code) {
        switch (code) {
            case ERR_EMPTY_TOKEN:
                // Sent through the application instance, so no activity is needed; the expiry is
                // handled by whatever receiver listens for TOKEN_EXPIRE_ACTION.
                AppContext.getInstance().sendBroadcast(new Intent(MainActivity.TOKEN_EXPIRE_ACTION));
                break;
            case ERR_REG_PHONE:
                Toast("该手机号已被注册");
                break;
            case ERR_REG_EMAIL:
                Toast("邮箱已经注册过");
                break;
            case ERR_CODE:
                Toast("手机号与验证码不匹配");
                break;
            case ERR_OLD_PWD:
                Toast("当前密码错误，请重新输入");
                break;
            case ERR_EMPTY_ACC:
                Toast("帐号或密码有误");
                break;
            case ERR_EMPTY_UID:
                Toast("该手机号未被注册");
                break;
            case ERR_EMPTY_OLD_PWD:
                Toast("原始密码或新密码为空");
                break;
            case ERR_UP_LIMIT_CAPTCHA:
                Toast("验证码超过限制");
                break;
            case ERR_FORMAT_PHONE:
                Toast("错误的手机号格式");
                break;
            case SUCCESS_CODE:
                // Listed so that success does not fall into default and show the retry toast.
                break;
            case NORMAL_ERROR:
                Toast("请稍后重试");
                break;
            case NO_PERMISSION:
                Toast("未授予相关权限");
                break;
            case ERR_UNKNOWN_NET:
                // The only message taken from a string resource rather than a literal.
                Toast(R.string.err_unknown_net);
                break;
            case ERR_DATA_PARSE:
                Toast("数据解析错误");
                break;
            default:
                // Any unlisted code, e.g. 1010, shows the same retry message as NORMAL_ERROR.
                Toast("请稍后重试");
                break;
        }


    }

    public static void showErrorFragment(FragmentTransaction ft,
                                         @IdRes int layout,
                                         ErrorFragment.ErrorFragmentListener errorListener) {
    }

    /**
     * Both overloads delegate to ToastUtil.shortToast, one with literal text and one with a string
     * resource id.
     */
    private static void Toast(String msg) {
        ToastUtil.shortToast(msg);
    }

    private static void Toast(int strRes) {
        ToastUtil.shortToast(strRes);
    }

}
