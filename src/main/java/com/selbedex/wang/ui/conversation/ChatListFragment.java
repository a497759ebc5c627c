/*
 * Shows a toolbar whose left button closes the screen, and hosts a ConversationListFragment as a
 * child in fl_chat_list. componentInject injects this fragment and attaches it to its presenter.
 * initView places the child fragment only when the container is still empty. The toolbar's two
 * right buttons do nothing here.
 */
package com.selbedex.wang.ui.conversation;

import android.os.Bundle;

import butterknife.BindView;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.conversation.contract.ChatListContract;
import com.selbedex.wang.ui.conversation.presenter.ChatListPresenter;
import com.selbedex.wang.view.ToolBar;

/**
 * 聊天列表页：标题栏下嵌入会话列表
 */
public class ChatListFragment extends DaggerFragment<ChatListPresenter> implements ChatListContract.View {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;

    /**
     * The arguments are an empty Bundle; no parameters are passed in.
     */
    public static ChatListFragment newInstance() {
        Bundle args = new Bundle();
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_chat_list;
    }

    @Override
    protected void componentInject() {
        // Injection must come first, so that presenter is set before onAttach is called on it.
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarMargin(tbToolBar);
        // Skipping the add when a fragment already sits in fl_chat_list avoids stacking a second
        // list after the fragment manager restores children, for example on rotation.
        if (getChildFragmentManager().findFragmentById(R.id.fl_chat_list) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_chat_list, ConversationListFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        tbToolBar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                // Leaves this screen.
                pop();
            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onRightSecondClick() {
            }
        });
    }
}
