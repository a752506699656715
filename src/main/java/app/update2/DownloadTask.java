/*
 * Downloads one URL into a file on a background thread and reports progress, success or failure to
 * a listener. Callers set url, file and listener, then call start, which spawns a DownloadRunnable
 * only when no earlier thread is still alive. The runnable calls downloadFile and maps the byte
 * count it returns to onSuccess when above zero, or to onFailure otherwise. downloadFile streams
 * the response into the file in 4 KB reads, calling onProgress once at the start and then about
 * every 10 percent.
 */
package app.update2;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class DownloadTask {

    public DownloadListener listener;
    public String url;
    public File file;
    public Thread thread;
    /**
     * When above zero, a RANGE header asks the server for bytes from this offset onward.
     */
    public int resumeOffset = 0;// 续传位置
    /**
     * Set from the response header; getContentLength gives -1 when the server sends no length.
     */
    public long contentLength = 0;

    public class DownloadRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // A zero-byte body counts as failure, just like any exception thrown by
                // downloadFile.
                long result = downloadFile(url, file);
                if (result > 0 && listener != null) {
                    // A listener exception here is only logged, so a failing onSuccess does not
                    // fall into the outer catch and also trigger onFailure.
                    try {
                        listener.onSuccess();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if (result <= 0 && listener != null) {
                    listener.onFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }
    }

    public final long downloadFile(String url, File file) throws Exception {
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        long completeSize = 0;
        try {
            URL urlCon = new URL(url);
            httpConnection = (HttpURLConnection) NBSInstrumentation.openConnection(urlCon.openConnection());
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            if (resumeOffset > 0) {
                httpConnection.setRequestProperty("RANGE", "bytes=" + resumeOffset + "-");
            }
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(20000);
            contentLength = httpConnection.getContentLength();
            int statusCode = httpConnection.getResponseCode();
            // Only 404 is rejected here; other error codes reach getInputStream, which throws for
            // 4xx and 5xx responses.
            if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            is = httpConnection.getInputStream();
            // Opened without append, so any existing file at this path is truncated.
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024 * 4];
            if (listener != null) {
                try {
                    listener.onProgress(0, contentLength);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            int count = 0;
            int per = 0;
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
                completeSize += count;
                if (listener != null) {
                    try {
                        // report progress in steps of 10 percent
                        int percent = (int) (100 * completeSize / contentLength);
                        // Subtracting ten delays each report until the next 10 percent step is
                        // passed: with 100000 bytes and 4096-byte reads, 12288 bytes gives 12 - 10
                        // = 2 >= per 0, so it reports and per becomes 10; the next report needs
                        // percent 20 or more.
                        percent -= 10;
                        // The final chunk is always reported, because completeSize then equals
                        // contentLength.
                        if (percent >= per || completeSize == contentLength) {
                            per += 10;
                            listener.onProgress(completeSize, contentLength);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after logging so the runnable reaches its catch and calls onFailure.
            throw e;
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        // Counts only bytes written in this call, not the resume offset.
        return completeSize;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Synchronized so two concurrent calls cannot each start a thread; a call while a download is
     * running is ignored, and a missing url or file makes it a no-op.
     */
    public synchronized void start() {
        if (TextUtils.isEmpty(url) || file == null) {
            return;
        }
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(new DownloadRunnable());
            thread.start();
        }
    }

    /**
     * Every callback runs on the download thread, not on the thread that called start.
     */
    public interface DownloadListener {
        /**
         * callback when download finished
         */
        void onSuccess();

        /**
         * callback when download failed
         */
        void onFailure();

        /**
         * callback when download progress is updating
         */
        void onProgress(long completedBytes, long totalBytes);
    }
}
