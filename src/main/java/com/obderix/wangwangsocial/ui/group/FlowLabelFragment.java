/*
 * Shows labels as checkboxes in a flow layout: the chosen labels come first, checked, followed by
 * one page of server labels that are not already chosen. initView fills saveList from the
 * arguments, snapshots it into backupList, draws the checked boxes and asks the presenter for page
 * 1. Each "next batch" click copies the checked boxes back into saveList before it requests the
 * next page, so choices survive the redraw that refresh performs. A LabelAddEvent from the bus
 * puts a checked box at the front, and getLabels reads the checked boxes back for the caller.
 */
package com.obderix.wangwangsocial.ui.group;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.utils.DpUtil;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.data.request.LabelRequest;
import com.obderix.wangwangsocial.event.LabelAddEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.ui.group.presenter.FlowLabelPresenter;
import com.obderix.wangwangsocial.ui.group.view.FlowLabelView;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class FlowLabelFragment extends MvpFragment<FlowLabelPresenter> implements FlowLabelView {

    @BindView(R.id.rl_labels)
    FlowLayout flowLayout;

    @BindView(R.id.tv_title_add_labels)
    TextView tvTitle;

    @BindView(R.id.tv_labels_next_batch)
    TextView tvLabelsNextBatch;

    /**
     * Created once in initView and reused afterwards; the click handler only changes its page
     * number, so initView must run before any click.
     */
    private LabelRequest labelRequest;
    private final int PAGE_SIZE = 25;
    private int currentPage = 1;
    /**
     * Snapshot of the argument labels, taken once. Only showCheckedLabels reads it, when from is
     * 205.
     */
    private List<String> backupList = new ArrayList<>();
    /**
     * Labels drawn checked at the top of every redraw. saveChecked replaces its contents from the
     * boxes on screen.
     */
    private ArrayList<String> saveList = new ArrayList<>();
    /**
     * Names from the latest page that are not in saveList, rebuilt on each refresh.
     */
    private ArrayList<String> netList = new ArrayList<>();

    /**
     * Stays -1 when the argument is absent.
     */
    private int from = -1;

    public static final String EXTRA_SAVE_LIST = "EXTRA_SAVE_LIST";
    public static final String EXTRA_FROM = "EXTRA_FROM";

    /**
     * saveList may be null; initView then starts with no checked labels.
     */
    public static FlowLabelFragment newInstance(int from, @Nullable ArrayList<String> saveList) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_FROM, from);
        args.putStringArrayList(EXTRA_SAVE_LIST, saveList);
        FlowLabelFragment fragment = new FlowLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FlowLabelPresenter createPresenter() {
        return new FlowLabelPresenter(getContext(), disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_flow_label;
    }

    @Override
    protected void initView() {
        from = getArguments().getInt(EXTRA_FROM, -1);
        // Besides this title change, from only matters in showCheckedLabels.
        if(from == 204) {
            tvTitle.setText(getResources().getString(R.string.group_exception_condition));
        }
        // This clear runs on the fragment's own list before it is refilled from the argument list,
        // so the argument list itself is never emptied.
        saveList.clear();
        ArrayList<String> argList = getArguments().getStringArrayList(EXTRA_SAVE_LIST);
        if (argList != null) {
            saveList.addAll(argList);
        }
        // Copied after saveList is filled, so it holds exactly the argument labels and is not
        // updated later.
        backupList.clear();
        backupList.addAll(saveList);
        showCheckedLabels();

        labelRequest = new LabelRequest();
        labelRequest.setCurrent(currentPage);
        labelRequest.setSize(PAGE_SIZE);
        // First request: page 1 with 25 labels per page.
        presenter.getWangLabels(labelRequest);
    }

    @Override
    protected void setListener() {
        tvLabelsNextBatch.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Must run before the new page arrives: showCheckedLabels removes every view, so a
                // server label the user just checked is lost unless it is copied into saveList
                // first.
                saveChecked();
                // After refresh has reset the page to 0 on the last page, this yields 1 again.
                currentPage++;
                labelRequest.setCurrent(currentPage);
                presenter.getWangLabels(labelRequest);
            }
        });
    }

    /**
     * Includes boxes added by LabelAddEvent. The cast relies on every child being a CheckBox, and
     * each view added in this class is one.
     */
    private void saveChecked() {
        saveList.clear();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            CheckBox cb = (CheckBox) flowLayout.getChildAt(i);
            if (cb.isChecked()) {
                saveList.add(cb.getText().toString().trim());
            }
        }
    }

    /**
     * Builds a new list and leaves saveList untouched; the text is trimmed.
     */
    public ArrayList<String> getLabels() {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            CheckBox cb = (CheckBox) flowLayout.getChildAt(i);
            if (cb.isChecked()) {
                labels.add(cb.getText().toString().trim());
            }
        }
        return labels;
    }

    @Override
    protected void initEvent() {
        RxBusHelper.onEventMainThread(LabelAddEvent.class, disposables, new OnEventListener<LabelAddEvent>() {
            @Override
            public void onEvent(LabelAddEvent event) {
                // Removes only the first box whose trimmed text matches, then stops.
                for (int i = 0; i < flowLayout.getChildCount(); i++) {
                    CheckBox cb = (CheckBox) flowLayout.getChildAt(i);
                    if (event.getLabelContent().equals(cb.getText().toString().trim())) {
                        flowLayout.removeView(cb); //刷新标签同时又新加标签，可能网络标签和用户添加标签相同
                        break;
                    }
                }
                // The new box is only a view until saveChecked copies it into saveList, so
                // showCheckedLabels drops it if it runs first.
                CheckBox cb = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.item_label, null);
                cb.setText(event.getLabelContent());
                cb.setChecked(true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
                flowLayout.addView(cb, 0, layoutParams);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    @Override
    public void refresh(int currentPage, int maxPage, List<TagModel> labels) {
        // last page reached: the next batch starts over from the first page
        if (currentPage == maxPage) {
            this.currentPage = 0;
        }
        // An empty page leaves the boxes as they are, though currentPage has already moved on.
        if (EmptyUtils.isNotEmpty(labels)) {
            // Example: saveList [a] and page [a, b] give netList [b], which is drawn as a checked,
            // then b unchecked.
            checkNetLabels(labels);

            showCheckedLabels();
            showNetLabels();
        }
    }

    private void showNetLabels() {
        for (String checkedLabel : netList) {
            CheckBox cb = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.item_label, null);
            cb.setText(checkedLabel);
            cb.setChecked(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
            flowLayout.addView(cb, layoutParams);
        }
    }

    private void checkNetLabels(List<TagModel> labels) {
        netList.clear();
        if (EmptyUtils.isNotEmpty(labels)) {
            for (TagModel tm : labels) {
                boolean contains = false;
                for (int i = 0; i < saveList.size(); i++) {
                    // The comparison is exact, with no trimming and case sensitive.
                    if (saveList.get(i).equals(tm.getName())) {
                        contains = true;
                        break;
                    }
                }
                if(!contains) {
                    netList.add(tm.getName());
                }
            }
        }
    }

    private void showCheckedLabels() {
        // Clears every box, including server and bus-added ones, before redrawing.
        flowLayout.removeAllViews();
        for (String checkedLabel : saveList) {
            CheckBox cb = (CheckBox) getActivity().getLayoutInflater().inflate(R.layout.item_label, null);
            cb.setText(checkedLabel);
            cb.setChecked(true); //选中状态
            switch (from) {
                case 205:
                    for (String backupLabel : backupList) {
                        // Uses a trimmed comparison; a box that matches any backup label becomes
                        // unclickable.
                        if(checkedLabel.trim().equals(backupLabel.trim())) {
                            KLog.d("back up label : " + backupLabel);
                            cb.setClickable(false);
                        }
                    }
                    break;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DpUtil.dip2px(5), DpUtil.dip2px(7), DpUtil.dip2px(5), DpUtil.dip2px(7));
            flowLayout.addView(cb, layoutParams);
        }
    }

    /**
     * Redraws only the saved labels, so the previous page's server labels disappear.
     */
    @Override
    public void error(int errorCode, String msg) {
        //为勾选的标签信息加入视图
        showCheckedLabels();
    }
}
