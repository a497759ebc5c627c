/*
 * Builds a focusable popup whose content is a vertical list of text rows, one per
 * AutoPopupItemModel in list order. Each row's click goes to the listener with the entry's title
 * resource id, so the title serves as the item's identity and entries sharing a title can't be
 * told apart.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.util.List;

/**
 * A drop-down menu of the given entries, one row each (icon and title); a tap reports the entry's
 * title resource to the listener, which closes the popup.
 */
public class AutoPopupWindow extends PopupWindow {

    private OnItemClickListener itemClickListener;

    public AutoPopupWindow(Context context, List<AutoPopupItemModel> items) {
        super(context);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.popup_auto_width));
        setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the background drawable below, lets a
        // tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // 12 dp converted to pixels, used for all four row paddings and for the gap between icon
        // and text.
        int padding = SizeUtils.dp2px(12);
        for (final AutoPopupItemModel item : items) {
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(padding);
            // An icon of 0 means no left drawable.
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after construction;
                    // with none set, a tap does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(AutoPopupWindow.this, item.getTitle());
                    }
                }
            });
            container.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setContentView(container);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AutoPopupWindow popupWindow, int title);
    }
}
