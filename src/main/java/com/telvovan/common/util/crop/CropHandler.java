/*
 * Callbacks through which an implementer supplies its activity and crop settings, and receives the
 * cropped Uri, a cancel or a failure message.
 */
package com.telvovan.common.util.crop;

import android.app.Activity;
import android.net.Uri;

public interface CropHandler {
    void onPhotoCropped(Uri uri);

    void onCropCancel();

    void onCropFailed(String message);

    Activity getContext();

    CropParams getCropParams();
}
