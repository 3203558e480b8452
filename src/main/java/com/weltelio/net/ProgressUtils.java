/*
 * Turns an OkHttps progress rate into a non-negative value; for example, -0.25 becomes 0.25.
 */
package com.weltelio.net;

public class ProgressUtils {

    /**
     * 获取下载进度的非负值
     *
     * @return {@link cn.zhxu.okhttps.Process#getRate()} 的绝对值
     */
    public static double getAbsoluteRate(cn.zhxu.okhttps.Process p) {
        double rate = p.getRate();
        return rate >= 0 ? rate : -rate;
    }
}
