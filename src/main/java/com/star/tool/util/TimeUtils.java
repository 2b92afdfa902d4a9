/*
 * Formats a millisecond timestamp with a DateFormat supplied by the caller; that format's pattern,
 * locale and time zone decide the text.
 */
package com.star.tool.util;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 将时间戳转为时间字符串
     *
     * @param millis 毫秒时间戳
     * @param format 时间格式
     */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
