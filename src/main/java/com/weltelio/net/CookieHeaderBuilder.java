/*
 * Joins OkHttp cookies into one name=value string, separated by semicolons, in the form a Cookie
 * request header takes.
 */
package com.weltelio.net;

import java.util.ArrayList;

import okhttp3.Cookie;

public class CookieHeaderBuilder {
    /**
     * Builds the string by concatenation and skips the separator after the last cookie, so [a=1,
     * b=2] gives a=1;b=2 with no space, and an empty list gives an empty string.
     */
    public static String buildCookieHeader(ArrayList<Cookie> cookies) {
        String value = "";
        for (int i = 0; i < getCookieCount(cookies); i++) {
            Cookie cookie = getCookieAt(cookies, i);
            String name = CookieUtils.getName(cookie);
            String cookieValue = CookieUtils.getValue(cookie);
            value += name + "=" + cookieValue;
            if (i == getCookieCount(cookies) - 1) {
                // 最后一个不加分号
            } else {
                value += ";";
            }
        }
        return value;
    }

    public static Cookie getCookieAt(ArrayList<Cookie> cookies, int i) {
        return cookies.get(i);
    }

    public static int getCookieCount(ArrayList<Cookie> cookies) {
        return cookies.size();
    }

}
