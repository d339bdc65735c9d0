package com.telvovan.patient.push;

import android.content.Context;
import android.content.Intent;

public final class JPushReceiver_ extends JPushReceiver {


    public static final String ACTIONS_ON_REGIST_RECEIVE = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTIONS_ON_MESSAGE_RECEIVE = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        init_(context);
        super.onReceive(context, intent);
        String action = intent.getAction();
        // Any action not listed here is ignored.
        if (ACTIONS_ON_REGIST_RECEIVE.equals(action)) {
            onRegistReceive(context, intent);
        } else if (ACTIONS_ON_MESSAGE_RECEIVE.equals(action)) {
            onMessageReceive(context, intent);
        }
    }

    private void init_(Context context) {
    }
}
