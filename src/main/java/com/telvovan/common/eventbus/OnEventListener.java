package com.telvovan.common.eventbus;

/**
 * <p>
 * description: 事件接收监听
 * </p>
 */
public interface OnEventListener {
    /**
     * 工作线程执行
     * @param event
     * @return
     */
    boolean onEventInBg(Event event);

    /**
     * UI线程执行
     * @param event
     * @return
     */
    boolean onEventInUI(Event event);
}
