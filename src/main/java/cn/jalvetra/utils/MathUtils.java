/*
 * Rounds a Double to a given number of decimal places using half-up rounding, and logs the result.
 * Null, NaN and infinite inputs return 0.0.
 */
package cn.jalvetra.utils;

import java.math.BigDecimal;

/**
 * 数学工具集
 */
public class MathUtils {
    /**
     * round
     * <p/>
     * 四舍五入
     */

    public static Double round(int position, Double value) {
        Double dou = 00.00;
        if (value == null) {
            return dou;
        }
        if (value.isNaN() || value.isInfinite())
            return dou;
        // The double constructor keeps the exact binary value. So 2.675, stored as 2.67499...,
        // rounds to 2.67 at position 2, not 2.68.
        BigDecimal bdv1 = new BigDecimal(value);
        // Ties round away from zero: round(1, 2.25) gives 2.3.
        bdv1 = bdv1.setScale(position, BigDecimal.ROUND_HALF_UP);
        LogUtils.d("数据", bdv1.toString());
        return Double.valueOf(bdv1.toString());
    }
}
