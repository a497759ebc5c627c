/*
 * The adapter reports the item count times 100 positions and maps each to position modulo the
 * count, so the strip seems endless; each page takes a fifth of the width. Views are built fresh
 * for every position and dropped when scrolled away. setPrimaryItem re-fades all shown views
 * whenever the selected page settles. A colour array, when given, replaces the items entirely.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * A strip of pickable items, five in view, that loops: positions run past the item count and are
 * taken modulo it. The item at the current position is shown fully opaque, the others faded.
 */
public class CarouselPicker extends ViewPager {

    private static final int VISIBLE = 5;
    private static final int LOOPS = 100;

    public CarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children may draw outside their bounds, and up to five pages on each side of the current
        // one are kept built, filling the strip.
        setClipChildren(false);
        setOffscreenPageLimit(VISIBLE);
    }

    public interface PickerItem {
        String getText();

        int getDrawable();

        boolean hasDrawable();
    }

    /**
     * Has no text; hasDrawable true sends it to the image branch of instantiateItem.
     */
    public static class DrawableItem implements PickerItem {
        private final int drawable;

        public DrawableItem(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public boolean hasDrawable() {
            return true;
        }
    }

    public static class TextItem implements PickerItem {
        private final String text;
        private final int textSize;

        public TextItem(String text, int textSize) {
            this.text = text;
            this.textSize = textSize;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public boolean hasDrawable() {
            return false;
        }

        public int getTextSize() {
            return textSize;
        }
    }

    /**
     * Shows items, or, when colors is given instead, a round swatch per colour; background is a
     * drawable put behind every item (0 for none).
     */
    public static class CarouselViewAdapter extends PagerAdapter {
        private final Context context;
        private final List<PickerItem> items;
        private final int background;
        private final String[] colors;

        public CarouselViewAdapter(Context context, List<PickerItem> items, int background, String[] colors) {
            this.context = context;
            this.items = items;
            this.background = background;
            this.colors = colors;
        }

        private int size() {
            // Colours take precedence over items; with neither, the size is 0.
            return colors != null ? colors.length : items == null ? 0 : items.size();
        }

        @Override
        public int getCount() {
            // E.g. 7 items give 700 positions, and position 352 shows item 352 % 7 = 2.
            return size() * LOOPS;
        }

        @Override
        public float getPageWidth(int position) {
            // A fifth of the pager's width per page is what puts five items in view.
            return 1f / VISIBLE;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so changed
            // content shows.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = position % size();
            View view;
            if (colors != null) {
                GradientDrawable swatch = new GradientDrawable();
                swatch.setShape(GradientDrawable.OVAL);
                // Color.parseColor throws IllegalArgumentException on a string it cannot read.
                swatch.setColor(Color.parseColor(colors[index]));
                ImageView image = new ImageView(context);
                image.setImageDrawable(swatch);
                image.setPadding(20, 20, 20, 20);
                view = image;
            } else if (items.get(index).hasDrawable()) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image.setImageResource(items.get(index).getDrawable());
                view = image;
            } else {
                // An item without a drawable is cast to TextItem, so any other PickerItem kind
                // without one throws ClassCastException here.
                TextItem item = (TextItem) items.get(index);
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(item.getText());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
                view = text;
            }
            // A background of 0 leaves the view's own background untouched.
            if (background != 0) {
                view.setBackgroundResource(background);
            }
            // A new view is fully opaque only when it sits at the pager's current position, else
            // faded to 0.4; setPrimaryItem corrects this as the selection moves.
            view.setAlpha(container instanceof ViewPager && ((ViewPager) container).getCurrentItem() == position ? 1f : 0.4f);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // ViewPager calls this as the selection settles; every attached child is reset, the
            // primary one to full opacity and all others to 0.4.
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                child.setAlpha(child == object ? 1f : 0.4f);
            }
        }
    }
}
