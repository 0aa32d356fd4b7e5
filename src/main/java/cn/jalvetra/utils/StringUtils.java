package cn.jalvetra.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 打印宽度：ASCII 字符算 1，其他字符（汉字、全角符号）算 2，如 "数量" 为 4；null 为 0。
     */
    public static int length(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += str.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }
}
