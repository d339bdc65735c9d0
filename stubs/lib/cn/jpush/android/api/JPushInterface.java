/*
 * Stand-in for the JPush 3 SDK's cn.jpush.android.api.JPushInterface (the SDK is not available
 * here). No push service is started: init and setDebugMode do nothing, setAlias keeps the alias
 * and answers 0 (success) at once. Delivering a push is the host's part: a broadcast with the
 * action ACTION_MESSAGE_RECEIVED and the extras EXTRA_MESSAGE / EXTRA_EXTRA, as the SDK sends it.
 * getAlias() is not in the SDK: it lets tests read the alias last set.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static volatile String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Keeps the alias ("" clears it) and calls back on the caller's thread with code 0.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }

    /**
     * The alias last given to setAlias, or null when none was set.
     */
    public static String getAlias() {
        return alias;
    }
}
