/*
 * Assigns each of ChatInputLayout's ten view fields from its view id and clears them all on
 * unbind. The one-argument constructor searches the target itself for the views. The two-argument
 * constructor searches the given source view instead.
 */
package com.obderix.wangwangsocial.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obderix.wangwangsocial.R;

public class ChatInputLayout_ViewBinding implements Unbinder {
  private ChatInputLayout target;

  @UiThread
  public ChatInputLayout_ViewBinding(ChatInputLayout target) {
    this(target, target);
  }

  @UiThread
  public ChatInputLayout_ViewBinding(ChatInputLayout target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type. A missing view
    // or a wrong type throws, and the quoted field name appears in that error.
    target.lciIvbVoice = Utils.findRequiredViewAsType(source, R.id.lci_ivb_voice, "field 'lciIvbVoice'", ImageView.class);
    target.lciIvbKeyboard = Utils.findRequiredViewAsType(source, R.id.lci_ivb_keyboard, "field 'lciIvbKeyboard'", ImageView.class);
    target.lciEtContent = Utils.findRequiredViewAsType(source, R.id.lci_et_content, "field 'lciEtContent'", EditText.class);
    target.lciTvbRecord = Utils.findRequiredViewAsType(source, R.id.lci_tvb_record, "field 'lciTvbRecord'", TextView.class);
    target.lciIvbFace = Utils.findRequiredViewAsType(source, R.id.lci_ivb_face, "field 'lciIvbFace'", ImageView.class);
    target.lciIvbMore = Utils.findRequiredViewAsType(source, R.id.lci_ivb_more, "field 'lciIvbMore'", ImageView.class);
    target.lciBtnSend = Utils.findRequiredViewAsType(source, R.id.lci_btn_send, "field 'lciBtnSend'", Button.class);
    target.lciEmotion = Utils.findRequiredViewAsType(source, R.id.lci_emotion, "field 'lciEmotion'", ChatEmotionLayout.class);
    target.lciModule = Utils.findRequiredViewAsType(source, R.id.lci_module, "field 'lciModule'", ChatModuleLayout.class);
    // lciLine is declared as a plain View, so this lookup needs no cast type.
    target.lciLine = Utils.findRequiredView(source, R.id.lci_line, "field 'lciLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInputLayout target = this.target;
    // target is cleared before the fields, so only the first unbind nulls them; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lciIvbVoice = null;
    target.lciIvbKeyboard = null;
    target.lciEtContent = null;
    target.lciTvbRecord = null;
    target.lciIvbFace = null;
    target.lciIvbMore = null;
    target.lciBtnSend = null;
    target.lciEmotion = null;
    target.lciModule = null;
    target.lciLine = null;
  }
}
