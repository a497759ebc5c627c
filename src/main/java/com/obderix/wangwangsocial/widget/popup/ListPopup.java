/*
 * Builds a fixed-width dropdown menu from a list of string-resource items, adding each item as a
 * TextView to a container with thin dividers between them. A click reports the popup and the
 * item's resource ID to a listener that can be attached after construction. The popup does not
 * close itself on a click, so the listener must call dismiss if needed. setWindowBackground
 * replaces the container background.
 */
package com.obderix.wangwangsocial.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.util.List;

public class ListPopup extends PopupWindow {

    /**
     * Read at click time, so setting it after construction still takes effect; while it is null,
     * clicks do nothing.
     */
    private OnItemClickListener itemClickListener;
    private LinearLayout llContainer;

    /**
     * models must not be null; an empty list yields an empty container.
     */
    public ListPopup(@NonNull Context context, List<ListPopupModel> models) {
        init(context);
        initView(context);
        showList(context, models);
    }

    private void init(Context context) {
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.popup_list_width));
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_list, null);
        llContainer = contentView.findViewById(R.id.pl_ll_container);
        setContentView(contentView);
    }

    /**
     * Item i gets a divider before it when i > 0, so n items produce n-1 dividers; for example,
     * three items add view, line, view, line, view.
     */
    private void showList(Context context, List<ListPopupModel> models) {
        for (int i = 0; i < models.size(); i++) {
            if (i != 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_pop_list));
                // The divider is 1 pixel tall, not 1 dp, and spans the full width minus a 12 dp
                // inset on each side.
                LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT
                        , 1);
                int margin = SizeUtils.dp2px(12);
                lineLP.leftMargin = margin;
                lineLP.rightMargin = margin;
                line.setLayoutParams(lineLP);
                llContainer.addView(line);
            }
            // item is final so the click listener below can capture it.
            final ListPopupModel item = models.get(i);
            TextView tvMenu = (TextView)LayoutInflater.from(context).inflate(R.layout.pop_list_item,null);
            tvMenu.setText(item.getMenuName());
            // The first item always takes the top background, even when it is also the only one;
            // the bottom background applies only to the last of two or more items.
            if (i == 0) {
                tvMenu.setBackgroundResource(R.drawable.bg_popup_list_item_top);
            } else if (i == models.size()-1) {
                tvMenu.setBackgroundResource(R.drawable.bg_popup_list_item_bottom);
            } else {
                tvMenu.setBackgroundResource(R.drawable.bg_popup_list_item);
            }
            LinearLayout.LayoutParams lineLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT
                    , LayoutParams.WRAP_CONTENT);
            tvMenu.setLayoutParams(lineLP);

            tvMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Passes the string resource ID, not resolved text, and leaves the popup
                        // open.
                        itemClickListener.onItemClick(ListPopup.this, item.getMenuName());
                    }
                }
            });
            llContainer.addView(tvMenu);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * background is a drawable resource applied to the item container, not to the window.
     */
    public void setWindowBackground(int background) {
        llContainer.setBackgroundResource(background);
    }

    public interface OnItemClickListener {
        /**
         * menuName is the string resource ID of the clicked item.
         */
        void onItemClick(ListPopup listPopup, int menuName);
    }

}
