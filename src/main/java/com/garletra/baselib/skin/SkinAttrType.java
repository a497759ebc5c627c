/*
 * Maps layout attributes to skin actions. Each constant carries three things: the XML attribute
 * name matched against layout attributes, the Android attribute id used to read the same value out
 * of a style, and an apply method. apply fetches a resource by entry name from SkinManager's
 * resource manager and sets it on the view. All apply methods do nothing when the resource is not
 * found. All except BACKGROUND also return quietly when the view has the wrong type, so a
 * mismatched pairing leaves the view unchanged.
 */
package com.garletra.baselib.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.cardview.R;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garletra.baselib.manager.SkinManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public enum  SkinAttrType {

    /**
     * 参数为xml中的属性名
     */
    BACKGROUND("background") {
        @Override
        public void apply(View view, String resName) {
            // Tries a drawable first and falls back to a color, so a background skin resource may
            // be either. For a color, only the ColorStateList's default color is used and
            // state-specific colors are dropped.
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            if (drawable != null) {
                view.setBackground(drawable);
            } else {
                ColorStateList colorList = SkinManager.getInstance().getResourceManager().getColorByName(resName);
                if (colorList != null) {
                    view.setBackgroundColor(colorList.getDefaultColor());
                }
            }
        }

        @Override
        public int getNameInAndroid() {
            // Read from a style's TypedArray in BaseSkinActivity when the background is set
            // through a style.
            return android.R.attr.background;
        }
    },

    /**
     * 这个是ImageView中的
     */
    SRC("src") {
        @Override
        public void apply(View view, String resName) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            // Applies to ImageView and its subclasses; other views are left as they are.
            if (!(view instanceof ImageView) || drawable == null) {
                return;
            }

            ((ImageView)view).setImageDrawable(drawable);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.src;
        }
    },

    TEXT_COLOR("textColor") {
        @Override
        public void apply(View view, String resName) {
            // The whole ColorStateList is set, so state-specific text colors from the skin are
            // kept.
            ColorStateList colorStateList = SkinManager.getInstance().getResourceManager().getColorByName(resName);
            if (!(view instanceof TextView) || colorStateList == null) {
                return;
            }

            ((TextView)view).setTextColor(colorStateList);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.textColor;
        }
    },

    TEXT_COLOR_HINT("textColorHint") {
        @Override
        public void apply(View view, String resName) {
            // Same lookup as TEXT_COLOR, but sets the hint color.
            ColorStateList colorStateList = SkinManager.getInstance().getResourceManager().getColorByName(resName);
            if (!(view instanceof TextView) || colorStateList == null) {
                return;
            }

            ((TextView)view).setHintTextColor(colorStateList);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.textColorHint;
        }
    },

    BUTTON("button") {
        @Override
        public void apply(View view, String resName) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            // Views that are not CheckBox instances are skipped.
            if (!(view instanceof CheckBox) || drawable == null) {
                return;
            }

            ((CheckBox)view).setButtonDrawable(drawable);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.button;
        }
    },

    CARD_BACKGROUND_COLOR("cardBackgroundColor") {
        @Override
        public void apply(View view, String resName) {
            ColorStateList colorStateList = SkinManager.getInstance().getResourceManager().getColorByName(resName);
            if (!(view instanceof CardView) || colorStateList == null) {
                return;
            }

            ((CardView)view).setCardBackgroundColor(colorStateList);
        }

        @Override
        public int getNameInAndroid() {
            // Taken from the CardView library's R, since cardBackgroundColor is not a framework
            // attribute.
            return R.attr.cardBackgroundColor;
        }
    },

    DRAWABLE_LEFT("drawableLeft") {
        @Override
        public void apply(View view, String resName) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            if (!(view instanceof TextView) || drawable == null) {
                return;
            }

            // setCompoundDrawables draws with the drawable's own bounds, which start empty. They
            // are set to its minimum size first so the drawable is visible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The array holds left, top, right and bottom; the three slots not being replaced are
            // passed back unchanged.
            Drawable[] current = ((TextView) view).getCompoundDrawables();
            ((TextView) view).setCompoundDrawables(drawable, current[1], current[2], current[3]);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.drawableLeft;
        }
    },

    DRAWABLE_TOP("drawableTop") {
        @Override
        public void apply(View view, String resName) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            if (!(view instanceof TextView) || drawable == null) {
                return;
            }

            // Same sizing as DRAWABLE_LEFT; index 1, the top slot, is the one replaced.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable[] current = ((TextView) view).getCompoundDrawables();
            ((TextView) view).setCompoundDrawables(current[0], drawable, current[2], current[3]);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.drawableTop;
        }
    },

    DRAWABLE_START("drawableStart") {
        @Override
        public void apply(View view, String resName) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            if (!(view instanceof TextView) || drawable == null) {
                return;
            }

            // Placed in the left slot of setCompoundDrawables, the same slot DRAWABLE_LEFT uses.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable[] current = ((TextView) view).getCompoundDrawables();
            ((TextView) view).setCompoundDrawables(drawable, current[1], current[2], current[3]);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.drawableStart;
        }
    },

    PROGRESS_DRAWABLE("progressDrawable") {
        @Override
        public void apply(View view, String resName){
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            // Applies to ProgressBar and its subclasses, such as SeekBar.
            if (!(view instanceof ProgressBar) || drawable == null) {
                return;
            }

            ((ProgressBar)view).setProgressDrawable(drawable);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.progressDrawable;
        }
    },

    /**
     * Matches the tab library's custom stl_indicatorColor attribute name.
     */
    TABLE_INDICATOR("stl_indicatorColor"){
        @Override
        public void apply(View view, String resName) {
            // Only the default color is passed, giving a single indicator color for every tab.
            ColorStateList colorStateList = SkinManager.getInstance().getResourceManager().getColorByName(resName);
            if (!(view instanceof SmartTabLayout) || colorStateList == null) {
                return;
            }
            ((SmartTabLayout) view).setSelectedIndicatorColors(colorStateList.getDefaultColor());
        }

        @Override
        public int getNameInAndroid() {
            return com.ogaclejapan.smarttablayout.R.attr.stl_indicatorColor;
        }
    },

    INDETERMINATE_DRAWABLE("indeterminateDrawable") {
        @Override
        public void apply(View view, String resName){
            // Sets the drawable shown while progress is indeterminate; the progress drawable is
            // untouched.
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawableByName(resName);
            if (!(view instanceof ProgressBar) || drawable == null) {
                return;
            }

            ((ProgressBar)view).setIndeterminateDrawable(drawable);
        }

        @Override
        public int getNameInAndroid() {
            return android.R.attr.indeterminateDrawable;
        }
    };

    /**
     * XML attribute name, compared with layout attribute names by getSkinAttrType in
     * BaseSkinActivity.
     */
    private String type;

    SkinAttrType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Receives the entry name recorded during inflation, for example a name containing _skin_, and
     * looks it up in the current skin's resources.
     */
    public abstract void apply(View view, String resName);

    /***
     * 获取Android SDK中的attr.xx属性名
     * 可用来处理style中的属性换肤
     * 如android.R.attr.progressDrawable
     *
     * @return TypedArray中的属性
     */
    public abstract int getNameInAndroid();
}
