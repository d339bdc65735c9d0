/*
 * Stand-in for Facebook Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (not available
 * here). It reports nothing to developer tools and passes the request on unchanged.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
