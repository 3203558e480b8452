/*
 * Hands out the UTF-8 Charset constant from StandardCharsets to callers that need one.
 */
package com.weltelio.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetUtils {

    /**
     * 获取 UTF-8 {@link Charset}
     */
    public static Charset getUtf8Charset() {
        return StandardCharsets.UTF_8;
    }
}
