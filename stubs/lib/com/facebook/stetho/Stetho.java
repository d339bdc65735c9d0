/*
 * Stand-in for Facebook Stetho's com.facebook.stetho.Stetho (not available here). Stetho only
 * adds Chrome developer-tools debugging; the stand-in starts nothing.
 */
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
