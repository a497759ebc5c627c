/*
 * Shows a bottom-anchored wheel picker filled with either age-bracket labels or gender labels,
 * chosen by the int passed to newInstance. onStart sizes the window and configures the wheel each
 * time it runs, and it resets the selection to the first item. Confirm passes the selected text
 * and the same type int to the OnSelectListener and then dismisses.
 */
package com.selbedex.wang.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selbedex.base.bases.BaseDialogFragment;
import com.selbedex.utils.ScreenUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.WheelView;
import com.socks.library.KLog;

import java.util.Arrays;

public class BottomWheelDialog extends BaseDialogFragment {
    @BindView(R.id.wv_wheel_view)
    WheelView wvWheelView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    Unbinder unbinder;


    /**
     * Writes the type into a static field, not into the bundle, so the value is shared by every
     * instance, and the most recent call decides which list any of them shows.
     */
    public static BottomWheelDialog newInstance(int ageOrGender) {
        BottomWheelDialog.ageOrGender = ageOrGender;
        Bundle args = new Bundle();
        BottomWheelDialog fragment = new BottomWheelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private static int ageOrGender;

    private String[] ageData = {"60后", "70后", "80后", "90后", "00后", "10后"};
    private String[] genderData = {"男", "女"};

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_bottom_wheel;
    }

    @Override
    protected void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
                dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
        // Offset 1 and selection 0 are applied on every onStart, so the wheel opens on the first
        // entry.
        wvWheelView.setOffset(1);
        wvWheelView.setSeletion(0);
        wvWheelView.setBackgroundResource(R.drawable.bg_pop_window_item_white_corner_5dp);
        // Only 0 selects the age list, and any other value shows the gender list.
        if (ageOrGender == 0) {
            wvWheelView.setItems(Arrays.asList(ageData));
        } else {
            wvWheelView.setItems(Arrays.asList(genderData));
        }
        // This listener only logs each selection. The value that is reported is read from the
        // wheel when confirm is tapped.
        wvWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                KLog.d("selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
    }


    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        KLog.d(wvWheelView.getSeletedItem());
        if (listener != null) {
            // The second argument echoes the type, so one listener can tell age from gender picks.
            listener.onSelected(wvWheelView.getSeletedItem(), ageOrGender);
        }
        dismiss();
    }

    public interface OnSelectListener {
        void onSelected(String item, int type);
    }
}
