/*
 * Runs doInBackground on a shared pool of three threads and hands its result to the main thread
 * through a Handler bound to the main Looper. On success, doInUI receives the result with
 * TRANSFER_DO_UI. If doInBackground throws, onError receives null with TRANSFER_DO_ERROR instead.
 * Results travel in a Message whose obj is a map holding the task and the value, because the
 * static handler class has to get the task from the message.
 */
package com.telvovan.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * <pre>
 *      1.异步任务
 *      2.线程池管理线程
 *      3.避免Runnable中操作UI
 *      4.异步失败处理
 *      5.可捕获异步任务中执行失败，从而将失败结果传递至UI线程处理
 *      6.异步执行结果返回
 *  </pre>
 */
public abstract class Task<Param> {
    /**
     * 线程池数量
     */
    private final static int THREAD_SIZE = 3;
    /**
     * 任务的线程池
     */
    private static ExecutorService executorService;
    /**
     * 结果传递至UI线程
     */
    private Handler handler;

    /* 事件类型,传递至UI线程 */
    private final static int TRANSFER_DO_CANCEL = -401;
    private final static int TRANSFER_DO_ERROR = -800;
    private final static int TRANSFER_DO_UI = -400;

    public Task() {
        // Using the main Looper lets a Task be constructed on any thread and still deliver its
        // results on the UI thread.
        handler = new MyHandler(Looper.getMainLooper());
    }

    /**
     * 在线程池中执行
     *
     * @param runnable
     */
    public static synchronized Future<?> executeRunnable(Runnable runnable) {
        // The pool is created on first use under the class lock and is shared by every Task and
        // every caller of executeRunnable. All its threads are named Self_Task.
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(THREAD_SIZE, r -> new Thread(r, "Self_Task"));
        }
        return executorService.submit(runnable);
    }

    /**
     * 执行任务
     */
    public Future execute() {
        return executeRunnable(() -> {
            Param obj = null;
            try {
                obj = doInBackground();
            } catch (Exception e) {
                e.printStackTrace();
                // obj is still null here because the assignment never completed, so onError always
                // gets null. Returning skips doInUI.
                transfer(obj, TRANSFER_DO_ERROR);
                return;
            }
            transfer(obj, TRANSFER_DO_UI);
        });
    }

    /**
     * 执行异步任务逻辑
     */
    public abstract Param doInBackground();

    /**
     * 异步任务执行结果处理
     */
    public abstract void doInUI(Param param, Integer what);

    /**
     * 异步任务执行错误处理
     */
    public void onError(Param param, Integer what) {
    }

    /**
     * 任务结果传输至UI线程
     */
    public void transfer(Param obj, Integer what) {
        // Public, so a subclass can post extra results. Any what code other than TRANSFER_DO_ERROR
        // and TRANSFER_DO_UI, including TRANSFER_DO_CANCEL, reaches doInUI with that code.
        Message message = handler.obtainMessage();
        message.what = what;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("task", this);
        hashMap.put("obj", obj);
        message.obj = hashMap;
        handler.sendMessage(message);
    }

    /**
     * 处理结果的UI线程handler
     */
    @SuppressWarnings("unchecked")
    private static class MyHandler extends Handler {

        MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Map<String, Object> hashMap = (Map<String, Object>) msg.obj;
            Task task = (Task) hashMap.get("task");
            Object obj = hashMap.get("obj");
            switch (msg.what) {
                case TRANSFER_DO_ERROR:
                    task.onError(obj, TRANSFER_DO_ERROR);
                    break;
                case TRANSFER_DO_UI:
                    task.doInUI(obj, TRANSFER_DO_UI);
                    break;
                default:
                    task.doInUI(obj, msg.what);
                    break;
            }
        }
    }
}
