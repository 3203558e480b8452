/*
 * Reads a cookie's name and value from OkHttp's Cookie for CookieHeaderBuilder.
 */
package com.weltelio.net;

import okhttp3.Cookie;

public class CookieUtils {
    public static String getName(Cookie cookie) {
        return cookie.name();
    }

    public static String getValue(Cookie cookie) {
        return cookie.value();
    }
}
