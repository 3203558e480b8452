/*
 * Wraps one OkHttps async task so that a request's error, completion, response and progress events
 * reach the listeners set on this object. setUrl creates the task and wires all four callbacks;
 * headers, body, charset and other options then go onto that task, and get or post sends it,
 * keeping the HttpCall that cancel uses. Each callback chooses its thread from the mainThread flag
 * and the calling thread's Looper, and reads the flags and listeners only when the event arrives.
 * With cacheBody on, the body is read on the callback thread before any listener sees it.
 */
package com.weltelio.net;

import android.os.Handler;
import android.os.Looper;

import cn.zhxu.okhttps.AHttpTask;
import cn.zhxu.okhttps.HTTP;
import cn.zhxu.okhttps.HttpCall;
import cn.zhxu.okhttps.HttpResult;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONObject;

public class HttpRequest {
    private ErrorListener errorListener;
    private CompleteListener completeListener;
    private ResponseListener responseListener;
    private ProcessListener processListener;
    /**
     * Main-Looper Handler used to post callbacks; it is created lazily by a callback or eagerly by
     * setMainThread.
     */
    Handler handler;
    /**
     * When true, listeners run on the Android main thread; otherwise they run on the thread that
     * OkHttps calls back on.
     */
    boolean mainThread = false;
    /**
     * This is read inside the response callback, so changing it before the response arrives still
     * takes effect.
     */
    boolean cacheBody = false;//是否缓存数据

    public boolean getMainThread() {
        return mainThread;
    }

    public boolean getCacheBody() {
        return cacheBody;
    }

    HTTP http;
    AHttpTask task;
    /**
     * Set by get or post and null until then, which is why cancel checks it.
     */
    HttpCall httpCall;

    public HttpRequest() {
        // Makes no task yet, so setUrl must be called before anything else.
        this(null);
    }

    public HttpRequest(String url) {
        this(url, null);
    }

    /**
     * A null client falls back to HttpClientHolder.getHttp(), so every constructor ends with a
     * client even when no task exists yet.
     */
    public HttpRequest(String url, HTTP http) {
        if (http == null)
            http = HttpClientHolder.getHttp();
        this.http = http;
        if (url != null)
            setUrl(url);
    }

