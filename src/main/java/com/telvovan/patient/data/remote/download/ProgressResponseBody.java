/*
 * Wraps an OkHttp response body so that reading it reports download progress to a listener.
 * source() builds, once, a buffered source over a forwarding source that counts bytes as the
 * buffer pulls them, and each read, including the final end-of-stream read, calls the listener on
 * the thread doing the reading. Type and length are passed through from the wrapped body.
 */
package com.telvovan.patient.data.remote.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports each read to the listener: percent is 0 to 100 of the
 * content length (0 while the length is unknown, 100 once done), speed is in bytes per second
 * since the first read, and done is true when the body is exhausted.
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    /**
     * Made on the first source() call and then reused, so every read goes through one counter; a
     * second wrapper would restart the totals and the clock.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // The buffer pulls from the counting source in chunks, so the listener fires once per
            // chunk the buffer fills, not once per byte the caller takes.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            // The counters live in this anonymous source, one per body; startTime of -1 marks that
            // no read has happened yet.
            long totalBytesRead = 0L;
            long startTime = -1L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // The clock starts at the first read, not at construction, so time spent before
                // reading is not counted against the speed.
                if (startTime < 0) {
                    startTime = System.currentTimeMillis();
                }
                long bytesRead = super.read(sink, byteCount);
                // -1 is Okio's end-of-stream result; it is never added to the total.
                boolean done = bytesRead == -1;
                if (!done) {
                    totalBytesRead += bytesRead;
                }

                long contentLength = responseBody.contentLength();
                float percent;
                if (done) {
                    percent = 100f;
                } else if (contentLength > 0) {
                    // For example, 5,000 of 20,000 bytes gives 25.0.
                    percent = totalBytesRead * 100f / contentLength;
                } else {
                    percent = 0f;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                // For example, 300,000 bytes over 1,500 ms gives 200,000 bytes per second; when no
                // whole millisecond has passed, the total itself is reported to avoid dividing by
                // zero.
                long speed = elapsed > 0 ? totalBytesRead * 1000 / elapsed : totalBytesRead;

                progressListener.onProgress(percent, speed, done);
                return bytesRead;
            }
        };
    }
}
