/*
 * Binds the app's own BaseWebViewAidlService as soon as it is constructed and relays the
 * connection lifecycle to a listener. The constructor first checks the listener, then initService
 * passes this connection to onReleaseService before binding, so the caller holds a reference
 * before any connect callback arrives. Binding uses BIND_AUTO_CREATE, so the service is created if
 * it is not already running. On connect, the raw IBinder is wrapped into the AIDL interface before
 * the listener receives it.
 */
package com.telvovan.common.view.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvovan.common.IBaseWebViewAidlInterface;

/**
 * 模块名称：基础Webview展示 ServiceConnection
 **/
public class BaseWebViewServiceConnection implements ServiceConnection {

    private IServiceConnectListener mListener;

    public BaseWebViewServiceConnection(Context context, IServiceConnectListener listener) {
        // A null listener is rejected because every callback below dereferences it.
        if (listener == null) {
            throw new IllegalArgumentException("IServiceConnectListener is not null");
        }
        mListener = listener;
        initService(context);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface returns the local stub directly when the service runs in the same process,
        // and otherwise a proxy that marshals calls across Binder.
        IBaseWebViewAidlInterface baseWebViewService = IBaseWebViewAidlInterface.Stub.asInterface(service);
        this.mListener.onServiceConnected(baseWebViewService);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this only when the service's process dies unexpectedly, not on a normal
        // unbind.
        this.mListener.onServiceDisconnected();
    }

    private void initService(Context context) {
        mListener.onReleaseService(this);
        Intent intent = new Intent();
        // An explicit component in the caller's own package, so the bind targets
        // BaseWebViewAidlService and nothing else.
        intent.setClassName(context.getPackageName(), BaseWebViewAidlService.class.getName());
        //与服务器端交互的接口方法实现在服务端的onBind()方法里面，运行在服务端的Binder线程池中，需要处理线程同步问题。
        //而onServiceConnected() 和 onServiceDisconnected() 运行在客户端的UI线程中。
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }


    public interface IServiceConnectListener {
        /**
         * 当服务链接时的回调
         *
         * @param service 服务
         */
        void onServiceConnected(IBaseWebViewAidlInterface service);

        /**
         * 释放服务时的回调
         *
         * @param connection 远程连接
         */
        void onReleaseService(BaseWebViewServiceConnection connection);

        /**
         * 服务意外断开时性时的回调
         */
        void onServiceDisconnected();

    }
}