    /**
     * OkHttps fixes a task's URL when it makes the task, so this makes a new task, with every
     * listener path, for the URL. Headers and body set before it stay on the old task.
     */
    public final void setUrl(String url) {
        // The new task's callbacks call the same on* methods, so listener fields set earlier still
        // apply to it.
        task = http.async(url);
        task.setOnException(
                e -> {
                    // All four callbacks share these three cases: post to the main thread when
                    // asked; run inline when the calling thread already has a Looper; otherwise
                    // run under a temporary Looper.
                    if (getMainThread()) {
                        if (this.handler == null) {
                            this.handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onError(e);
                            }
                        });
                    } else if (Looper.myLooper() != null) {
                        onError(e);
                    } else {
                        // Gives the callback thread a Looper so listener code can create Handlers
                        // there. loop() then runs what the listener posted and is already due, and
                        // returns, so the thread goes back to its pool.
                        Looper.prepare();
                        onError(e);
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                })
                .setOnComplete(
                        state -> {
                            // Completion is dispatched the same way as the error path, passing the
                            // OkHttps State for how the request ended.
                            if (getMainThread()) {
                                if (this.handler == null) {
                                    this.handler = new Handler(Looper.getMainLooper());
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onComplete(state);
                                    }
                                });
                            } else if (Looper.myLooper() != null) {
                                onComplete(state);
                            } else {
                                Looper.prepare();
                                onComplete(state);
                                Looper.myLooper().quitSafely();
                                Looper.loop();
                            }
                        }
                )
                .setOnResponse(
                        result -> {
                            // Caching runs here on the callback thread, before any hand-off, so a
                            // listener on the main thread reads stored bytes instead of the
                            // network.
                            if (getCacheBody()) {
                                try {
                                    // Opening and closing a byte stream after cache() makes the
                                    // body be read into the cache. Any failure is swallowed, so
                                    // the response is still dispatched.
                                    result.getBody().cache().toByteStream().close();
                                } catch (Throwable t) {
                                }
                            }
                            if (getMainThread()) {
                                if (this.handler == null) {
                                    this.handler = new Handler(Looper.getMainLooper());
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onResponse(new HttpResponse(result));
                                    }
                                });
                            } else if (Looper.myLooper() != null) {
                                onResponse(new HttpResponse(result));
                            } else {
                                Looper.prepare();
                                onResponse(new HttpResponse(result));
                                Looper.myLooper().quitSafely();
                                Looper.loop();
                            }

                        }
                )
                .setOnProcess(
                        process -> {
                            // Progress can fire many times for one request; with mainThread set,
                            // each event becomes a separate post.
                            if (getMainThread()) {
                                if (this.handler == null) {
                                    this.handler = new Handler(Looper.getMainLooper());
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onProcess(process);
                                    }
                                });
                            } else if (Looper.myLooper() != null) {
                                onProcess(process);
                            } else {
                                Looper.prepare();
                                onProcess(process);
                                Looper.myLooper().quitSafely();
                                Looper.loop();
                            }
                        }
                );
    }

    public final void addHeader(String key, String value) {
        task.addHeader(key, value);
    }

    /**
     * A HashMap replaces the current body parameters by clearing them first, so setBody({a=1})
     * after setBody({b=2}) leaves only a=1. A JSONObject is sent as its toString text, and
     * anything else goes to OkHttps unchanged.
     */
    public final void setBody(Object body) {
        if (body instanceof HashMap<?, ?>) {
            clearBodyParams();
            task.addBodyPara((HashMap<String, Object>) body);
        } else if (body instanceof JSONObject) {
            task.setBodyPara(body.toString());
        } else
            task.setBodyPara(body);
    }

    /**
     * The null check covers a task that has no parameter map yet.
     */
    public final void clearBodyParams() {
        if (task.getBodyParas() != null)
            task.getBodyParas().clear();
    }

    public final void setBodyType(String type) {
        task.bodyType(type);
    }

    public final String getBodyType() {
        return task.getBodyType();
    }

    public final void setCharset(Charset charset) {
        task.charset(charset);
    }

    public final void setNoThrow() {
        task.nothrow();
    }

    /**
     * The Handler is created here whichever flag is passed, so it exists before the first
     * callback; callbacks still create one if this is never called.
     */
    public final void setMainThread(boolean mainThread) {
        this.handler = new Handler(Looper.getMainLooper());
        this.mainThread = mainThread;
    }

    public final void setCacheBody(boolean cache) {
        this.cacheBody = cache;
    }

    /**
     * Does nothing before get or post. After several sends only the last HttpCall is held, so only
     * that call is cancelled.
     */
    public final void cancel() {
        if (httpCall != null)
            httpCall.cancel();
    }

    /**
     * Starts the request asynchronously; results arrive only through the callbacks wired in
     * setUrl.
     */
    public final void get() {
        httpCall = task.get();
    }

    public final void post() {
        httpCall = task.post();
    }

    public interface ErrorListener {
        void dispatch(Throwable e);
    }

    public final void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public final void onError(Throwable e) {
        if (errorListener != null)
            errorListener.dispatch(e);
    }

    public interface CompleteListener {
        void dispatch(HttpResult.State state);
    }

    public final void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public final void onComplete(HttpResult.State state) {
        if (completeListener != null)
            completeListener.dispatch(state);
    }

    public interface ResponseListener {
        void dispatch(HttpResponse response);
    }

    public final void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public final void onResponse(HttpResponse response) {
        if (responseListener != null)
            responseListener.dispatch(response);
    }

    public interface ProcessListener {
        void dispatch(cn.zhxu.okhttps.Process p);
    }

    public final void setProcessListener(ProcessListener processListener) {
        this.processListener = processListener;
    }

    public final void onProcess(cn.zhxu.okhttps.Process p) {
        if (processListener != null)
            processListener.dispatch(p);
    }
}
