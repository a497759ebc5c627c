/*
 * Runs a two-stage phone number change in a dialog. The user first requests and enters an SMS code
 * for the current number. Then the user types a new number, gets a code for it and enters that
 * code to commit the change. The isBind flag picks the stage, and with it which number and which
 * code type (5 for the current number, 7 for the new one) getCode and the OK handler send. Only
 * the show overload that takes an IBaseView sets baseView, oldPhone and the listener; without it
 * the request methods return early.
 */
package com.obderix.wangwangprofile.bind;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.garletra.baselib.widget.toast.ToastHelper;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangprofile.R2;
import com.obderix.wangwangprofile.view.VerificationView;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

/**
 * 验证码输入框
 */

public class VerificationDialog extends BaseDialog {
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.verificationView)
    VerificationView verificationView;
    @BindView(R2.id.getCodeText)
    TextView getCodeText;
    @BindView(R2.id.cancelText)
    TextView cancelText;
    @BindView(R2.id.okText)
    TextView okText;
    @BindView(R2.id.errorText)
    TextView errorText;
    @BindView(R2.id.phoneEdit)
    EditText phoneEdit;
    /**
     * oldPhone comes from show, and newPhone is read from phoneEdit when OK is pressed in the
     * new-number stage.
     */
    String oldPhone;
    String newPhone;
    @BindView(R2.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R2.id.clearView)
    ImageView clearView;
    @BindView(R2.id.codeLayout)
    RelativeLayout codeLayout;
    /**
     * False until a valid new number is submitted; after that every code request and check uses
     * newPhone with type 7.
     */
    boolean isBind;
    @BindView(R2.id.codeDesc)
    TextView codeDesc;
    /**
     * Counts down 60 s in 1 s steps once a code is sent, and the button shows the whole seconds
     * left (45300 ms left reads 45) and stays disabled until onFinish. It is set to null in
     * onDestroy, and the null checks elsewhere rely on that.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeText.setText("重新发送" + (millisUntilFinished / 1000));
            getCodeText.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getCodeText.setEnabled(true);
            getCodeText.setText("重新发送");
        }
    };
    IBaseView baseView;
    Handler handler = new Handler();
    /**
     * Posted one second after a failed check to wipe the entered digits and hide the error line.
     */
    Runnable hiddenErrorRunnable = new Runnable() {
        @Override
        public void run() {
            verificationView.clear();
            errorText.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Posted one second after a code is sent to hide the "sent to" notice.
     */
    Runnable hiddencodeDescRunnable = new Runnable() {
        @Override
        public void run() {
            codeDesc.setVisibility(View.GONE);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.profile_dialog_code;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(@NonNull View view) {

        // The dialog always opens in the code-entry stage for the current number.
        inputVerifiCode();

        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "sf-pro-display_medium.ttf");
        phoneEdit.setTypeface(type);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has text.
                clearView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @OnClick(R2.id.getCodeText)
    public void onGetCodeTextClicked() {
        getCode();
    }

    /**
     * Sends an SMS code for the current stage's number, and does nothing if show did not supply
     * baseView.
     */
    private void getCode() {
        if (baseView == null) {
            return;
        }
        String phone;
        int type;

        if (isBind) {
            phone = newPhone;
            type = 7;
        } else {
            phone = oldPhone;
            type = 5;
        }

        ApiHelper.executeForData(baseView,
                CommonApi.sendSmsCode(phone, type),
                new ErrorHandleObserver() {
                    @Override
                    public void onNext(Object o) {

                        // Masking needs exactly 11 characters, so 13812345678 becomes 138 + **** +
                        // 5678 = 138****5678. Any other length skips the notice, the countdown and
                        // the layout switch even though the request succeeded.
                        if (timer != null && !TextUtils.isEmpty(phone) && phone.length() == 11) {
                            String pho = phone.substring(0, 3) + "****" + phone.substring(7);
                            codeDesc.setText("验证码已发送至" + pho);
                            codeDesc.setVisibility(View.VISIBLE);
                            handler.postDelayed(hiddencodeDescRunnable, 1000);
                            timer.start();
                            // In the bind stage this switches the dialog back from phone entry to
                            // code entry.
                            inputVerifiCode();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.toastShort(ExceptionHandle.getMessage(e));
                    }
                },
                disposable -> {
                    // The loading indicator is shown on subscribe and hidden on completion.
                    baseView.showLoading("加载中...");
                },
                () -> {
                    baseView.hideLoading();
                });

    }

    /**
     * Commits the change from oldPhone to newPhone, and runs only after the new number's code
     * passed its check.
     */
    private void changePhone() {
        if (baseView == null) {
            return;
        }
        ApiHelper.executeForData(baseView,
                UserInfoApi.changePhone(oldPhone, newPhone),
                new ErrorHandleObserver() {
                    @Override
                    public void onNext(Object o) {
                        if (onChangeSuccessListener != null) {
                            onChangeSuccessListener.changeSuccess(newPhone);
                        }
                        // The listener is optional, and the dialog closes either way once the
                        // server accepts.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.toastShort(ExceptionHandle.getMessage(e));
                    }
                },
                disposable -> baseView.showLoading("加载中..."),
                () -> baseView.hideLoading());
    }

    @OnClick(R2.id.clearView)
    public void onClearViewClicked() {
        phoneEdit.setText("");
    }

    @OnClick(R2.id.cancelText)
    public void onCancelTextClicked() {
        dismiss();
    }

    @OnClick(R2.id.okText)
    public void onOkTextClicked() {
        // A visible phone layout means the new-number stage; otherwise OK submits the entered
        // code.
        if (phoneLayout.getVisibility() == View.VISIBLE) {
            newPhone = phoneEdit.getText().toString();
            if (!TextUtils.isEmpty(newPhone)) {
                // Only the length is checked here, so a 10-digit entry gets the format toast and
                // no request.
                if (newPhone.length() == 11) {
                    // The flag is set before getCode so that the code goes to newPhone with type
                    // 7.
                    isBind = true;
                    getCode();
                } else {
                    ToastHelper.getInstance().toastShort("请输入正确的手机号");
                }
            } else {
                ToastHelper.getInstance().toastShort("请输入手机号码");
            }
        } else {

            String verifitacode = verificationView.getWords();
            // A code that is not exactly 4 characters is ignored with no feedback.
            if (!TextUtils.isEmpty(verifitacode) && verifitacode.length() == 4) {

                String phone;
                if (isBind) {
                    phone = newPhone;
                } else {
                    phone = oldPhone;
                }
                ApiHelper.executeForData(baseView,
                        CommonApi.checkSmsCode(phone, isBind ? 7 : 5, verifitacode),
                        new ErrorHandleObserver() {
                            @Override
                            public void onNext(Object o) {

                                // Passing the check for the current number moves on to new-number
                                // entry, and passing it for the new number commits the change.
                                if (isBind) {
                                    changePhone();
                                } else {
                                    inputNewPhone();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Base error handling runs first, then the view marks the code as
                                // wrong.
                                super.onError(e);
                                inputError();
                            }
                        },
                        disposable -> baseView.showLoading("加载中..."),
                        () -> baseView.hideLoading());


            }
        }
    }

    private void inputVerifiCode() {
        verificationView.clear();
        phoneLayout.setVisibility(View.GONE);
        codeLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.INVISIBLE);
        titleText.setText("请输入收到的验证码");
        getCodeText.setText("点击获取");

    }

    /**
     * Stops the resend countdown and disables the button, since no code can be sent before a new
     * number is entered. It returns early once onDestroy has nulled the timer.
     */
    private void inputNewPhone() {

        if (timer == null) {
            return;
        }
        timer.cancel();
        verificationView.clear();
        phoneLayout.setVisibility(View.VISIBLE);
        codeLayout.setVisibility(View.GONE);
        errorText.setVisibility(View.INVISIBLE);
        titleText.setText("请输入新手机号进行绑定");
        getCodeText.setText("请输入11位手机号");
        getCodeText.setEnabled(false);
    }

    private void inputError() {
        verificationView.setVerficationError();
        errorText.setVisibility(View.VISIBLE);
        // The error stays for one second before hiddenErrorRunnable clears it.
        handler.postDelayed(hiddenErrorRunnable, 1000);
    }

    /**
     * Use this instead of the plain show, because it stores the current number, the view used for
     * requests and toasts, and the listener before the dialog appears.
     */
    public void show(FragmentManager manager, String tag, IBaseView baseView, String phone, final OnChangeSuccessListener onChangeSuccessListener) {
        this.oldPhone = phone;
        this.baseView = baseView;
        this.onChangeSuccessListener = onChangeSuccessListener;
        super.show(manager, tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops pending ticks from updating the button after the dialog is gone, and nulling the
        // timer makes later callbacks skip their timer work.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending hide tasks are dropped so they never run after the view is torn down.
        if (handler != null) {
            handler.removeCallbacks(hiddenErrorRunnable);
            handler.removeCallbacks(hiddencodeDescRunnable);
        }
    }

    /**
     * Receives the new number after a successful change, and may be null.
     */
    public OnChangeSuccessListener onChangeSuccessListener;

    public interface OnChangeSuccessListener {
        void changeSuccess(String newPhone);
    }
}
