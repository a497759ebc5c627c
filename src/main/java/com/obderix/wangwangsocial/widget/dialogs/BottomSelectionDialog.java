/*
 * Provides a bottom-anchored filter dialog with one gender radio choice and five age checkboxes,
 * each button linked to an integer code through its view tag. The caller seeds the dialog with
 * codes through setData. onResume clears the age boxes and checks the buttons whose tags match the
 * stored codes. On dismissal, unless cancel was pressed, the checked buttons are read back into
 * the codes and passed to the DataChangeListener. The same codes appear both in the onResume
 * switch and in the tags set in initView, so the two must stay in step.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.wangwangsocial.R;
import com.selbedex.base.common.listener.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectionDialog extends BaseDialogFragment {

    @BindView(R.id.mrg_ages_group)
    LinearLayout mrgAgesGroup;
    @BindView(R.id.dbl_ll_container)
    LinearLayout dblLlContainer;
    @BindView(R.id.bdl_tv_cancel)
    TextView bdlTvCancel;
    @BindView(R.id.rb_gender_female_only)
    RadioButton rbGenderFemaleOnly;
    @BindView(R.id.rb_gender_male_only)
    RadioButton rbGenderMaleOnly;
    @BindView(R.id.rb_gender_all)
    RadioButton rbGenderAll;
    @BindView(R.id.cb_ages_60)
    CheckBox cbAges60;
    @BindView(R.id.cb_ages_70)
    CheckBox cbAges70;
    @BindView(R.id.cb_ages_80)
    CheckBox cbAges80;
    @BindView(R.id.cb_ages_90)
    CheckBox cbAges90;
    @BindView(R.id.cb_ages_00)
    CheckBox cbAges00;
    @BindView(R.id.ll_age_first_row)
    LinearLayout llAgeFirstRow;
    @BindView(R.id.ll_age_second_row)
    LinearLayout llAgeSecondRow;
    @BindView(R.id.rg_gender_group)
    RadioGroup rgGenderGroup;

    private DataChangeListener listener;

    /**
     * Set by the cancel button so that onDismiss skips reporting for that one dismissal.
     */
    private boolean discard;

    /**
     * -1 matches no case in onResume, so no gender button is checked by default.
     */
    private int genderCode = -1;

    private List<Integer> ageCode = new ArrayList<>();

    /**
     * The gender buttons, gathered in initView so that onDismiss can scan them for the checked
     * one.
     */
    private List<RadioButton> rbButtons = new ArrayList<>();

    /**
     * The age checkboxes, gathered in initView so that onDismiss can collect the codes of every
     * checked one.
     */
    private List<CheckBox> cbButtons = new ArrayList<>();

    public static BottomSelectionDialog newInstance() {
        Bundle args = new Bundle();
        BottomSelectionDialog fragment = new BottomSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_bottom_selection;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        int showWidth = (int) (ScreenUtils.getScreenWidth() * 0.85);
        dialog.getWindow().setLayout(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void configDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the age boxes are cleared. A gender button checked earlier stays checked unless a
        // matching code checks another button in the same group.
        reset();
        switch (genderCode){
            case 531:
                rbGenderMaleOnly.setChecked(true);
                break;
            case 801:
                rbGenderFemaleOnly.setChecked(true);
                break;
            case 291:
                rbGenderAll.setChecked(true);
                break;
        }
        // Each stored code checks its box. Codes that match no case are ignored.
        for(int age : ageCode){
            switch (age){
                case 1110:
                    cbAges60.setChecked(true);
                    break;
                case 1620:
                    cbAges70.setChecked(true);
                    break;
                case 1929:
                    cbAges80.setChecked(true);
                    break;
                case 2439:
                    cbAges90.setChecked(true);
                    break;
                case 1350:
                    // This is the last case, so no break is needed.
                    cbAges00.setChecked(true);
            }
        }
    }

    @Override
    protected void initView() {
        rbButtons.clear();
        rbButtons.add(rbGenderFemaleOnly);
        rbButtons.add(rbGenderMaleOnly);
        rbButtons.add(rbGenderAll);

        cbButtons.clear();
        cbButtons.add(cbAges60);
        cbButtons.add(cbAges70);
        cbButtons.add(cbAges80);
        cbButtons.add(cbAges90);
        cbButtons.add(cbAges00);

        // These tag values must equal the case labels in onResume, or restored selections will not
        // show.
        rbGenderAll.setTag(291);
        rbGenderFemaleOnly.setTag(801);
        rbGenderMaleOnly.setTag(531);

        cbAges60.setTag(1110);
        cbAges70.setTag(1620);
        cbAges80.setTag(1929);
        cbAges90.setTag(2439);
        cbAges00.setTag(1350);

        // Tapping outside or pressing back also dismisses, with discard false, so the current
        // selection is still reported.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initListener() {
        bdlTvCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The flag is set before dismiss() so that onDismiss sees it.
                discard = true;
                dismiss();
            }
        });
    }

    public void setDataChangeListener(DataChangeListener listener) {
        this.listener = listener;
    }

    public void setData(int genderCode, List<Integer> agesCode) {
        this.genderCode = genderCode;
        // The list is copied, so later changes to the caller's list do not reach this dialog.
        List<Integer> ages = new ArrayList<>(agesCode);
        this.ageCode.clear();
        this.ageCode.addAll(ages);
    }

    private void reset() {
        // Every child of both age rows is cast to CompoundButton. Any other kind of view in those
        // rows would throw here.
        for (int i = 0; i < llAgeFirstRow.getChildCount(); i++) {
            ((CompoundButton) llAgeFirstRow.getChildAt(i)).setChecked(false);
        }
        for (int i = 0; i < llAgeSecondRow.getChildCount(); i++) {
            ((CompoundButton) llAgeSecondRow.getChildAt(i)).setChecked(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Nothing is reported after cancel or when no listener is set.
        if (!discard && listener != null) {
            for (CompoundButton cb : rbButtons) {
                if (cb.isChecked()) {
                    // Any checked button sets the code. If none is checked, genderCode keeps its
                    // previous value.
                    genderCode = (int) cb.getTag();
                }
            }
            // The age codes are rebuilt from scratch, so unchecked boxes drop out.
            ageCode.clear();
            for (CompoundButton cb : cbButtons) {
                if (cb.isChecked()) {
                    ageCode.add((int) cb.getTag());
                }
            }
            // The listener gets the dialog's own ageCode list, which the next setData or dismissal
            // clears and refills.
            listener.onDataChange(genderCode, ageCode);
        }
        // The flag is cleared so that the next dismissal reports again.
        discard = false;
        super.onDismiss(dialog);
    }

    public interface DataChangeListener {
        void onDataChange(int genderCode, List<Integer> agesCode);
    }
}
