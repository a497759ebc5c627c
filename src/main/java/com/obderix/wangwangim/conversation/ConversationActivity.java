/*
 * One-to-one chat screen with the peer whose id travels in the "toId" extra. Dagger builds the
 * presenter from that id and the C2C type. initData then logs into IM, wires the list, input and
 * voice panel, and asks for the peer profile and the latest page of history. The presenter answers
 * through the View callbacks: history batches are prepended, single messages are appended, and
 * revokes refresh the list. The messages list is shared with the adapter, so each mutation is
 * followed by notifyDataSetChanged. Voice recording events from DiffuseView are posted to the UI
 * thread.
 */
package com.obderix.wangwangim.conversation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.skin.BaseSkinActivity;
import com.obderix.wangwangim.R;
import com.obderix.wangwangim.R2;
import com.obderix.wangwangim.conversation.di.ConversationModule;
import com.obderix.wangwangim.conversation.di.DaggerConversationComponent;
import com.obderix.wangwangim.helper.FriendShipHelper;
import com.obderix.wangwangim.helper.ImHelper;
import com.obderix.wangwangim.message.Message;
import com.obderix.wangwangim.message.MessageFactory;
import com.obderix.wangwangim.message.TextMessage;
import com.obderix.wangwangim.message.VoiceMessage;
import com.garletra.baselib.util.KeyboardUtils;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;
import com.obderix.wangwangsocial.commonservice.router.login.LoginRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.dialog.WWActionSheetDialog;
import com.obderix.wangwangsocial.commonservice.widget.voice.DiffuseView;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/ModuleIM/ConversationActivity", extras = LoginHelper.NEED_LOGIN)
public class ConversationActivity extends BaseSkinActivity<ConversationContract.Presenter> implements ConversationContract.View {

    /**
     * The id is stored under "toId", which setupDagger2Component, initData and onPause read back.
     */
    public static void toActivity(Context ctx, String identify) {
        Intent intent = new Intent(ctx, ConversationActivity.class);
        intent.putExtra("toId", identify);
        ctx.startActivity(intent);
    }

    @BindView(R2.id.friendHeadImage)
    ImageView friendHeadImage;
    @BindView(R2.id.nameText)
    TextView nameText;
    @BindView(R2.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R2.id.contentEdit)
    EditText contentEdit;
    @BindView(R2.id.sendText)
    TextView sendText;
    @BindView(R2.id.voiceView)
    ImageView voiceView;
    @BindView(R2.id.voiceRecordLayout)
    LinearLayout voiceRecordLayout;
    @BindView(R2.id.diffuseView)
    DiffuseView diffuseView;
    @BindView(R2.id.descText)
    TextView descText;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Oldest message at index 0, newest at the end. The adapter holds this same list, so changes
     * show only after a notify call.
     */
    List<Message> messages = new ArrayList<>();
    private ConversationAdapter conversationAdapter;

