/*
 * Wraps an AntiCaptureMonitor and forwards each capture detection, with its reason, to at most one
 * listener. initMonitor must run before startMonitor, because startMonitor calls the monitor that
 * initMonitor creates; safe-environment callbacks are ignored.
 */
package com.weltelio.net;

import android.content.Context;

import com.laowu.AntiCaptureMonitor;

public class CaptureGuard {
    public interface CaptureListener {
        void dispatch(String reason);
    }

    private CaptureListener listener;
    AntiCaptureMonitor monitor;

    public final void initMonitor(Context context) {
        monitor = new AntiCaptureMonitor(context, new AntiCaptureMonitor.DetectionCallback() {
            @Override
            public void onCaptureDetected(String reason) {
                notifyCapture(reason);
            }

            @Override
            public void onSafeEnvironment() {
            }
        });
    }

    public final void startMonitor() {
        monitor.startMonitoring();
    }

    public final void setListener(CaptureListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, the reason is dropped.
     */
    public final void notifyCapture(String reason) {
        if (listener != null) {
            listener.dispatch(reason);
        }
    }
}
