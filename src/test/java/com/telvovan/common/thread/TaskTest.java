/*
 * Checks that Task runs doInBackground off the main thread and brings its result, or its throw,
 * back on the main thread. readReport records the thread that calls it and throws when report is
 * null. The TextView subclass records the thread that calls setText. The test runs showReport
 * twice, first with a report and then with null, waits each time for the view's text, and then
 * compares the recorded threads with the main looper's thread.
 */
package com.telvovan.common.thread;

import android.os.Looper;
import android.widget.TextView;

import com.telvovan.patient.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** doInBackground runs on a pool thread, its result reaches doInUI on the main thread, a throw reaches onError. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * The value readReport hands back; setting it to null makes readReport throw, which is how the
     * second run reaches onError.
     */
    private String report;
    private Thread backgroundThread;
    private Thread uiThread;

    private String readReport() {
        // Recorded before the null check, so the thread is captured on the throwing run too.
        backgroundThread = Thread.currentThread();
        if (report == null) throw new IllegalStateException("no report");
        return report;
    }

    /** The README's example (section "Using the common library"), exactly as written there. */
    private void showReport(TextView status) {
        new Task<String>() {
            @Override
            public String doInBackground() {
                return readReport();              // on a pool thread: no views here
            }

            @Override
            public void doInUI(String report, Integer what) {
                status.setText(report);           // on the main thread
            }

            @Override
            public void onError(String report, Integer what) {
                status.setText("读取失败");        // doInBackground threw
            }
        }.execute();
    }

    @Test
    public void resultReachesDoInUIOnMainThreadAndThrowReachesOnError() {
        Thread main = Looper.getMainLooper().getThread();
        TextView status = new TextView(RuntimeEnvironment.getApplication()) {
            @Override
            public void setText(CharSequence text, BufferType type) {
                // Every setText call overwrites this, so after a run it holds the thread of the
                // last call.
                uiThread = Thread.currentThread();
                super.setText(text, type);
            }
        };

        report = "窦性心律";
        // Cleared before each run so the later assertion can only see this run's setText.
        uiThread = null;
        showReport(status);
        // The text appearing is the sign that doInUI ran; only after that are both recorded
        // threads meaningful.
        TestHost.waitUntil(() -> "窦性心律".contentEquals(status.getText()));
        assertNotSame(main, backgroundThread);
        assertSame(main, uiThread);

        // A null report makes readReport throw, so the view should get onError's text, still set
        // on the main thread.
        report = null;
        uiThread = null;
        showReport(status);
        TestHost.waitUntil(() -> "读取失败".contentEquals(status.getText()));
        assertSame(main, uiThread);
    }
}
