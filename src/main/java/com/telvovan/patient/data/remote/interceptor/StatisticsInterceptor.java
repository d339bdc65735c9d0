/*
 * OkHttp interceptor that copies each outgoing request and stamps it with headers before passing
 * it down the chain. These are fixed client headers, the screen size, device and app details from
 * the AppContext singleton, a network flag taken from saved preferences and, when present, the
 * user token. Optional headers are added only when their value is non-empty.
 */
package com.telvovan.patient.data.remote.interceptor;

import android.text.TextUtils;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.Cache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加统计用的请求头
 */
public class StatisticsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any value of the same name already on the original request, so these
        // values override ones set by a service method.
        Request.Builder builder = original.newBuilder();

        builder.header("X-CIM-Platform", "2");
        builder.header("X-CIM-OS", "1");
        builder.header("X-CIM-Location", "0");
        builder.header("Content-Type", "application/json");

        // Sent as width*height, for example 1080*1920.
        builder.header("X-CIM-Screen", AppContext.DEVICE_WIDTH + "*" + AppContext.DEVICE_HEIGHT);

        if(!TextUtils.isEmpty(AppContext.getInstance().getPhoneBrand())) {
            builder.header("X-CIM-Brand", AppContext.getInstance().getPhoneBrand());
        }

        if(!TextUtils.isEmpty(AppContext.getInstance().getOsVersion())) {
            builder.header("X-CIM-OS-Version", AppContext.getInstance().getOsVersion());
        }

        if(!TextUtils.isEmpty(AppContext.getInstance().getImei())) {
            builder.header("X-CIM-Device-Code", AppContext.getInstance().getImei());
        }

        if(!TextUtils.isEmpty(String.valueOf(AppContext.getInstance().getChannelCode()))) {
            builder.header("X-CIM-Channel", String.valueOf(AppContext.getInstance().getChannelCode()));
        }

        if(!TextUtils.isEmpty(String.valueOf(AppContext.getInstance().getVersionCode()))) {
            builder.header("X-CIM-Version", String.valueOf(AppContext.getInstance().getVersionCode()));
        }

        if(!TextUtils.isEmpty(AppContext.getInstance().getVersion())) {
            builder.header("X-CIM-Version-Name", AppContext.getInstance().getVersion());
        }

        if(!TextUtils.isEmpty(getNetwork())) {
            builder.header("X-CIM-Network", getNetwork());
        }

        // Requests made before a token is cached go out without X-CIM-Token.
        if(!TextUtils.isEmpty(Cache.getUserToken())) { builder.header("X-CIM-Token", Cache.getUserToken()); }

        // Rebuilding with the original method and body keeps the payload as it was; only the
        // headers change.
        Request request = builder.method(original.method(), original
                .body()).build();

        return chain.proceed(request);
    }

    /**
     * Maps the saved lastNetStatus to a header value. -101 gives "0". Any value other than -101,
     * -1 or 0 gives "1". -1, which is also the default when nothing is saved, and 0 give an empty
     * string, which the caller skips.
     */
    public String getNetwork() {
        String net = "";

        int lastNetStatus = AppContext.getSharedPreferences().
                getInt("lastNetStatus", -1);

        int NET_STATUS_NET = -101;

        // -1 和 0 时不发送网络类型
        if(lastNetStatus == NET_STATUS_NET) {
            net = "0";
        }else if(lastNetStatus == -1) {

        }else if(lastNetStatus == 0) {

        }else {
            net = "1";
        }

        return net;
    }
}
