/*
 * Wraps an OkHttps Download so that its success, failure and completion callbacks reach listeners
 * on the Android main thread. The constructor registers all three callbacks once. Each one posts,
 * through a lazily created main-Looper Handler, to the matching on* method, which calls the
 * listener if one is set. Listeners are read only when the posted task runs, so a listener set
 * after start still takes effect. start begins the transfer, and cancel goes through the
 * download's control object.
 */
package com.weltelio.net;

import android.os.Handler;
import android.os.Looper;

import cn.zhxu.okhttps.Download;

import java.io.File;

public class DownloadTask {
    Download download;
    Handler handler;

    /**
     * The callbacks are registered here rather than in start, so they are in place before the
     * download can begin.
     */
    public DownloadTask(Download d) {
        this.download = d;
        d.setOnSuccess(file -> {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(file);
                }
            });
        }).setOnFailure(f -> {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The failure event carries the target file, the bytes written so far and the
                    // cause, so the listener can see how far the transfer got.
                    onFailure(f.getFile(),f.getDoneBytes(),f.getException());
                }
            });
        }).setOnComplete(status -> {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onComplete(status);
                }
            });
        });
    }

    public final void start() {
        download.start();
    }

    /**
     * Cancels through the download's control object rather than through the Download itself.
     */
    public final void cancel() {
        download.getCtrl().cancel();
    }

    public interface SuccessListener {
        void dispatch(File file);
    }

    private SuccessListener successListener;

    public final void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }

    /**
     * This is the target of the posted callback. If no listener is set, the event is dropped.
     */
    public final void onSuccess(File file) {
        if (successListener != null)
            successListener.dispatch(file);
    }

    public interface FailureListener {
        void dispatch(File file, long doneBytes, Throwable e);
    }

    private FailureListener failureListener;

    public final void setFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public final void onFailure(File file, long doneBytes, Throwable e) {
        if (failureListener != null)
            failureListener.dispatch(file, doneBytes, e);
    }

    public interface CompleteListener {
        void dispatch(Download.Status status);
    }

    private CompleteListener completeListener;

    public final void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public final void onComplete(Download.Status status) {
        if (completeListener != null)
            completeListener.dispatch(status);
    }
}
