/*
 * Builds the app's network access. getInstance lazily creates one ApiSet on top of Retrofit,
 * OkHttp and the RxJava adapter. getOkHttpClient lazily creates a separate client that downLoad
 * uses for raw requests. The two clients come from the same builder settings but are distinct
 * instances. downLoad wraps a blocking OkHttp call in an Observable, streams the body through a
 * progress wrapper into the file, and emits the file's path.
 */
package com.telvovan.patient.data.remote;

import android.support.annotation.NonNull;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.Const;
import com.telvovan.patient.common.FileUtil;
import com.telvovan.patient.data.remote.converter.RetrofitConverterFactory;
import com.telvovan.patient.data.remote.download.ProgressListener;
import com.telvovan.patient.data.remote.download.ProgressResponseBody;
import com.telvovan.patient.data.remote.interceptor.StatisticsInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

public class ApiUtil {
    private static ApiSet apiSet;
    private static OkHttpClient client;
    /**
     * The same 30 seconds applies separately to connecting, reading and writing.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public static ApiSet getInstance() {
        // Created on the first call only. Later calls reuse it, so the server address is read
        // once.
        if (apiSet == null) apiSet = newApiSetInstance(Const.SERVER_ADDRESS);
        return apiSet;
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) client = getOkHttpClientBuilder().build();
        return client;
    }

    private static ApiSet newApiSetInstance(String host) {
        return newApiSetInstance(host, getOkHttpClientBuilder().build());
    }

    @NonNull
    private static OkHttpClient.Builder getOkHttpClientBuilder() {
        // StatisticsInterceptor runs as an application interceptor on every request, before any
        // network interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new StatisticsInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // 非稳定线上版本, 开启 chrome调试 接口
        if (!AppContext.getInstance().isStableLine()) {
            // A network interceptor sees the real wire request and response. It is added only when
            // AppContext reports a non-stable build.
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        return builder;
    }

    private static ApiSet newApiSetInstance(String host, OkHttpClient client) {
        // Retrofit rejects a base URL that does not end with "/".
        return new Retrofit.Builder()
                .baseUrl(host) // http://host:port/
                .addConverterFactory(RetrofitConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(ApiSet.class);
    }


    /**
     * 业务类内,使用要调用 unSubscribe
     *
     * @param url      下载地址
     * @param file     保存文件
     * @param listener 下载进度监听器
     * @return 保存文件的绝对路径
     */
    public static Observable<String> downLoad(String url, final File file, final ProgressListener listener) {
        // The mapping runs only on subscription and blocks the subscribing thread. Subscribe on a
        // background scheduler: on the Android main thread, network access throws, and that
        // surfaces as "download failed".
        return Observable.just(url).map(new Func1<String, String>() {
            @Override
            public String call(String downloadUrl){
                try {
                    // createNewFile fails if the parent directory is missing, and that also ends
                    // as a download failure.
                    if (!file.exists()) file.createNewFile();

                    // An existing directory at this path passes the exists check, so this line
                    // stops it.
                    if (!file.isFile()) throw new RuntimeException("not a file");

                    // 下载得到输入流
                    Request request = new Request.Builder().url(downloadUrl).get().build();
                    Response response = ApiUtil.getOkHttpClient().newCall(request).execute();
                    // Any status outside 200–299, such as 404, is treated as a failure.
                    if (!response.isSuccessful()) throw new RuntimeException("status " + response.code());

                    // Only the body is swapped for one that reports bytes read to the listener
                    // while saveFile consumes the stream.
                    Response progressResponse = response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();

                    FileUtil.saveFile(progressResponse.body().byteStream(), file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including a non-file target or an error status, comes out as
                    // one generic download error. The cause is only printed.
                    throw new RuntimeException("download failed");
                }

                // The single emitted value is the absolute path of the written file.
                return file.getAbsolutePath();
            }
        });
    }
}
