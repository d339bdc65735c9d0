/*
 * Posts system notifications that open a given intent when tapped, using the application context
 * from a shared singleton. The two-argument form uses the app name string as the title and
 * delegates to the full form. A static counter gives each notification its own id and
 * pending-intent request code. As a result, earlier notifications stay shown, and their pending
 * intents are not replaced by later ones.
 */
package com.telvovan.patient.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.telvovan.common.AppContext;

import free.com.itemlib.R;

public class NotificationUtil {
    private static int notificationId = 0;

    public static void notification(String content, Intent intent) {
        notification(AppContext.getInstance().getResources().getString(R.string.app_name), content, intent);
    }

    public static void notification(String title, String content, Intent intent) {
        notificationId++;

        NotificationManager nm = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingintent = PendingIntent.getActivity(AppContext.getInstance(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The notification is ongoing yet auto-cancels, so it cannot be swiped away, but tapping
        // it removes it.
        Notification.Builder mBuilder = new Notification.Builder(AppContext.getInstance())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingintent)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setPriority(Notification.PRIORITY_MAX);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(com.telvovan.ecg.patient.R.drawable.notification_icon);
        } else {
            mBuilder.setSmallIcon(com.telvovan.ecg.patient.R.mipmap.logo);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Icon 仅 6.0 以上可用
            mBuilder.setLargeIcon(Icon.createWithResource(AppContext.getInstance(), com.telvovan.ecg.patient.R.mipmap.logo));
        }


        // getNotification is the older, deprecated name for build on this builder.
        nm.notify(notificationId, mBuilder.getNotification());
    }
}
