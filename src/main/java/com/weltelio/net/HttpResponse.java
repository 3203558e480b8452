/*
 * Wraps an OkHttps HttpResult and exposes its status, its body as a ResponseBody or as text, and
 * its cookies.
 */
package com.weltelio.net;

import cn.zhxu.okhttps.HttpResult;

import java.util.ArrayList;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class HttpResponse {
    public HttpResult result;

    public HttpResponse(HttpResult r) {
        this.result = r;
    }

    public final String getString() {
        return getBody().asString();
    }

    /**
     * Each call makes a new wrapper, so a progress listener set on one ResponseBody is not on the
     * next.
     */
    public final ResponseBody getBody() {
        return new ResponseBody(result.getBody());
    }

    public final int getStatus() {
        return result.getStatus();
    }

    /**
     * Parses the Set-Cookie headers against the task's URL, so domain and path defaults come from
     * that URL.
     */
    public final ArrayList<Cookie> getCookies() {
        return new ArrayList<>(Cookie.parseAll(HttpUrl.parse(result.getTask().getUrl()), result.getHeaders()));
    }
}
