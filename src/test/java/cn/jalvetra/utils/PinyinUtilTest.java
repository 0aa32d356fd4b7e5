package cn.jalvetra.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Region lists sort by the first letter of the name's pinyin. */
public class PinyinUtilTest {

    @Test
    public void sortLetter() {
        assertEquals("hangzhoushi", PinyinUtil.getInstance().getSelling("杭州市"));
        assertEquals("B", PinyinUtil.getInstance().getSelling("北京").substring(0, 1).toUpperCase());
        assertEquals("A1", PinyinUtil.getInstance().getSelling("A1"));
    }
}
