/*
 * Bound service that hands each client an AIDL binder holding a single string: addString replaces
 * the stored value and getString returns the latest one, or null before the first call.
 */
package com.telvovan.common.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.telvovan.common.IBaseWebViewAidlInterface;

/**
 * 模块名称：基础Webview展示 Service 层
 */

public class BaseWebViewAidlService extends Service {
    /**
     * Shared by every bound client through the one binder, and lost when the service instance is
     * destroyed.
     */
    private String mString;
    private final IBaseWebViewAidlInterface.Stub mBinder = new IBaseWebViewAidlInterface.Stub() {
        /**
         * 添加的资源
         */
        @Override
        public void addString(String string) throws RemoteException {
            mString = string;
        }

        @Override
        public String getString() throws RemoteException {
            return mString;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
