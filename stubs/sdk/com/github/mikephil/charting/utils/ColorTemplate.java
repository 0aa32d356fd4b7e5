/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. The library's colour lists.
 */
package com.github.mikephil.charting.utils;

/**
 * Each colour is an opaque ARGB int, as Color.rgb gives. Unlike MPAndroidChart's ColorTemplate,
 * this stub has only these lists, with no helpers such as getHoloBlue.
 */
public class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            rgb(207, 248, 246), rgb(148, 212, 212), rgb(136, 180, 187), rgb(118, 174, 175), rgb(42, 109, 130)
    };
    public static final int[] JOYFUL_COLORS = {
            rgb(217, 80, 138), rgb(254, 149, 7), rgb(254, 247, 120), rgb(106, 167, 134), rgb(53, 194, 209)
    };
    public static final int[] PASTEL_COLORS = {
            rgb(64, 89, 128), rgb(149, 165, 124), rgb(217, 184, 162), rgb(191, 134, 134), rgb(179, 48, 80)
    };
    public static final int[] COLORFUL_COLORS = {
            rgb(193, 37, 82), rgb(255, 102, 0), rgb(245, 199, 0), rgb(106, 150, 31), rgb(179, 100, 53)
    };
    public static final int[] VORDIPLOM_COLORS = {
            rgb(192, 255, 140), rgb(255, 247, 140), rgb(255, 208, 140), rgb(140, 234, 255), rgb(255, 140, 157)
    };
    public static final int[] MATERIAL_COLORS = {
            rgb(0x2e, 0xcc, 0x71), rgb(0xf1, 0xc4, 0x0f), rgb(0xe7, 0x4c, 0x3c), rgb(0x34, 0x98, 0xdb)
    };

    private static int rgb(int r, int g, int b) {
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
