/*
 * Callback that receives a download's percentage, its speed and whether it has finished.
 */
package com.telvovan.patient.data.remote.download;

public interface ProgressListener {
    void onProgress(float percent, long speed, boolean done);
}
