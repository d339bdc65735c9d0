/*
 * Receives JPush broadcasts. Registration is only logged. Custom messages are dispatched on their
 * message text, either to a kick-out check or to an order-complete notification, and each of these
 * parses a JSON extra. Every handler catches and prints its exceptions, so a malformed payload or
 * a missing key is dropped without going further.
 */
package com.telvovan.patient.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.telvovan.patient.application.AppContext;
import com.telvovan.patient.common.Cache;
import com.telvovan.patient.orderdetail.OrderDetailActivity;
import com.telvovan.patient.view.NotificationUtil;

import org.androidannotations.annotations.EReceiver;
import org.androidannotations.annotations.ReceiverAction;
import org.androidannotations.api.support.content.AbstractBroadcastReceiver;
import org.json.JSONObject;

@EReceiver
public class JPushReceiver extends AbstractBroadcastReceiver {

    private static final String KICK_OUT_MSG = "logout"; // 下线
    private static final String ORDER_DETAIL_MSG = "order_complete";// 订单报告

    @ReceiverAction(actions = "cn.jpush.android.intent.REGISTRATION")
    public void onRegistReceive(Context context, Intent intent) {

        System.out.println("Regist!!!!!!!!!!!");
    }

    @ReceiverAction(actions = "cn.jpush.android.intent.MESSAGE_RECEIVED")
    public void onMessageReceive(Context context, Intent intent) {
        try {
            // If the intent has no extras, the getString call below throws, and the catch block
            // absorbs the exception.
            Bundle bundle = intent.getExtras();
            String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            System.out.println("Msg!!!!!!!!!!!:" + msg);

            if (!TextUtils.isEmpty(msg)) {
                // Only the two known message texts are acted on; any other text is ignored.
                switch (msg) {
                    case KICK_OUT_MSG:
                        kickOut(extra);
                        break;
                    case ORDER_DETAIL_MSG:
                        handlerOpenDetail(extra);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects the JSON extra to hold "token" and "msg". Only when the token equals the current
     * user's stored token is an app-wide broadcast with action "KICK_OUT_ACTION" sent, carrying
     * msg in "KICK_OUT_MSG_EXTRA". An empty stored token never matches, and a missing key throws a
     * JSONException that the catch block absorbs.
     */
    public void kickOut(String extra) {
        try {
            /**
             * 这里判断是否是自己的下线
             */
            JSONObject extraJO = new JSONObject(extra);
            String myToken = Cache.getUserToken();
            String kickOutToken = extraJO.getString("token");
            String msg = extraJO.getString("msg");

            if (!TextUtils.isEmpty(myToken) && myToken.equals(kickOutToken)) {
                Intent kickIntent = new Intent("KICK_OUT_ACTION");
                kickIntent.putExtra("KICK_OUT_MSG_EXTRA", msg);
                AppContext.getInstance().sendBroadcast(kickIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects "orderNumber" and "msg" in the JSON extra. It builds an intent that opens that
     * order's detail screen and posts a notification with msg as its text.
     */
    public static void handlerOpenDetail(String extra) {
        try {
            JSONObject extraJO = new JSONObject(extra);
            String orderNumber = extraJO.getString("orderNumber");
            String content = extraJO.getString("msg");
            Intent intent = OrderDetailActivity.getOrderDetailIntentWhenFromEvent(AppContext.getInstance(), orderNumber);
            NotificationUtil.notification(content, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
