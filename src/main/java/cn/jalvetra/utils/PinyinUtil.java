/*
 * Converts Chinese text to toneless lowercase pinyin through pinyin4j, for sorting. It uses one
 * shared instance and one output format, both created on the first getInstance.
 */
package cn.jalvetra.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（用于按首字母排序）
 */
public class PinyinUtil {

    private static PinyinUtil instance;
    private final HanyuPinyinOutputFormat format;

    private PinyinUtil() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as the letter v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized so that two first callers cannot each build an instance.
     */
    public static synchronized PinyinUtil getInstance() {
        if (instance == null) {
            instance = new PinyinUtil();
        }
        return instance;
    }

    /**
     * 整句拼音，汉字取第一个读音，其他字符原样保留，如 "重庆市" 为 "zhongqingshi"
     * （多音字取 pinyin4j 的第一个读音）。
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // A character with no pinyin gives null and goes to the else branch, so "A1" stays
                // "A1". A format error is only logged, and the character is then kept as it is.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                LogUtils.e(e);
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
