/*
 * Stand-in for the JPush 3 SDK's cn.jpush.android.api.TagAliasCallback (the SDK is not available
 * here). Same shape as the SDK's callback; JPushInterface.setAlias answers through it.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * @param responseCode 0 when the alias was set
     * @param alias        the alias that was asked for
     * @param tags         the tags (the stand-in passes null)
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
