package com.telvovan.patient.data.remote;

import com.telvovan.patient.common.ErrorTools;
import com.telvovan.patient.data.remote.exception.ResultException;

import rx.Subscriber;

public abstract class APISubscriber<T> extends Subscriber<T> {
    /**
     * Completion needs no action by default.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Exceptions from the handlers are caught and printed, so onError never rethrows.
        try {
            int errorCode;
            if (e instanceof ResultException) {
                errorCode = ((ResultException) e).getErrorCode();
                onShowError((ResultException) e);
            } else {
                // ERR_UNKNOWN_NET stands for any non-API failure, such as no network.
                errorCode = ErrorTools.ERR_UNKNOWN_NET;
                onError(e, errorCode);
                e.printStackTrace();
            }
            // This runs after either branch, so dialogs close whatever the failure.
            onFinalError(e, errorCode);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 返回, 接口错误
     * @param e 异常
     */
    protected void onShowError(ResultException e){
        // 统一错误处理
        ErrorTools.handleErrorCode(e.getErrorCode());
    }

    /**
     * 非接口错误
     * 断网, 没有网络等等
     * @param e 异常
     * @param errorCode 错误码, 目前为 -12
     */
    protected void onError(Throwable e, int errorCode){
        // 统一错误处理
        ErrorTools.handleErrorCode(errorCode);
    }

    /**
     * 无论什么错误都会走进这个回调
     * 包括 onShowError(), onError()
     * 用于关闭对话框等等
     * @param e 异常
     * @param errorCode errorCode
     */
    protected abstract void onFinalError(Throwable e, int errorCode);
}
