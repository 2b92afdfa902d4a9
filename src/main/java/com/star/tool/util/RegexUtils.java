/*
 * Validates phone numbers, email addresses and passwords against fixed patterns and collects all
 * matches of a given pattern. Validation goes through isMatch, which rejects null and empty input
 * and then requires the whole input to match.
 */
package com.star.tool.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 简单手机号：1开头的11位数字
     */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";

    /**
     * 邮箱：用户名@域名，域名至少两段
     */
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";

    /**
     * 密码：6到16位字母或数字
     */
    private static final String REGEX_PASSWD = "^[A-Za-z0-9]{6,16}$";

    private RegexUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 验证手机号（简单）
     */
    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    /**
     * 验证密码，6到16位字母或数字
     */
    public static boolean isPasswd(CharSequence input) {
        return isMatch(REGEX_PASSWD, input);
    }

    /**
     * 获取正则匹配的全部部分
     *
     * @param regex 正则表达式
     * @param input 要匹配的字符串
     * @return 按出现顺序排列的整段匹配，input为null时返回空列表
     */
    public static List<String> getMatches(String regex, CharSequence input) {
        // A fresh list is returned each time, and it is empty when input is null or nothing
        // matches.
        List<String> matches = new ArrayList<>();
        if (input == null) {
            return matches;
        }
        Matcher matcher = Pattern.compile(regex).matcher(input);
        // find resumes after the previous match, so matches do not overlap. For example, "\\d+" on
        // "a12b3" gives "12" and "3".
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches requires the entire input to match, and the length check turns an empty
        // string into false before any pattern is compiled.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
