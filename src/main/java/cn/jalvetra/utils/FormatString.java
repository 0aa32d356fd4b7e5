/*
 * Turns numbers into grouped decimal strings and back, and shows an amount in a TextView with its
 * fractional digits in a smaller font. The formatDouble overloads pass the value through
 * MathUtils.round with the Digit ordinal, then pick a DecimalFormat pattern by that same ordinal.
 * The setText overloads build on the two-decimal format and addFontSpanSize.
 */
package cn.jalvetra.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 格式化字符串
 *
 */
public class FormatString {

    /**
     * 保留两位小数
     * double类型格式化
     */
    public static String formatDouble(Double data) {
        // Digit.T has ordinal 2, so the "#,##0.00" pattern is used.
        return formatDouble(FormatString.Digit.T, data);
    }

    /**
     * double类型格式化
     */
    public static String formatDouble(Digit ws, Double data) {
        data = MathUtils.round(ws.ordinal(), data);
        LogUtils.d("ws.ordinal()",ws.ordinal()+"");
        DecimalFormat formater = null;
        // The ordinal is taken as the number of decimal places, so 3 selects "#,##0.000". FR
        // (ordinal 5) falls to default, a DecimalFormat with no pattern given.
        switch (ws.ordinal()) {
            case 0:// 0位小数
                formater = new DecimalFormat("#,##0");
                break;
            case 1:// 1位小数
                formater = new DecimalFormat("#,##0.0");
                break;
            case 2:
                formater = new DecimalFormat("#,##0.00");
                break;
            case 3:
                formater = new DecimalFormat("#,##0.000");
                break;
            case 4:
                formater = new DecimalFormat("#,##0.0000");
                break;

            default:
                formater = new DecimalFormat();
                break;
        }

        LogUtils.d("格式化字符串",formater.format(data));
        if (formater == null) {
            return "";
        } else {
            return formater.format(data);
        }
    }

    public static String formatDouble(Digit ws, String data) {
        // Double.valueOf throws NumberFormatException when data is not a plain number, for example
        // if it already has grouping commas.
        Double dataF = MathUtils.round(ws.ordinal(), Double.valueOf(data));
        LogUtils.d("ws.ordinal()",ws.ordinal()+"");
        DecimalFormat formater = null;
        switch (ws.ordinal()) {
            case 0:// 0位小数
                formater = new DecimalFormat("#,##0");
                break;
            case 1:// 1位小数
                formater = new DecimalFormat("#,##0.0");
                break;
            case 2:
                formater = new DecimalFormat("#,##0.00");
                break;
            case 3:
                formater = new DecimalFormat("#,##0.000");
                break;
            case 4:
                formater = new DecimalFormat("#,##0.0000");
                break;

            default:
                formater = new DecimalFormat();
                break;
        }

        LogUtils.d("格式化字符串",formater.format(dataF));
        if (formater == null) {
            return "";
        } else {
            return formater.format(dataF);
        }
    }

    public static double getThousandToDouble(String number) {
        // Removes the grouping commas by splitting and rejoining, so "1,234.50" becomes "1234.50"
        // and parses to 1234.5.
        String[] type = number.split(",");
        String values = "";
        for (String s : type) {
            values = values + s;
        }
        return Double.valueOf(values);
    }

    public static int getThousandToInt(String number) {
        // The cast truncates toward zero, so "1,234.99" gives 1234.
        return (int) getThousandToDouble(number);
    }


    public static SpannableString addFontSpanSize(String filter, int size) {
        SpannableString spannableString = new SpannableString(filter);
        // The size is in pixels, which is why callers convert from dp first.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sizeSpan, 0, filter.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * For example, 1234.5 formats to "1,234.50" and splits into "1,234" and "50", so the view
     * shows title + "1,234." with "50" appended at 10dp. This relies on the two-decimal pattern
     * always giving a part after the point.
     */
    public static void setText(double residual, TextView tv, String title) {
        String[] results = FormatString.formatDouble(FormatString.Digit.T, Double.valueOf(residual)).split("\\.");
        tv.setText(title + results[0] + ".");
        tv.append(FormatString.addFontSpanSize(results[1], UIUtils.dp2px(10)));
    }

    public static void setText(String residual, TextView tv, String title) {
        String[] results = FormatString.formatDouble(FormatString.Digit.T, residual).split("\\.");
        tv.setText(title + results[0] + ".");
        tv.append(FormatString.addFontSpanSize(results[1], UIUtils.dp2px(10)));
    }

    /**
     * 保留成度
     */
    public static enum Digit {
        /**
         * Callers use the declaration order as the decimal count, so reordering these constants
         * changes every format.
         */
        Z/*整数*/, O/*保留一位小数*/, T/*保留两位小数*/, TR, F, FR
    }

}
