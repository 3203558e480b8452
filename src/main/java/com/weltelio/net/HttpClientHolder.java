/*
 * Keeps one shared HTTP client and one builder in static fields, each created lazily with a null
 * check repeated inside a class lock. The builder is derived from the current client; initConfig
 * builds a client from that builder and replaces the shared one, so later getHttp calls return the
 * rebuilt client.
 */
package com.weltelio.net;

import cn.zhxu.okhttps.HTTP;
import cn.zhxu.okhttps.OkHttps;

import com.lzy.okgo.cookie.CookieJarImpl;

public class HttpClientHolder {
    static HTTP.Builder builder;
    public HTTP.Builder getBuilder(){
        if (builder!=null) return builder;
        synchronized(HttpClientHolder.class) {
            if (builder == null) {
                builder = getHttp().newBuilder();
            }
            return builder;
        }
    }

    static HTTP http;

    public static HTTP getHttp(){
        if (http != null){
            return http;
        }

        synchronized(HttpClientHolder.class) {
            if (http == null) {
                http = OkHttps.getHttp();
            }
        }
        return http;
    }


    public void initConfig(){
        http = getBuilder().build();
    }

    static CookieJarImpl cookieJar;
}
