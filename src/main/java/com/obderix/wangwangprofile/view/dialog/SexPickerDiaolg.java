/*
 * Shows a one-wheel picker of two sex labels and reports the chosen label and its index to a
 * listener on confirm. init builds the list and must run before initView. initView binds the list
 * to the wheel and tracks the wheel's selection. If a current value was set, it also moves the
 * wheel to the matching label.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangprofile.R;

import java.util.ArrayList;
import java.util.List;

public class SexPickerDiaolg extends BaseDialog implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.profile_dialog_sex;
    }

    /**
     * Label to preselect. It is compared with the list entries by exact string equality, so any
     * other text leaves the wheel where it starts.
     */
    private String currentSex;

    private List<String> sexDatas;
    public void init() {
        sexDatas = new ArrayList<>();
        sexDatas.add("男");
        sexDatas.add("女");
    }

    public SexPickerDiaolg setCurrentSex(String currentSex) {
      this.currentSex = currentSex;
      return this;
    }

    @Override
    public void initView(@NonNull View view) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        wheel_sex.setDataList(sexDatas);
        wheel_sex.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                selectedPosition = position;
            }
        });
        mCancelButton.setOnClickListener(this);
        mDecideButton.setOnClickListener(this);

        // A null or empty current value means no preselection.
        if(TextUtils.isEmpty(currentSex)) {
            return;
        }

        for(int i = 0;i<sexDatas.size();i++) {
            if(currentSex.equals(sexDatas.get(i))) {
                wheel_sex.setCurrentPosition(i,false);
                break;
            }
        }

    }


    @BindView(R.id.wheel_sex)
    WheelPicker<String> wheel_sex;

    @BindView(R.id.btn_dialog_date_cancel)
    TextView mCancelButton;

    @BindView(R.id.btn_dialog_date_decide)
    TextView mDecideButton;


    @Override
    public void onClick(View v) {
        // Cancel dismisses without notifying the listener.
        if(v.getId() == R.id.btn_dialog_date_cancel){
            if(getDialog() != null ){
                getDialog().dismiss();
            }
        }else if(v.getId() == R.id.btn_dialog_date_decide){
            if (onSexSelectedListener != null) {
                // selectedPosition indexes sexDatas directly, so the reported label and index
                // always agree.
                onSexSelectedListener.onSexSelectedListener(sexDatas.get(selectedPosition),selectedPosition);
            }
            if(getDialog() != null ){
                getDialog().dismiss();
            }
        }
    }

    /**
     * Index last reported by the wheel. It starts at 0, the first entry, and only the wheel
     * listener changes it.
     */
    private int selectedPosition;

    public interface OnSexSelectedListener {
        void onSexSelectedListener(String sex, int position);
    }

    private OnSexSelectedListener onSexSelectedListener;
    public void setOnSexSelectedListener(OnSexSelectedListener onSexSelectedListener) {
        this.onSexSelectedListener = onSexSelectedListener;
    }

    public void show(FragmentManager manager, String tag,OnSexSelectedListener onSexSelectedListener) {
        super.show(manager,tag);
        this.onSexSelectedListener = onSexSelectedListener;
    }
}
