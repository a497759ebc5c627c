/*
 * Linear interpolation helpers for animations; evalute returns start plus fraction times (end
 * minus start), e.g. fraction 0.25 from 0 to 8 gives 2.0.
 */
package com.obderix.wangwangpersonal.personal.util;

public class ValueUtil {

    public static Float evalute(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }

    /**
     * Interpolates each 8-bit ARGB channel on its own and repacks them; both arguments must be
     * Integer or the cast throws ClassCastException. Each channel step is truncated toward zero,
     * e.g. red from 0 to 255 at fraction 0.5 gives 127.
     */
    public static Object evaluateColor(float fraction, Object startValue, Object endValue) {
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
        return ((startA + (int)(fraction * (endA - startA))) <<24)|
                ((startR + (int)(fraction * (endR - startR))) << 16)|
                ((startG + (int)(fraction * (endG - startG))) << 8)|
                ((startB + (int)(fraction * (endB - startB))));
    }



}
