/*
 * Builds a bottom-anchored dialog holding one tappable row for each string resource id it is
 * given, with thin dividers between rows and a separate cancel button. The ids travel in the
 * fragment arguments: newInstance or setItems store them, onCreate reads them into items, and
 * initView turns them into rows. Tapping a row reports its string id to the listener without
 * dismissing the dialog. Only the cancel button dismisses it.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;

/**
 * @Description: 文字 fragment dialog
 */
public class BottomListDialog extends BaseDialogFragment {

    @BindView(R.id.dbl_ll_container)
    LinearLayout dblLlContainer;

    /**
     * String resource ids, in display order. Each id becomes a row's text and is also stored as
     * that row's tag, so a click can report it back.
     */
    private int[] items;

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(@StringRes int stringRes);
    }

    /**
     * Takes any number of string ids, including none. An empty call leaves an empty array, and
     * initView then adds no rows.
     */
    public static BottomListDialog newInstance(int... items) {
        Bundle args = new Bundle();
        args.putIntArray("items", items);
        BottomListDialog fragment = new BottomListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are set, but with no items key, so onCreate reads null and the dialog shows only
     * the cancel button.
     */
    public static BottomListDialog newInstance() {
        Bundle args = new Bundle();
        BottomListDialog fragment = new BottomListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole arguments Bundle. It only affects what is shown if it runs before
     * onCreate reads the arguments.
     */
    public void setItems(int[] items) {
        Bundle args = new Bundle();
        args.putIntArray("items", items);
        this.setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is null when no items key was stored.
        items = getArguments().getIntArray("items");
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_bottom_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // If there is no dialog or window, the fixed width and the bottom gravity are not applied.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // The width is 85% of the screen and the height wraps the rows. On a 1080-pixel screen the
        // width is 918 pixels.
        int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
        dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void configDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            // The push animation is written into the window attributes while the dialog is being
            // configured, before it is shown.
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
        }
    }

    @Override
    protected void initView() {
        // With a null or empty item list, no rows or dividers are added.
        if (items == null || items.length <= 0) {
            return;
        }

        // Colour and sizes are read once, outside the loop, and shared by every row.
        int itemTextColor = ContextCompat.getColor(getContext(), R.color.font_color_normal);
        int itemTextSize = getResources().getDimensionPixelSize(R.dimen.font_normal);
        //分割线颜色
        int dividerColor = ContextCompat.getColor(getContext(), R.color.divider_line);
        //分割线两边间隔
        int dividerHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.setting_item_horizontal_margin);


        // A divider goes before every row except the first, so n rows get n - 1 dividers. For
        // three items the order is row, divider, row, divider, row.
        for (int i = 0, size = items.length; i < size; i++) {

            //添加分割线
            if (i != 0) {
                View divider = new View(getContext());
                LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                dividerLayoutParams.leftMargin = dividerHorizontalMargin;
                dividerLayoutParams.rightMargin = dividerHorizontalMargin;
                divider.setLayoutParams(dividerLayoutParams);
                divider.setBackgroundColor(dividerColor);
                dblLlContainer.addView(divider);
            }

            TextView textView = new TextView(getContext());

            int itemHeight = getResources().getDimensionPixelSize(R.dimen.dialog_item_height);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            textView.setLayoutParams(layoutParams);

            // The background depends on the row's position. A lone row uses the all-round
            // drawable. In a list of three, row 0 gets the top drawable, row 2 the bottom
            // drawable, and row 1 the plain one.
            if (i == 0 && i == size - 1) {
                textView.setBackgroundResource(R.drawable.bg_button_dialog_radius_selector);
            } else if (i == 0) {
                textView.setBackgroundResource(R.drawable.bg_button_dialog_top_radius_selector);
            } else if (i == size - 1) {
                textView.setBackgroundResource(R.drawable.bg_button_dialog_bottom_radius_selector);
            } else {
                textView.setBackgroundResource(R.drawable.bg_button_dialog_selector);
            }


            textView.setText(items[i]);
            // The tag holds the same id as the text, as a boxed Integer that the click handler
            // unboxes.
            textView.setTag(items[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(itemTextColor);
            // The size is already in pixels from getDimensionPixelSize, so the pixel unit stops it
            // being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);

            // This calls the private overload that takes a TextView, not the public setter below.
            setItemClickListener(textView);
            dblLlContainer.addView(textView);
        }
    }

    /**
     * The listener is read when a click happens, so it can be set or replaced at any time after
     * the rows exist.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void setItemClickListener(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The tag is the string id set in initView. The cast unboxes it.
                    itemClickListener.onItemClick((int) v.getTag());
                }
            }
        });
    }


    /**
     * Only the cancel button closes the dialog from inside. Row clicks leave it open.
     */
    @OnClick(R.id.btn_cancel)
    public void onClick() {
        dismiss();
    }
}
