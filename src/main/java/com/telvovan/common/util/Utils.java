package com.telvovan.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.telvovan.common.AppContext;

import java.util.regex.Pattern;

/**
 * <p>
 * description: 常用工具
 * </p>
 */
public class Utils {
    /**
     * Mainland China mobile numbers: eleven digits, starting with 13 to 19.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号码
     * Null, empty text, spaces or a leading +86 all fail the check.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return MOBILE_PATTERN.matcher(mobiles).matches();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Reads a string resource through the application's resources.
     */
    public static String getString(@StringRes int resId) {
        return AppContext.getInstance().getString(resId);
    }

    /**
     * Reads a colour resource through the application's resources.
     */
    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(AppContext.getInstance(), resId);
    }
}
