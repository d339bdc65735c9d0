/*
 * Sets or clears this device's JPush alias on a background thread, after an optional delay. When
 * the JPush callback reports code 6002, the same call is scheduled again after DELAY_SECONDS, and
 * this repeats for as long as that code comes back. Code 0 is only logged, and other codes are
 * ignored.
 */
package com.telvovan.patient.push;

import cn.jpush.android.api.JPushInterface;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.data.remote.APISubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PushUtil {

    private static final int DELAY_SECONDS = 60;

    public static void setAlias(String alias) {
        // Both public entry points pass a delay of 0, so the alias is emitted at once; only the
        // retry path waits.
        setAlias(alias, 0);
    }

    public static void clearAlias() {
        setAlias("", 0);
    }

    /**
     * @param alias        the name for push
     * @param delaySeconds seconds to wait before setting the alias
     */
    static void setAlias(final String alias, int delaySeconds) {
        Observable.just(alias)
                .delay(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new APISubscriber<String>() {
                    @Override
                    public void onNext(final String pushName) {
                        JPushInterface.setAlias(AppContext.getInstance(), pushName,
                                (code, aliasStr, tags) -> {
                                    switch (code) {
                                        case 0:
                                            System.out.println("aliasCallback ok:" + pushName);
                                            break;
                                        case 6002:
                                            System.out.println("aliasCallback retry");
                                            // The retry uses the alias string returned by the
                                            // callback and waits 60 seconds before calling JPush
                                            // again.
                                            setAlias(aliasStr, DELAY_SECONDS);
                                            break;
                                        default:
                                            break;
                                    }
                                });
                    }

                    // Errors from the pipeline are ignored, and nothing retries them.
                    @Override
                    protected void onFinalError(Throwable e, int errorCode) {

                    }
                });
    }
}
