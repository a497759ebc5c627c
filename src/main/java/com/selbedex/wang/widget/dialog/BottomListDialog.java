/*
 * Shows a bottom-anchored dialog listing rows whose texts are string resource ids. The ids travel
 * in the fragment's argument bundle, from newInstance or setItems, and are read into items in
 * onCreate. initView then builds the rows and dividers into the container. Each row's tag keeps
 * its resource id, and a tap passes that id to the registered OnItemClickListener. The cancel
 * button only dismisses.
 */
package com.selbedex.wang.widget.dialog;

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

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.utils.SizeUtils;
import com.selbedex.wang.R;

public class BottomListDialog extends BaseDialogFragment {

    @BindView(R.id.dbl_ll_container)
    LinearLayout dblLlContainer;

    /**
     * Item string resource id arrays;
     */
    private int[] items;

    /**
     * Stores the ids under the "items" key, the same key that onCreate reads back.
     */
    public static BottomListDialog newInstance(@StringRes int[] items) {
        Bundle args = new Bundle();
        args.putIntArray("items", items);
        BottomListDialog fragment = new BottomListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an empty bundle, so the dialog shows only the cancel button unless setItems runs
     * before onCreate.
     */
    public static BottomListDialog newInstance() {
        Bundle args = new Bundle();
        BottomListDialog fragment = new BottomListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole argument bundle rather than adding to it. It must run before onCreate,
     * because that is the only place items is read.
     */
    public void setItems(int[] items) {
        Bundle args = new Bundle();
        args.putIntArray("items", items);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is not null here when the fragment comes from either factory, since both of
        // them set a bundle.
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
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                // The width is 85% of the screen, truncated: on a 1080 px wide screen that is 918
                // px, with the height wrapping the rows.
                int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
                dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
    }

    @Override
    protected void configDialog(Dialog dialog) {
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    protected void initView() {
        // With no ids the container stays empty, and the method returns before it reads any
        // resources.
        if (items == null || items.length <= 0) {
            return;
        }
        // 字体颜色
        int fontColor = ContextCompat.getColor(getContext(), R.color.font_normal);
        // 字体大小
        int fontSize = getResources().getDimensionPixelSize(R.dimen.font_normal);
        // 分割线颜色
        int dividerColor = ContextCompat.getColor(getContext(), R.color.divider_line);
        int dialogBtnMargin = getResources().getDimensionPixelSize(R.dimen.setting_item_horizontal_margin);
        // For n items the loop adds 2n - 1 children to the container: n rows and n - 1 dividers.
        int count = items.length;
        for (int i = 0; i < count; i++) {
            // 除第一个外,其他的顶部添加分割线
            if (i != 0) {
                View divider = new View(getContext());
                // Each divider is 1 dp tall, spans the width and is inset by the same margin on
                // both sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
                params.leftMargin = dialogBtnMargin;
                params.rightMargin = dialogBtnMargin;
                divider.setLayoutParams(params);
                divider.setBackgroundColor(dividerColor);
                dblLlContainer.addView(divider);
            }
            TextView textView = new TextView(getContext());
            int height = getResources().getDimensionPixelSize(R.dimen.dialog_item_height);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            textView.setLayoutParams(params);
            // The background follows the row's position. A single row gets all corners rounded.
            // With three rows they get top-rounded, plain and bottom-rounded.
            if (i == 0 && i == count - 1) {
                // 第一个最后一个
                textView.setBackgroundResource(R.drawable.bg_button_dialog_radius_selector);
            } else if (i == 0) {
                // 第一个
                textView.setBackgroundResource(R.drawable.bg_button_dialog_top_radius_selector);
            } else if (i == count - 1) {
                // 最后一个
                textView.setBackgroundResource(R.drawable.bg_button_dialog_bottom_radius_selector);
            } else {
                textView.setBackgroundResource(R.drawable.bg_button_dialog_selector);
            }
            textView.setText(items[i]);
            // The tag holds the resource id, boxed as an Integer, so the click handler can cast it
            // back and report which row was tapped.
            textView.setTag(items[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(fontColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            // Calls the private overload that takes a TextView, which attaches the click handler.
            setItemClickListener(textView);
            dblLlContainer.addView(textView);
        }
    }

    /**
     * Read at click time, so the listener may be set before or after the rows are built.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void setItemClickListener(TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, and the dialog stays open.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((Integer) v.getTag());
                }
            }
        });
    }

    /**
     * Bound to the cancel button, which only closes the dialog and never calls the item listener.
     */
    @OnClick(R.id.db_btn_cancel)
    public void onClick() {
        dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(@StringRes int item);
    }
}
