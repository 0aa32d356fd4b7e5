package cn.jalvetra.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 输入校验与金额显示
 */
public class Validation {

    /** 手机号：1 开头，第二位 3-9，共 11 位 */
    private static final String MOBILE = "^1[3-9]\\d{9}$";
    /** 固定电话：可带 3-4 位区号（0 开头，可用 "-" 隔开），号码 7-8 位，可带 "-" 分机号 */
    private static final String TEL = "^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$";
    private static final String MAIL = "^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /** 邮政编码：6 位数字，首位非 0 */
    private static final String ZIP = "^[1-9]\\d{5}$";

    /** null、"" 或只有空白 */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** str 整体匹配正则 regex；null 不匹配 */
    public static boolean Match(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }

    public static boolean MatchMobile(String str) {
        return Match(MOBILE, str);
    }

    public static boolean MatchTel(String str) {
        return Match(TEL, str);
    }

    public static boolean MatchMail(String str) {
        return Match(MAIL, str);
    }

    public static boolean isZipNO(String str) {
        return Match(ZIP, str);
    }

    /**
     * 金额显示：四舍五入保留 digits 位小数，不分组，如 JeShow(1.255 * 2, 2) 为 "2.51"，
     * JeShow(25, 2) 为 "25.00"。结果可用 Double.valueOf 读回。
     */
    public static String JeShow(double money, int digits) {
        return new BigDecimal(Double.toString(money)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