    /**
     * Every callback touches views, so each one runs its work through runOnUiThread.
     */
    private DiffuseView.OnRecoderListener recoderListener = new DiffuseView.OnRecoderListener() {
        @Override
        public void onStart() {
            runOnUiThread(() -> {
                descText.setText(R.string.im_input_voice_rec);
            });
        }

        @Override
        public void onRecodering(int currentTime, int progress) {
            runOnUiThread(() -> {
                progressBar.setProgress(progress);
            });
        }

        @Override
        public void onComplete(int currentTime, String path) {
            // Wraps the recorded duration and file path in a VoiceMessage, sends it, and closes
            // the panel. toggleRecordLayout also resets the progress bar.
            runOnUiThread(() -> {
                Message message = new VoiceMessage(currentTime, path);
                mPresenter.sendMessage(message.getMessage());
                descText.setText(R.string.im_input_voice_down);
                toggleRecordLayout();
            });
        }

        @Override
        public void onError(String msg) {
            // A failure resets the bar and the hint and shows the error text, but leaves the panel
            // open.
            runOnUiThread(() -> {
                progressBar.setProgress(0);
                descText.setText(R.string.im_input_voice_down);
                toastShort(msg);
            });
        }

        @Override
        public void onWillCancel() {
            runOnUiThread(() -> descText.setText(R.string.im_input_voice_cancel));
        }

        @Override
        public void onCancel() {
            runOnUiThread(() -> {
                progressBar.setProgress(0);
                descText.setText(R.string.im_input_voice_down);
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.im_activity_conversation;
    }

    @Override
    public void setupDagger2Component() {
        super.setupDagger2Component();
        // super runs first, then the module gets the peer id and the C2C type so the presenter is
        // injected into mPresenter before initData uses it.
        DaggerConversationComponent.builder()
                .conversationModule(new ConversationModule(this, getIntent().getStringExtra("toId"), TIMConversationType.C2C))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        imLogin();

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        conversationAdapter = new ConversationAdapter(this, messages);
        contentRecyclerView.setAdapter(conversationAdapter);

        // Progress values from onRecodering are drawn against a maximum of 60.
        progressBar.setMax(60);
        // Touching the list hides the voice panel, the keyboard and any option popup. Returning
        // false lets the list still scroll on the same touch.
        contentRecyclerView.setOnTouchListener((v, event) -> {
            voiceRecordLayout.setVisibility(View.GONE);
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            dismisPopupWindow();
            return false;
        });

        // The oldest loaded message (index 0) is passed as the anchor for the next older page.
        // When the list is empty, null is passed, the same value as the first load.
        refreshLayout.setOnRefreshListener(() -> mPresenter.getMessage(messages.size() > 0 ? messages.get(0).getMessage() : null));

        conversationAdapter.setOnItemLongClickListener((view, message, position) -> showOptionPopupWindow(view, message, position));
        conversationAdapter.setOnItemClickListener((view, message, position) -> {
            int id = view.getId();
            // Only taps on the send-error icon react. They offer a single resend action.
            if (id == R.id.sendErrorImage) {
                WWActionSheetDialog.showDialog(getSupportFragmentManager(), new String[]{"重发消息"}, new WWActionSheetDialog.WWActionSheetDialogListener() {
                    @Override
                    public void onItemSelected(int index) {
                        switch (index) {
                            case 0:
                                // The failed entry is taken out of the list before its message is
                                // handed to the presenter again.
                                messages.remove(position);
                                mPresenter.sendMessage(message);
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
            }
        });
        diffuseView.setOnRecoderListener(recoderListener);
        contentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceRecordLayout.setVisibility(View.GONE);
            }
        });
        contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                voiceRecordLayout.setVisibility(View.GONE);
            }
        });

        String receiverId = getIntent().getStringExtra("toId");

        // Both requests use the same peer id; results arrive through showUserProfileSuccess and
        // showMessage.
        mPresenter.getUserProfile(receiverId);
        mPresenter.getMessage(null);
    }

    private void imLogin() {
        // Without an app login the user is sent to the login page and no IM login is attempted.
        if (!LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPage();
            return;
        }
        UserInfoDTO infoDTO = AppDataHelper.getUser();
        // IM login uses the app user id as a string and the stored signature. Errors are ignored
        // here.
        TIMManager.getInstance().login(String.valueOf(infoDTO.getUserId()), AppDataHelper.getSign(), new TIMCallBack() {//登录IM
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
                // On success it configures offline push and calls FriendShipHelper.getInstance()
                // so that singleton exists.
                ImHelper.configurationOfflinePush(getApplication());
                FriendShipHelper.getInstance();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the conversation with the peer as read whenever the screen is paused.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, getIntent().getStringExtra("toId"));
        new TIMConversationExt(conversation).setReadMessage(null, null);
    }

    /**
     * Only the most recent popup is tracked; dismisPopupWindow closes it and clears the reference.
     */
    private MessageOptionPopupWindow popupWindow;

    private void dismisPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * Option callbacks act on the message and position captured here; revoke and delete index into
     * messages by that position.
     */
    private void showOptionPopupWindow(View view, Message message, final int position) {
        popupWindow = new MessageOptionPopupWindow(this, message, view);
        popupWindow.setOnOptionItemClickListener(new MessageOptionPopupWindow.OnOptionItemClickListener() {
            @Override
            public void receiverPlayMessage(Message message) {
                ConversationActivity.this.receiverPlayMessage(message);

            }

            @Override
            public void recognitionVioceMessage(Message message) {
                ConversationActivity.this.recognitionVioceMessage(message);
            }

            @Override
            public void revocationMessage() {
                ConversationActivity.this.revocationMessage(position);
            }

            @Override
            public void deleteMessage() {
                ConversationActivity.this.deleteMessage(position);
            }

        });
        popupWindow.show();
    }


    private void deleteMessage(int position) {
        dismisPopupWindow();
        Message message = messages.get(position);
        messages.remove(position);
        // The entry leaves the local list first, then message.remove() is called on the removed
        // Message before the list is redrawn.
        message.remove();
        conversationAdapter.notifyDataSetChanged();
        // Checked after removal, so this fires when position equals the new size, i.e. the
        // removed item was the last one.
        if (messages.size() == position) {
            EventBusMessage eventBusMessage = new EventBusMessage(EventConstant.EVENT_BUS_IM_DELETE_MESSAGE);
            // The event carries the removed Message under the key "delMessage".
            eventBusMessage.put("delMessage", message);
            EventBus.getDefault().post(eventBusMessage);
        }
        //发送一个删除消息的EventBus通知
    }

    /**
     * Only voice messages are converted. Each stage of the conversion redraws the list so the row
     * can show its current state.
     */
    private void recognitionVioceMessage(Message message) {
        dismisPopupWindow();
        if (message instanceof VoiceMessage) {
            ((VoiceMessage) message).toTextMessage(this, new VoiceMessage.VoiceTransformListener() {
                @Override
                public void onStart() {

                    conversationAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(String text) {
                    conversationAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String error) {
                    conversationAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only asks the presenter to revoke. The list changes later, when showRevokeMessage arrives.
     */
    private void revocationMessage(int position) {
        dismisPopupWindow();
        TIMMessage message = messages.get(position).getMessage();
        mPresenter.revokeMessage(message);
    }

    private void receiverPlayMessage(Message message) {
        if (message instanceof VoiceMessage) {
            VoiceMessage voiceMessage = (VoiceMessage) message;
            // Switches between speaker and earpiece, and the toast names the mode now active.
            voiceMessage.toggePlayMode();
            if (voiceMessage.isNormalPlayMode()) {
                toastShort("已切换到扬声器播放");
            } else {
                toastShort("已切换到听筒播放");
            }
        }
        dismisPopupWindow();
    }

    @Override
    public void showMessage(List<TIMMessage> msgs) {

        refreshLayout.setEnabled(msgs != null && msgs.size() != 0);
        refreshLayout.setRefreshing(false);
        if (messages == null) {
            conversationAdapter.notifyDataSetChanged();
        } else if (messages.size() == 0) {
            // k counts the messages kept, so the scroll lands on the newest item of the first
            // page. Dropped messages are those MessageFactory cannot map or that have HasDeleted
            // status.
            int k = 0;
            for (int i = 0; i < msgs.size(); i++) {
                TIMMessage msg = msgs.get(i);
                Message mMsg = MessageFactory.getMessage(msg);
                if (mMsg == null || msg.status() == TIMMessageStatus.HasDeleted) {
                    continue;
                } else {
                    k++;
                }
                // Each kept item is inserted at index 0, which reverses the batch: msgs [c, b, a]
                // becomes [a, b, c]. setHasTime gets the next batch element, the one placed just
                // above it, and the last element gets null.
                if (i != msgs.size() - 1) {
                    mMsg.setHasTime(msgs.get(i + 1));
                    messages.add(0, mMsg);
                } else {
                    mMsg.setHasTime(null);
                    messages.add(0, mMsg);
                }
            }
            conversationAdapter.notifyDataSetChanged();
            contentRecyclerView.scrollToPosition(k - 1);
        } else {
            // An older page goes on top of the existing items with the same reversal and time
            // pairing. The scroll position is left alone so the user stays where they were.
            for (int i = 0; i < msgs.size(); i++) {
                TIMMessage msg = msgs.get(i);
                Message mMsg = MessageFactory.getMessage(msg);
                if (mMsg == null || msg.status() == TIMMessageStatus.HasDeleted) continue;
                if (i != msgs.size() - 1) {
                    mMsg.setHasTime(msgs.get(i + 1));
                    messages.add(0, mMsg);
                } else {
                    mMsg.setHasTime(null);
                    messages.add(0, mMsg);
                }
            }
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(TIMMessage msg) {
        // A null message only redraws the list.
        if (msg == null) {
            conversationAdapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(msg);
            if (mMessage != null) {
                // A new message is compared with the current last item for its time label, or with
                // null when the list is empty. It is then appended and the list scrolls to the
                // bottom.
                if (messages.size() == 0) {
                    mMessage.setHasTime(null);
                } else {
                    mMessage.setHasTime(messages.get(messages.size() - 1).getMessage());
                }
                messages.add(mMessage);
                conversationAdapter.notifyDataSetChanged();
                contentRecyclerView.scrollToPosition(conversationAdapter.getItemCount() - 1);
            }
        }

    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        // Playback of every voice message is stopped, not only the revoked one. The list is
        // redrawn for each message matching the locator.
        for (Message message : messages) {
            TIMMessage msg = message.getMessage();
            TIMMessageExt ext = new TIMMessageExt(msg);
            if (message instanceof VoiceMessage) {
                ((VoiceMessage) message).stop();
            }
            if (ext.checkEquals(locator)) {
                conversationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearAllMessage() {
        // Clears the list without notifying the adapter; the next showMessage call redraws it.
        messages.clear();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {
        // A failed send is only logged with its description.
        LogUtil.getInstance().d(desc);
    }

    @Override
    public void onGetUserProfileFailed(String errorMsg) {

    }

    @Override
    public void showUserProfileSuccess(TIMUserProfile userProfile) {
        // Shows the peer's nickname and a circle-cropped avatar, with the default head image as
        // placeholder.
        nameText.setText(userProfile.getNickName());
        ImageLoader.load(this).circle().url(userProfile.getFaceUrl())
                .placeholder(R.drawable.common_ic_default_head)
                .into(friendHeadImage);
    }

    @OnClick(R2.id.finishView)
    public void onFinishViewClicked() {
        finish();
    }

    /**
     * Opening the panel requires audio-recording and external-storage permissions, while closing
     * it needs none.
     */
    @OnClick(R2.id.voiceView)
    public void onVoiceRecordLayoutClicked() {
        if (voiceRecordLayout.getVisibility() != View.VISIBLE) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            KeyboardUtils.hideSoftInput(contentEdit);
                            // The keyboard is hidden first, and the panel toggles 100 ms later
                            // instead of in the same step.
                            new Handler().postDelayed(() -> {
                                toggleRecordLayout();
                            }, 100);
                        } else {
                            KeyboardUtils.hideSoftInput(contentEdit);
                        }
                    });

        } else {
            voiceRecordLayout.setVisibility(View.GONE);
        }
    }

    private void toggleRecordLayout() {
        // Resetting progress on every toggle means each opening starts from an empty bar.
        progressBar.setProgress(0);
        voiceRecordLayout.setVisibility(voiceRecordLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.sendText)
    public void onSendTextClicked() {
        String content = contentEdit.getText().toString();
        // Empty input is ignored. The field is cleared only after the message is handed to the
        // presenter.
        if (!TextUtils.isEmpty(content)) {
            Message message = new TextMessage(content);
            mPresenter.sendMessage(message.getMessage());
            contentEdit.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the popup and the voice panel. Only when the panel is already hidden
        // does the activity handle back normally.
        dismisPopupWindow();
        if (voiceRecordLayout.getVisibility() == View.VISIBLE) {
            toggleRecordLayout();
        } else {
            super.onBackPressed();
        }
    }
}
