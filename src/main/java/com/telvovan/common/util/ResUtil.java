/*
 * Looks up resource ids by name in the context's own package through Resources.getIdentifier,
 * which returns 0 when no resource of that name and type exists.
 */
package com.telvovan.common.util;

import android.content.Context;

/**
 * <p> Title: ResUtil中文件类是从xml文件中获取各种资源Id
 */
public class ResUtil {

    public static int getLayoutId(Context context, String fieldStr) {
        return context.getResources().getIdentifier(fieldStr, "layout", context.getPackageName());
    }

    /**
     * Returns 0 for an unknown name, as getLayoutId does, so callers must check before using the
     * id.
     */
    public static int getViewId(Context context, String fieldStr) {
        return context.getResources().getIdentifier(fieldStr, "id", context.getPackageName());
    }

    public static int getDrawableId(Context context, String fieldStr, int defDrawableId) {
        int drawableID = context.getResources().getIdentifier(fieldStr, "drawable", context.getPackageName());
        return drawableID != 0 ? drawableID : defDrawableId;
    }

    /**
     * With a default of 0 this behaves like a plain lookup, returning 0 when the drawable is
     * absent.
     */
    public static int getDrawableId(Context context, String fieldStr) {
        return getDrawableId(context, fieldStr, 0);
    }

    public static int getStringId(Context context, String fieldStr, int defStringId) {
        int stringId = context.getResources().getIdentifier(fieldStr, "string", context.getPackageName());
        // Falls back to defStringId when no string resource of that name exists.
        return stringId != 0 ? stringId : defStringId;
    }

}
