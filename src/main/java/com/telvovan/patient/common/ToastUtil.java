/*
 * Shows short or long toasts through the application context. Each duration has a String overload
 * and an int overload.
 */
package com.telvovan.patient.common;

import android.widget.Toast;

import com.telvovan.patient.application.AppContext;

public class ToastUtil {

    public static void shortToast(String msg){
        Toast.makeText(AppContext.getInstance(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast.makeText treats an int as a string resource id, not as a number to display. An unknown
     * id throws Resources.NotFoundException.
     */
    public static void shortToast(int msg){
        Toast.makeText(AppContext.getInstance(),msg,Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String msg){
        Toast.makeText(AppContext.getInstance(),msg,Toast.LENGTH_LONG).show();
    }

    public static void longToast(int msg){
        Toast.makeText(AppContext.getInstance(),msg,Toast.LENGTH_LONG).show();
    }
}
