/*
 * Loads the latest history messages of one conversation into a RongIM MessageListAdapter supplied
 * by the view. setAdapter must be called before getMessages, because the callback writes into that
 * adapter.
 */
package com.obderix.wangwangsocial.ui.conversation.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.conversation.view.CutRoomView;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class CutRoomPresenter extends BasePresenter<CutRoomView> {
    private MessageListAdapter adapter;
    public CutRoomPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    public void setAdapter(MessageListAdapter adapter){
        this.adapter = adapter;
    }

    public void getMessages(Conversation.ConversationType conversationType, String targetId) {
        KLog.d("type:"+conversationType.getName() + ",targetId:"+targetId);
       // Asks for at most 10 history messages; the result arrives in a callback.
       RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message message : messages){
                    // Messages whose ID is 0 or below are skipped.
                    if (message.getMessageId() > 0){
                        UIMessage uiMessage = UIMessage.obtain(message);
                        // Each message is inserted at index 0, so the adapter holds them in the
                        // reverse of the returned order.
                        adapter.add(uiMessage, 0);
                    }
                }
                // The view is refreshed once after the whole batch rather than once for each
                // message.
                adapter.notifyDataSetChanged();
            }

            // Errors are ignored and the adapter is left as it was.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
