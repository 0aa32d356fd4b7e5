/*
 * Linearly blends two packed ARGB colors channel by channel and returns the result as an int from
 * a static call.
 */
package cn.jalvetra.utils;

public class ArgbEvaluatorRTint {

    /**
     * Both values must be Integer, and fraction is expected to be from 0 to 1. For example,
     * fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0 + (int)(0.5*255) = 127 on each of R, G
     * and B, which is 0xFF7F7F7F.
     */
    public static int evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                (startB + (int) (fraction * (endB - startB)));
    }
}
