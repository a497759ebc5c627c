/*
 * Loads RongIM conversations of the requested types and removes single conversations. Both results
 * reach ConversationListFragment through asynchronous callbacks. Every callback checks that a view
 * is still attached, since the fragment can go away before RongIM answers. The injected model,
 * application and disposable are only handed to the base presenter here.
 */
package com.selbedex.wang.ui.conversation.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.conversation.ConversationListFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会话列表：按会话类型读取本地会话，删除会话
 */
@FragmentScope
public class ConversationListPresenter extends BasePresenter<UserModel, ConversationListFragment> {

    @Inject
    public ConversationListPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * types tells RongIM which conversation kinds to return. On error, the view shows its
     * not-connected state instead of a list.
     */
    public void getConversationList(Conversation.ConversationType[] types) {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The view may already be detached when the result arrives; in that case the
                // result is dropped.
                if (view == null) return;
                List<UIConversation> list = new ArrayList<>();
                if (conversations != null) {
                    for (Conversation conversation : conversations) {
                        // Wraps each conversation for display. A null result shows an empty list
                        // rather than an error.
                        list.add(UIConversation.obtain(conversation, false));
                    }
                }
                view.showList(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (view != null) view.showWithoutConnected();
            }
        }, types);
    }

    /**
     * position is passed back unchanged, so the view can update the row at that position once
     * RongIM answers.
     */
    public void deleteConversation(UIConversation conversation, final int position) {
        RongIM.getInstance().removeConversation(conversation.getConversationType(),
                conversation.getConversationTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        // A null or false result is reported as failure for that position, the
                        // same way as an error.
                        if (view != null) view.deleteItemRefresh(success != null && success, position);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (view != null) view.deleteItemRefresh(false, position);
                    }
                });
    }
}
