/*
 * Shows a bottom dialog for voice recording and passes each record event from its
 * VoiceRecordLayout to the listener given in show(). The listener must be set through that show
 * overload, or events are dropped. Cancelling also dismisses the dialog, while finishing or an
 * error leaves it open.
 */
package com.obderix.modulepublish.publish;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obderix.modulepublish.R;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoiceRecordLayout;
import com.obderix.wangwangsocial.commonservice.widget.voice.VoiceRecordLayout.OnRecordListener;

public class RecordVoiceDialog extends DialogFragment implements VoiceRecordLayout.OnRecordListener {
    private VoiceRecordLayout voiceRecordLayout;
    private OnRecordListener onRecordListener;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.publish_Dialog);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.publish_dialog_voice);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is full width and content height, pinned to the bottom of the screen with the
        // publish dialog animation.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.publish_dialogWindowAnim);

        // This must follow setContentView, since the layout is looked up in the dialog's content.
        voiceRecordLayout = dialog.findViewById(R.id.voiceRecordLayout);
        voiceRecordLayout.setOnRecordListener(this);

        return dialog;
    }

    public void show(FragmentManager fragmentManager, String tag, OnRecordListener onRecordListener) {
        // The listener is set before super.show, so it is in place before the dialog is created
        // and can emit events.
        this.onRecordListener = onRecordListener;
        super.show(fragmentManager, tag);
    }

    @Override
    public void onRecordFinish(String filePath, int second) {
        if(onRecordListener != null){
            onRecordListener.onRecordFinish(filePath, second);
        }
    }

    @Override
    public void onRecording(String currentVolume) {
        if(onRecordListener != null){
            onRecordListener.onRecording(currentVolume);
        }
    }

    @Override
    public void onRecordError(String message) {
        if(onRecordListener != null){
            onRecordListener.onRecordError(message);
        }
    }

    @Override
    public void onRecordCancel() {
        if(onRecordListener != null){
            onRecordListener.onRecordCancel();
        }
        // Only cancel dismisses here. The other callbacks just forward.
        dismiss();
    }

}
