package com.telvovan.common.eventbus;

/**
 * <p>
 * description: 事件
 * 1.事件名与携带的数据
 * 2.粘性事件会存入EventQueue，供之后注册的监听接收
 * 3.有效期：过了有效时间，EventQueue会将其删除
 * </p>
 */
public class Event {
    /**
     * 默认有效时长（毫秒）：创建后一分钟
     */
    public static final long DEFAULT_VALID_DURATION = 60 * 1000;

    private String name;
    private Object[] params;
    private boolean sticky;
    /**
     * Wall-clock time in milliseconds (System.currentTimeMillis) after which the event is stale.
     */
    private long validTime;

    public Event() {
        validTime = System.currentTimeMillis() + DEFAULT_VALID_DURATION;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object... params) {
        this.params = params;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }
}
