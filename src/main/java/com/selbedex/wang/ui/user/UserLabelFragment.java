/*
 * Shows the user's chosen labels above a bank of ten selectable labels, and keeps the bank's
 * highlighted positions and a "selected of max" title in step with the chosen list. initData
 * builds both lists and their adapters. The listeners set in initListener then edit selectList and
 * selectPos: picking a bank tag appends to selectList, and tapping a chosen tag removes it and
 * rebuilds selectPos by matching names. The bank module's handle opens UserLabelSettingFragment
 * with the current selectList.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LabelBankAdapter;
import com.selbedex.wang.adapter.SelectedLabelAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.ui.user.contract.UserLabelContract;
import com.selbedex.wang.ui.user.presenter.UserLabelPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.selbedex.wang.view.layout.ModuleLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserLabelFragment extends DaggerFragment<UserLabelPresenter> implements UserLabelContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.ul_alu_selected)
    TagFlowLayout ulAluSelected;
    @BindView(R.id.ul_alu_bank)
    TagFlowLayout ulAluBank;
    @BindView(R.id.ul_ml_selected)
    ModuleLayout  ulMlSelected;
    @BindView(R.id.ul_ml_bank)
    ModuleLayout ulMlBank;
    
    private LabelBankAdapter bankAdapter;
    private SelectedLabelAdapter selectedAdapter;

    /**
     * Only used in the title text; the bank layout's own limit is passed separately in
     * initListener.
     */
    int maxSelect = 5;
    List<UserLabelEntity> selectList;
    List<UserLabelEntity> bankList;
    /**
     * Bank indices currently shown as selected; its size is the count shown in the title.
     */
    Set<Integer> selectPos = new HashSet<>();

    public static UserLabelFragment newInstance() {
        Bundle args = new Bundle();
        UserLabelFragment fragment = new UserLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_user_label;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
    }

    @Override
    protected void initListener() {
        ulAluSelected.setOnTagClickListener(new SelectLabelClickListener());
        ulAluBank.setOnTagClickListener(new BankLabelClickListener());
        ulAluBank.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The field is reassigned to the set the layout reports, so the title counts what
                // the bank currently has selected.
                selectPos = selectPosSet;
                setSelectTitle();
            }

            @Override
            public void onSelectedPos(int position) {
                // Appends the bank entry at the picked position to the chosen list, which needs
                // bankList and selectedAdapter to have been set by initData.
                selectList.add(bankList.get(position));
                selectedAdapter.notifyDataChanged();
            }
        });

        ulAluBank.setMaxSelectCount(5);
        ulMlBank.setHandleClickListener(new ModuleLayout.OnHandleClickListener() {
            @Override
            public void onHandleClick() {
                // Hands over the current chosen list, which the setting fragment stores in its
                // arguments and copies in onCreate.
                start(UserLabelSettingFragment.newInstance(selectList));
            }
        });
    }

    @Override
    protected void initData() {
        selectList = new ArrayList<>();
        UserLabelEntity entity0 = new UserLabelEntity();
        entity0.setLabelName("标签1");
        UserLabelEntity entity1 = new UserLabelEntity();
        entity1.setLabelName("标签3");
        selectList.add(entity0);
        selectList.add(entity1);
        bankList = new ArrayList<>();
        UserLabelEntity entity;
        for (int i = 0; i < 10; i++) {
            entity = new UserLabelEntity();
            entity.setLabelName("标签" + i);
            bankList.add(entity);
        }
        // Must run after both lists are filled and before setSelectedList. The two preset names
        // equal the bank entries built with i = 1 and i = 3, so selectPos becomes {1, 3} and the
        // title shows 2 of 5.
        initSelectPosition();
        selectedAdapter = new SelectedLabelAdapter(selectList);
        ulAluSelected.setAdapter(selectedAdapter);
        bankAdapter = new LabelBankAdapter(bankList);
        ulAluBank.setAdapter(bankAdapter);
        bankAdapter.setSelectedList(selectPos);
        setSelectTitle();
    }

    /**
     * Rebuilds selectPos by comparing label names and records, for each chosen label, the bank
     * position of the first entry with the same name; a chosen label with no match adds nothing,
     * and repeated positions collapse in the set.
     */
    private void initSelectPosition() {
        selectPos.clear();
        for (UserLabelEntity entity : selectList) {
            for (UserLabelEntity s : bankList) {
                if (entity.getLabelName().equals(s.getLabelName())) {
                    this.selectPos.add(bankList.indexOf(s));
                    break;
                }
            }
        }
    }

    class SelectLabelClickListener implements TagFlowLayout.OnTagClickListener {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Removes the tapped chosen label, recomputes selectPos from the names that remain,
            // and passes it to the bank adapter so the matching bank tag is no longer highlighted,
            // then refreshes the count.
            selectList.remove(selectList.get(position));
            selectedAdapter.notifyDataChanged();
            initSelectPosition();
            bankAdapter.setSelectedList(selectPos);
            setSelectTitle();
            return false;
        }
    }

    class BankLabelClickListener implements TagFlowLayout.OnTagClickListener {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            return false;
        }
    }

    private void setSelectTitle() {        
        ulMlSelected.setTitle(String.format(getString(R.string.user_selected_labels),selectPos.size(),maxSelect));
    }
}
