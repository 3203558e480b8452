/*
 * Wraps an OkHttps response body so it can be read as text, bytes or a file download, cached, and
 * made to forward progress events. When enabled, progress events are always posted to the main
 * thread through a lazily created Handler and reach the listener via onProcess. The listener is
 * read each time a posted event runs, so it may be set before or after enabling.
 */
package com.weltelio.net;

import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import cn.zhxu.okhttps.HttpResult;

public class ResponseBody {
    public HttpResult.Body body;
    Handler handler;

    public ResponseBody(HttpResult.Body b) {
        this.body = b;
    }

    /**
     * Passing false removes the OkHttps progress callback by setting it to null, which matters
     * because cache refuses to run while one is set.
     */
    public final void enableProcessCallback(boolean enable) {
        if (enable)
            body.setOnProcess(
                    process -> {
                        if (this.handler == null) {
                            this.handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProcess(process);
                            }
                        });
                    }
            );
        else
            body.setOnProcess(null);
    }

    /**
     * Turns the two OkHttps failures, reading on the main thread and caching while a progress
     * callback is set, into RuntimeExceptions with only a message; the original exception is not
     * attached.
     */
    public final void cache() {
        try {
            body.cache();
        } catch (NetworkOnMainThreadException e) {
            throw new RuntimeException("OkHttps：不可在主线程中进行缓存。");
        } catch (IllegalStateException e) {
            throw new RuntimeException("OkHttps：不可在已设置 开启进度回调/接收进度事件 的情况下缓存。");
        }
    }

    public final String asString() {
        return body.toString();
    }

    public final byte[] toBytes() {
        return body.toBytes();
    }

    /**
     * Returns the wrapper without starting it; call start on the DownloadTask to begin writing to
     * filePath.
     */
    public final DownloadTask toFile(String filePath) {
        return new DownloadTask(body.toFile(filePath));
    }

    public interface ProcessListener {
        void dispatch(cn.zhxu.okhttps.Process p);
    }

    private ProcessListener processListener;

    public final void setProcessListener(ProcessListener processListener) {
        this.processListener = processListener;
    }

    public final void onProcess(cn.zhxu.okhttps.Process p) {
        if (processListener != null)
            processListener.dispatch(p);
    }
}
