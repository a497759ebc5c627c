/*
 * Lets the user choose a group from the locally stored list and announces the choice as a
 * LocateGroupEvent on the Rx bus before calling pop. The user can either tap a row or type the
 * group's position in the toolbar search box. initView sets up the list and its adapter, initData
 * loads groups from DBHelper into the data field, and initListener handles both ways of choosing.
 * In either case the posted number is a zero-based index into the loaded list.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;

import butterknife.BindView;
import butterknife.Unbinder;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LocateGroupAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.db.DBHelper;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.events.LocateGroupEvent;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.LocateGroupPresenter;
import com.selbedex.wang.view.ToolBar;
import com.socks.library.KLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LocateGroupFragment
        extends DaggerFragment<LocateGroupPresenter>
        implements GroupContract.View {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_recycler_group_list)
    RecyclerView rvRecyclerGroupList;
    Unbinder unbinder;

    private LocateGroupAdapter adapter;
    /**
     * initData fills this list in place, and the typed-position check bounds the number against
     * its size.
     */
    private List<GroupEntity> data = new ArrayList<>();

    public static LocateGroupFragment newInstance() {
        Bundle args = new Bundle();
        LocateGroupFragment locateGroupFragment = new LocateGroupFragment();
        locateGroupFragment.setArguments(args);
        return locateGroupFragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_locate_group;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        // The numeric keyboard does not rule out empty text, so onRightClick still parses inside a
        // try.
        tbToolBar.getSearch().setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayoutManager llManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvRecyclerGroupList.setLayoutManager(llManager);
        adapter = new LocateGroupAdapter(imageManager);
        rvRecyclerGroupList.setAdapter(adapter);
        adapter.refreshData(data);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading dialog opened in onSubscribe is closed by whichever of onError or onComplete
        // arrives.
        DBHelper.getInstance().getGroupList(new Observer<List<GroupEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

            @Override
            public void onNext(List<GroupEntity> groupEntities) {
                // Clearing first makes each emission replace the list rather than append to it; a
                // null or empty result leaves the list empty.
                data.clear();
                if (EmptyUtils.isNotEmpty(groupEntities)) {
                    data.addAll(groupEntities);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {
                hideLoadingDialog();
            }
        });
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
                // Empty, non-numeric or out-of-int-range text makes parseInt throw; the catch
                // below logs it and the screen stays open.
                String num = tbToolBar.getSearchContent();
                try {
                    int n = Integer.parseInt(num);
                    // The typed value is accepted when it is a valid position in the list; for
                    // example, with 5 groups, entries 0 to 4 are posted and 5 is ignored.
                    if (n >= 0 && n < data.size()) {
                        LocateGroupEvent rxEvent = new LocateGroupEvent();
                        rxEvent.setLocateNum(n);
                        KLog.d("locate :" + n);
                        // The event carries only the index, and the keyboard is hidden before pop
                        // is called.
                        RxBusHelper.post(rxEvent);
                        hideSoftInput();
                        pop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        KLog.d("locate :" + " set listener");
        // adapter is created in initView, so initView must have run before this line. A tap posts
        // the row's position just as a typed number does, but without the range check.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<GroupEntity>() {
            @Override
            public void onItemClick(GroupEntity groupEntity, int position) {
                KLog.d("locate :" + position);
                LocateGroupEvent rxEvent = new LocateGroupEvent();
                rxEvent.setLocateNum(position);
                KLog.d("locate :" + position);
                RxBusHelper.post(rxEvent);
                hideSoftInput();
                pop();
            }
        });
    }

}
