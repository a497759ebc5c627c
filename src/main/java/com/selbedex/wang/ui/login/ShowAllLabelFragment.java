/*
 * Shows the labels passed in as an argument in a tag flow layout. Tapping a tag removes that
 * label, and the toolbar's right button returns the remaining labels as a fragment result and pops
 * back. labels is a static list shared by every instance; initData clears it and refills it from
 * the arguments. The LoginContract.View callbacks do nothing.
 */
package com.selbedex.wang.ui.login;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LabelsTagAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.login.contract.LoginContract;
import com.selbedex.wang.ui.login.presenter.AllLabelPresenter;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;
import com.socks.library.KLog;

import de.devland.esperandro.Esperandro;

import java.util.ArrayList;
import java.util.List;

public class ShowAllLabelFragment extends DaggerFragment<AllLabelPresenter> implements LoginContract.View {

    public static final String LABELS = "labels";
    public static final String RESULT = "result";
    /**
     * Static, so every instance and any code reading ShowAllLabelFragment.labels sees the same
     * list; removals by tag clicks change it directly.
     */
    public static ArrayList<String> labels = new ArrayList<>();
    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.tfl_labels)
    TagFlowLayout tflLabels;
    private LabelsTagAdapter adapter;
    private UserSharedPreference usp;

    public static ShowAllLabelFragment newInstance(ArrayList<String> labels) {
        Bundle args = new Bundle();
        args.putStringArrayList(LABELS, labels);
        KLog.d("labels :" + labels);
        ShowAllLabelFragment fragment = new ShowAllLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_show_all_labels;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        usp = Esperandro.getPreferences(UserSharedPreference.class, this._mActivity);
        Bundle bundle = getArguments();
        // Clearing first means labels from an earlier instance are not carried over.
        labels.clear();
        List<String> temp = bundle.getStringArrayList(LABELS);
        if (EmptyUtils.isNotEmpty(temp)) {
            labels.addAll(temp);
        }
        // With a null or empty argument list no adapter is set, so no tags are shown and the tag
        // click handler is never reached.
        if (EmptyUtils.isEmpty(labels)) {
            KLog.d("bundle empty");
        } else {
            adapter = new LabelsTagAdapter(labels);
            tflLabels.setAdapter(adapter);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                // A Bundle holds one value per key, so the putStringArray below replaces this list
                // and the result carries the labels as a String array.
                bundle.putStringArrayList(LABELS,labels);
                String[] strings = new String[labels.size()];
                bundle.putStringArray(LABELS,labels.toArray(strings));
                // The result is set before pop so it is in place when this fragment leaves.
                setFragmentResult(RESULT_OK,bundle);
                pop();
            }

            @Override
            public void onRightSecondClick() {
            }
        });

        tflLabels.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes by position from the shared list that the adapter was built on, so
                // notifyDataChanged redraws the tags without the removed one.
                labels.remove(position);
                adapter.notifyDataChanged();
                return false;
            }
        });
    }

    @Override
    public void pre() {

    }

    @Override
    public void done() {

    }

    @Override
    public void error(int code) {

    }

    @Override
    public void empty() {

    }

    @Override
    public void loading() {

    }
}
