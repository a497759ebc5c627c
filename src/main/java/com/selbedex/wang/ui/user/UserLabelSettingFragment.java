/*
 * Lets the user add to the label list passed in from UserLabelFragment, either by typing a new
 * name or by picking from hot labels loaded through the presenter. userLabels holds everything
 * shown in the upper layout, and addLabels holds only the additions made here; both grow together,
 * and only entries in addLabels can be removed by tapping. The toolbar's right button sends
 * addLabels to the presenter, which answers through addComplete, while hot labels arrive later
 * through showHotLabels. A text watcher keeps a counter of the remaining length next to the input.
 */
package com.selbedex.wang.ui.user;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.SizeUtils;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LabelBankAdapter;
import com.selbedex.wang.adapter.SelectedLabelAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.events.AddLabelEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.UserLabelSettingContract;
import com.selbedex.wang.ui.user.presenter.UserLabelSettingPresenter;
import com.selbedex.wang.utils.InputLengthFilter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;

import de.devland.esperandro.Esperandro;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserLabelSettingFragment extends DaggerFragment<UserLabelSettingPresenter> implements UserLabelSettingContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.uls_et_label)
    EditText ulsEtLabel;
    @BindView(R.id.uls_alu_selected)
    TagFlowLayout ulsAluSelected;
    @BindView(R.id.uls_tv_chars)
    TextView ulsTvChars;
    @BindView(R.id.uls_alu_bank)
    TagFlowLayout ulsAluBank;

    private SelectedLabelAdapter userLabelsAdapter;
    private LabelBankAdapter hotLabelsAdapter;

    /**
     * Passed to InputLengthFilter as the input limit; the counter starts at maxLength / 2 = 8.
     */
    int maxLength = 16;
    ArrayList<UserLabelEntity> userLabels = new ArrayList<>();
    List<UserLabelEntity> hotLabels;
    /**
     * Labels added in this screen, held by the same references as in userLabels; only these are
     * saved, and only these can be removed by tapping.
     */
    List<UserLabelEntity> addLabels = new ArrayList<>();
    /**
     * Hot label indices whose names also appear in userLabels, rebuilt by initSelectPosition.
     */
    Set<Integer> selectPos = new HashSet<>();

    public static UserLabelSettingFragment newInstance(List<UserLabelEntity> labels) {
        Bundle args = new Bundle();
        // The raw cast needs the list to be an ArrayList at run time, and putParcelableArrayList
        // needs its entries to be Parcelable.
        args.putParcelableArrayList("labels", (ArrayList) labels);
        UserLabelSettingFragment fragment = new UserLabelSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The passed labels are added to userLabels, which the adapter later displays; if no list
        // is present, userLabels stays empty.
        ArrayList<UserLabelEntity> labels = getArguments().getParcelableArrayList("labels");
        if (labels != null) {
            userLabels.addAll(labels);
        }
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_user_label_setting;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userLabels = null;
        hotLabels = null;
        addLabels = null;
        userLabelsAdapter = null;
        hotLabelsAdapter = null;
        selectPos = null;
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme color attribute; its data becomes the input's border color in
        // getEditTextBackground.
        this.getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        ulsEtLabel.setBackground(getEditTextBackground(typedValue));
        ulsEtLabel.setFilters(new InputFilter[]{new InputLengthFilter(maxLength)});
        ulsTvChars.setText(String.valueOf(maxLength / 2));
    }


    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                // Nothing is sent when no label was added; the user id is read from the shared
                // preferences.
                if (addLabels != null && addLabels.size() > 0) {
                    UserSharedPreference userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
                    presenter.addLabel(userSp.user_id(), addLabels);
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        ulsEtLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                int chineseCounts = InputLengthFilter.countChinese(charSequence.toString());
                // Characters counted by InputLengthFilter.countChinese cost one each and the rest
                // cost half, using integer division. For length 3 with a count of 1, the result is
                // 8 - (3 - 1) / 2 - 1 = 6, while a single uncounted character still shows 8
                // because 1 / 2 is 0.
                int wordCount = maxLength / 2 - (length - chineseCounts) / 2 - chineseCounts;
                ulsTvChars.setText(String.valueOf(wordCount));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ulsAluBank.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }

            @Override
            public void onSelectedPos(int position) {
                // A picked hot label goes into both lists, so it will be saved and can be removed
                // again by tapping it above.
                UserLabelEntity userLabelEntity = hotLabels.get(position);
                userLabels.add(userLabelEntity);
                addLabels.add(userLabelEntity);
                userLabelsAdapter.notifyDataChanged();

            }
        });

        ulsAluSelected.setOnTagClickListener(new SelectLabelClickListener());
    }

    @OnClick(R.id.uls_tv_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uls_tv_add:
                // Empty input is ignored. Clearing the field afterwards fires onTextChanged, which
                // resets the counter to 8.
                String s = ulsEtLabel.getText().toString();
                if (!s.isEmpty()) {
                    UserLabelEntity userLabelEntity = new UserLabelEntity();
                    userLabelEntity.setLabelName(s);
                    userLabels.add(userLabelEntity);
                    addLabels.add(userLabelEntity);
                    userLabelsAdapter.notifyDataChanged();
                    ulsEtLabel.setText("");
                }
                break;
        }
    }

    @Override
    protected void initData() {

        userLabelsAdapter = new SelectedLabelAdapter(userLabels);
        ulsAluSelected.setAdapter(userLabelsAdapter);
        // Hot labels are requested after a 246 ms delay posted on a Handler, and the presenter
        // delivers them through showHotLabels.
        final Handler handler = new Handler();
        final Runnable getHotLabels = new Runnable() {
            @Override
            public void run() {
                presenter.getHotLabels();
            }
        };
        handler.postDelayed(getHotLabels, 246);
    }

    /**
     * For each hot label whose name equals the name of some user label, records that hot label's
     * index from indexOf. It reads hotLabels, so it may only run after showHotLabels has set that
     * field.
     */
    private void initSelectPosition() {
        selectPos.clear();
        for (UserLabelEntity entity : hotLabels) {
            for (UserLabelEntity s : userLabels) {
                if (entity.getLabelName().equals(s.getLabelName())) {
                    this.selectPos.add(hotLabels.indexOf(entity));
                    break;
                }
            }
        }
    }

    /**
     * Builds the input's border: a rectangle with 2 dp corners, a transparent fill and a 1 dp
     * stroke in the resolved theme color.
     */
    private GradientDrawable getEditTextBackground(TypedValue typedValue) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(2));
        gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.transparent));
        gradientDrawable.setStroke(SizeUtils.dp2px(1), typedValue.data);
        return gradientDrawable;
    }

    class SelectLabelClickListener implements TagFlowLayout.OnTagClickListener {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Labels that came in through the arguments are not in addLabels, so tapping them does
            // nothing; contains and remove both rely on UserLabelEntity equality.
            if (addLabels.contains(userLabels.get(position))) {
                UserLabelEntity s = userLabels.get(position);
                userLabels.remove(s);
                userLabelsAdapter.notifyDataChanged();
                addLabels.remove(s);
                // hotLabelsAdapter is null until hot labels arrive, so the bank selection is only
                // refreshed once they have been shown.
                if (hotLabelsAdapter != null) {
                    initSelectPosition();
                    hotLabelsAdapter.setSelectedList(selectPos);
                }
            }
            return false;
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * Posts the saved labels in an AddLabelEvent, then clears addLabels so a later save sends only
     * newer additions. The saved labels stay in userLabels but can no longer be removed by
     * tapping.
     */
    @Override
    public void addComplete() {
        ToastUtils.showShortToast("保存成功");
        AddLabelEvent labelEvent = new AddLabelEvent();
        labelEvent.addLabels.addAll(addLabels);
        RxBusHelper.post(labelEvent);
        addLabels.clear();
    }

    /**
     * Keeps the list, works out which hot labels are already among userLabels, and gives that
     * selection to the new adapter so those tags show as selected.
     */
    @Override
    public void showHotLabels(List<UserLabelEntity> labels) {
        hotLabels = labels;
        initSelectPosition();
        hotLabelsAdapter = new LabelBankAdapter(labels);
        ulsAluBank.setAdapter(hotLabelsAdapter);
        hotLabelsAdapter.setSelectedList(selectPos);
    }

    /**
     * Cancelling the loading dialog asks the presenter to drop its current subscription.
     */
    @Override
    protected void onLoadingCancel() {
        presenter.unSubscribe();
    }
}
