/*
 * Static null-or-empty check for character sequences; the private constructor throws, so the class
 * is never instantiated.
 */
package com.star.tool.util;

public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断字符串是否为null或长度为0
     *
     * @param s 待校验字符串，只含空格时不算空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
