/*
 * Small working replacement for the lzy imagepicker library's com.lzy.imagepicker.bean.ImageItem
 * (not available here): one image of the device, with the library bean's fields that the app
 * uses. Two items are equal when path and addTime match, as in the library, so a selection can be
 * toggled by item.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path;       // absolute path
    public long addTime;      // time added to the media store

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) return false;
        ImageItem item = (ImageItem) o;
        return path != null && path.equals(item.path) && addTime == item.addTime;
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (int) (addTime ^ (addTime >>> 32));
    }
}
