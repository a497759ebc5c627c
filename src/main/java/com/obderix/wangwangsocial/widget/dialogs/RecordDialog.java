/*
 * Shows a record as four title/value rows. newInstance puts the RecordMessage into the arguments,
 * initView fills the titles from a string array and the values from the message's four getters,
 * onStart resizes the window, and tapping the confirm text dismisses the dialog.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.RecordMessage;

/**
 * The details of a money record (recharge, withdrawal, income): four titled rows and an OK
 * button. Type 1 (the only one callers give) is a money record.
 */
public class RecordDialog extends BaseDialogFragment {

    @BindView(R.id.dr_tv_title_item1)
    TextView drTvTitleItem1;
    @BindView(R.id.dr_tv_value_item1)
    TextView drTvValueItem1;
    @BindView(R.id.dr_tv_title_item2)
    TextView drTvTitleItem2;
    @BindView(R.id.dr_tv_value_item2)
    TextView drTvValueItem2;
    @BindView(R.id.dr_tv_title_item3)
    TextView drTvTitleItem3;
    @BindView(R.id.dr_tv_value_item3)
    TextView drTvValueItem3;
    @BindView(R.id.dr_tv_title_item4)
    TextView drTvTitleItem4;
    @BindView(R.id.dr_tv_value_item4)
    TextView drTvValueItem4;
    @BindView(R.id.dr_tv_know)
    TextView drTvKnow;

    public static RecordDialog newInstance(int type, RecordMessage message) {
        Bundle args = new Bundle();
        // The message must be Serializable to go into the bundle, and initView casts it back from
        // the same key.
        args.putSerializable("message", message);
        RecordDialog dialog = new RecordDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_record;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is 80% of ScreenUtils.getScreenWidth(), truncated by the int cast, so 1080
            // gives 864, and the height wraps the content. The guard above skips this when there
            // is no dialog or window yet.
            dialog.getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void initView() {
        RecordMessage message = (RecordMessage) getArguments().getSerializable("message");
        // record_titles needs at least four entries or the loop below throws
        // ArrayIndexOutOfBoundsException; entries past the fourth are ignored.
        String[] titles = getResources().getStringArray(R.array.record_titles);
        TextView[] titleViews = {drTvTitleItem1, drTvTitleItem2, drTvTitleItem3, drTvTitleItem4};
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setText(titles[i]);
        }
        // The message is dereferenced directly, so the arguments must carry it as newInstance puts
        // it there.
        drTvValueItem1.setText(message.getValue1());
        drTvValueItem2.setText(message.getValue2());
        drTvValueItem3.setText(message.getValue3());
        drTvValueItem4.setText(message.getValue4());
    }

    @Override
    protected void initListener() {
        drTvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
