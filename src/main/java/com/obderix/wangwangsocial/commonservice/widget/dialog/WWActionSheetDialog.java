/*
 * Bottom sheet dialog that lists the given strings as tappable rows above a cancel button.
 * showDialog stores the items and the listener before showing, because initView builds the rows
 * from them when the view is created. Picking a row reports its index and closes the sheet. Cancel
 * and other dismissals go through the overridden dismiss, which tells the listener before closing.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;

/**
 * 仿iOs的ActionSheet
 */

public class WWActionSheetDialog extends BaseDialog {

    /**
     * Read only in initView; setting it after the view is built does not change the rows shown.
     */
    private String[] mItems;

    @BindView(R2.id.item_layout)
    LinearLayout mItemLayout;

    private WWActionSheetDialogListener mListener;

    public static WWActionSheetDialog showDialog(FragmentManager fragmentManager, String[] items,
                                                 WWActionSheetDialogListener listener) {
        WWActionSheetDialog dialog = new WWActionSheetDialog();
        dialog.setItems(items);
        dialog.setListener(listener);
        dialog.show(fragmentManager, WWActionSheetDialog.class.getSimpleName());
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_action_sheet;
    }

    @Override
    public void init() {
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void initView(@NonNull View view) {

        // 设置dialog显示的位置
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Pins the window to the bottom edge at full screen width; the transparent background lets
        // the layout's own shapes show.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置内容
        if (mItems == null) {
            return;
        }

        // Clearing first keeps rows from doubling if the view is built again.
        mItemLayout.removeAllViews();
        for (int i = 0; i < mItems.length; i++) {
            String item = mItems[i];
            // Inflated with a null parent, so the item root's layout params are not resolved
            // against mItemLayout.
            View vItem = LayoutInflater.from(getContext()).inflate(R.layout.common_widget_dialog_action_sheet_item, null);
            TextView tv = (TextView) vItem.findViewById(R.id.text_view);
            if (tv != null) {
                tv.setText(item);
            }
            // The tag holds the row index; tapping the second row of {"A", "B"} reports position
            // 1.
            vItem.setTag(i);
            vItem.setOnClickListener(v -> {
                if (mListener != null && v.getTag() instanceof Integer) {
                    mListener.onItemSelected((Integer) v.getTag());
                    // Calling the parent's dismiss skips this class's override, so a selection
                    // closes the sheet without also calling onDismiss.
                    WWActionSheetDialog.super.dismiss();
                }
            });
            mItemLayout.addView(vItem);
        }
    }

    public void setItems(String[] items) {
        this.mItems = items;
    }

    @OnClick(R2.id.cancel_text_view)
    public void cancelClick() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // onDismiss fires before the dialog is removed, both for cancel taps and for any other
        // caller of dismiss.
        if (mListener != null) {
            mListener.onDismiss();
        }
        super.dismiss();
    }

    public void setListener(WWActionSheetDialogListener listener) {
        this.mListener = listener;
    }

    public interface WWActionSheetDialogListener {
        void onItemSelected(int position);

        void onDismiss();
    }
}
