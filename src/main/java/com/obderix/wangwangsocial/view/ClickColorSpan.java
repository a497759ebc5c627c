/*
 * Clickable span that draws its text in a fixed color without the default underline; subclasses
 * supply onClick.
 */
package com.obderix.wangwangsocial.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ClickColorSpan extends ClickableSpan {

    int color;
    public ClickColorSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setColor(color);
    }
}
