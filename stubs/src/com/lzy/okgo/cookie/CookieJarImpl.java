// Stand-in for OkGo's CookieJarImpl (com.lzy.okgo, not served by any registry): the app uses it
// only as a field's type and calls nothing on it.
package com.lzy.okgo.cookie;

/**
 * Empty here, unlike OkGo's class, which implements OkHttp's CookieJar and is built from a
 * CookieStore.
 */
public class CookieJarImpl {
}
