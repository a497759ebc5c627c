/*
 * Bottom-anchored dialog that lets the user join a forum by entering a four-box passphrase, paying
 * diamonds, or both, depending on flags passed to newInstance. The factory stores those flags in
 * the arguments, onCreate copies them into fields, and initView sets up the digit boxes and the
 * price text. In pay mode, onActivityCreated then loads the wallet to decide whether the go button
 * pays or sends the user to recharge. A go click runs one chain of requests: checkCode then
 * startPay then gotoPay, checkCodeAndJoin alone, or startPay then gotoPay. A successful chain
 * dismisses the dialog and reports forumId and forumName only when a CheckListener is set, and
 * every request shares one CompositeDisposable that onDestroy disposes.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.utils.KeyboardUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.CodeCheckModel;
import com.obderix.wangwangsocial.data.model.JoinDiscussionModel;
import com.obderix.wangwangsocial.data.model.Wallet;
import com.obderix.wangwangsocial.data.repository.GroupRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.garletra.baselib.manager.SkinManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.CompositeDisposable;

public class JoinForumDialog extends BaseDialogFragment {
    /**
     * Receives the success callback; when it is null, a successful join or payment leaves the
     * dialog open, because both dismiss and the callback sit inside the null check.
     */
    private CheckListener checkListener;
    private int forumId;

    /**
     * Called once after joining succeeds, with the forum id and name taken from the dialog
     * arguments.
     */
    public interface CheckListener {
        void onCheckSuccess(int forumId, String forumName);
    }

    /**
     * Returns the inserted text only when RegexUtils.isMatch matches it against the pattern for a
     * non-negative integer without leading zeros; otherwise it returns an empty string, so the
     * edit inserts nothing. A deletion has an empty source, so either branch returns an empty
     * string and the deletion still happens.
     */
    class CodeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return !RegexUtils.isMatch("^[1-9]\\d*|0$", source) ? "" : source;
        }
    }

    @BindView(R.id.djf_tv_password)
    TextView djfTvPassword;
    @BindView(R.id.djf_et_code1)
    EditText djfEtCode1;
    @BindView(R.id.djf_et_code2)
    EditText djfEtCode2;
    @BindView(R.id.djf_et_code3)
    EditText djfEtCode3;
    @BindView(R.id.djf_et_code4)
    EditText djfEtCode4;
    @BindView(R.id.djf_ll_codes)
    LinearLayout djfLlCodes;
    @BindView(R.id.djf_tv_price)
    TextView djfTvPrice;
    @BindView(R.id.djf_tv_price_only)
    TextView djfTvPriceOnly;
    @BindView(R.id.djf_tvb_go)
    TextView djfTvbGo;
    @BindView(R.id.djf_loading)
    AVLoadingIndicatorView djfLoading;
    /**
     * Both flags come from the arguments; together they choose the branch in onViewClicked and
     * which views are shown.
     */
    private boolean isNeedPay;
    private boolean isNeedPassword;
    /**
     * Diamond price: shown in the price text, compared with the wallet balance, and sent as the
     * order amount in gotoPay.
     */
    private int consumeNumber;
    /**
     * False until the wallet request succeeds; set true only when the balance is at least
     * consumeNumber.
     */
    private boolean isPlenty;
    private String forumName;
    /**
     * Created in onCreate, handed to every BaseObserver in this class, and disposed in onDestroy.
     */
    private CompositeDisposable disposables;

    /**
     * Puts the parameters in the arguments Bundle so onCreate can read them back; the keys written
     * here must match the ones read there.
     */
    public static JoinForumDialog newInstance(int forumId, String forumName, boolean isNeedPay, boolean isNeedPassword, int consumeNumber) {
        Bundle args = new Bundle();
        args.putInt("forum_id", forumId);
        args.putBoolean("need_pay", isNeedPay);
        args.putBoolean("need_password", isNeedPassword);
        args.putInt("consume_number", consumeNumber);
        args.putString("forum_name", forumName);
        JoinForumDialog dialog = new JoinForumDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set as newInstance does; a dialog built any other way has null
        // arguments here.
        forumId = getArguments().getInt("forum_id");
        isNeedPay = getArguments().getBoolean("need_pay");
        isNeedPassword = getArguments().getBoolean("need_password");
        consumeNumber = getArguments().getInt("consume_number");
        forumName = getArguments().getString("forum_name");
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs on every start, and getDialog can be null, so the window is touched only
        // when a dialog exists: full width, 280dp converted by SizeUtils, pinned to the bottom.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = SizeUtils.dp2px(280);

            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_join_forum;
    }

    @Override
    protected void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        dialog.setCancelable(true);
        // The back key cancels but touches outside do not, so a stray tap does not discard a
        // partly typed passphrase.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogPushAnim;
    }

    @Override
    protected void initView() {
        // setFilters replaces the EditText's whole filter array, so any filter declared for these
        // boxes in the layout no longer applies; each box gets its own CodeFilter.
        djfEtCode1.setFilters(new InputFilter[]{new CodeFilter()});
        djfEtCode2.setFilters(new InputFilter[]{new CodeFilter()});
        djfEtCode3.setFilters(new InputFilter[]{new CodeFilter()});
        djfEtCode4.setFilters(new InputFilter[]{new CodeFilter()});

        // Without payment there is no wallet request, so the passphrase views and the go button,
        // labelled with the confirm text, are shown straight away.
        if (!isNeedPay) {
            djfLoading.setVisibility(View.GONE);
            djfTvPassword.setVisibility(View.VISIBLE);
            djfLlCodes.setVisibility(View.VISIBLE);
            djfTvbGo.setVisibility(View.VISIBLE);
            djfTvbGo.setText(R.string.txt_sure);
        } else {
            // The price is built in two steps: consumeNumber is formatted into the diamond text,
            // which is then formatted into the full sentence. indexOf finds the first occurrence
            // of the diamond text, so only that range takes the theme colour. The same spannable
            // goes into both price views because onActivityCreated later shows only one of them,
            // depending on isNeedPassword.
            String diamond = String.format(getString(R.string.acs_diamond_single_format), consumeNumber);
            String priceStr = String.format(getString(R.string.acs_need_pay), diamond);
            SpannableString spannableString = new SpannableString(priceStr);
            int start = priceStr.indexOf(diamond);
            int end = start + diamond.length();
            spannableString.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            djfTvPrice.setText(spannableString);
            djfTvPriceOnly.setText(spannableString);
        }
    }

    @Override
    protected void initListener() {
        // The four watchers form a chain: entering a digit moves focus forward, and emptying a box
        // moves focus back, so the boxes act like one code field.
        djfEtCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On input, focus jumps to box 2; if that box already holds a digit, its first
                // character is selected so the next keystroke replaces it instead of adding a
                // second character.
                if (s.length() > 0) {
                    djfEtCode2.requestFocus();
                    if (djfEtCode2.getText().toString().length() > 0) {
                        djfEtCode2.setSelection(0, 1);//设置光标所在位置
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        djfEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward step, into box 3.
                if (s.length() > 0) {
                    djfEtCode3.requestFocus();
                    if (djfEtCode3.getText().toString().length() > 0) {
                        djfEtCode3.setSelection(0, 1);//设置光标所在位置
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When this box becomes empty, focus returns to box 1 with the cursor after its
                // digit, so another backspace deletes that digit; setSelection(1) is guarded
                // because it needs at least one character.
                if (s.length() == 0) {
                    djfEtCode1.requestFocus();
                    if (djfEtCode1.getText().length() > 0) {
                        djfEtCode1.setSelection(1);//设置光标所在位置
                    }
                }

            }
        });

        djfEtCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward step, into box 4.
                if (s.length() > 0) {
                    djfEtCode4.requestFocus();
                    if (djfEtCode4.getText().toString().length() > 0) {
                        djfEtCode4.setSelection(0, 1);//设置光标所在位置
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same backward step, returning to box 2.
                if (s.length() == 0) {
                    djfEtCode2.requestFocus();
                    if (djfEtCode2.getText().length() > 0) {
                        djfEtCode2.setSelection(1);//设置光标所在位置
                    }
                }

            }
        });


        djfEtCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Box 4 is the last, so filling it closes the keyboard and drops focus instead of
                // moving on.
                if (s.length() > 0) {
                    KeyboardUtils.hideSoftInput(djfEtCode4);
                    djfEtCode4.clearFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    // Same backward step, returning to box 3.
                    djfEtCode3.requestFocus();
                    if (djfEtCode3.getText().length() > 0) {
                        djfEtCode3.setSelection(1);//设置光标所在位置
                    }
                }

            }
        });
    }


    /**
     * Cancel only dismisses. For go, the branch depends on both flags: with payment and too few
     * diamonds, the dialog closes and the recharge screen opens before any passphrase check, and
     * when neither flag is set go does nothing. Example: isNeedPassword true, isNeedPay true and
     * isPlenty true lead to checkCode, then to startPay on a passing code.
     */
    @OnClick({R.id.djf_tvb_cancel, R.id.djf_tvb_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.djf_tvb_cancel:
                dismiss();
                break;
            case R.id.djf_tvb_go:

                if (isNeedPassword && isNeedPay) {
                    if (isPlenty) {
                        checkCode();
                    } else {
                        dismiss();
                        NavigationManager.gotoRecharge(context);
                    }
                } else if (isNeedPassword) {
                    // Password-only mode sends the code in the join request itself rather than
                    // checking it first.
                    checkCodeAndJoin();
                } else if (isNeedPay) {
                    if (isPlenty) {
                        startPay();
                    } else {
                        dismiss();
                        NavigationManager.gotoRecharge(context);
                    }
                }

                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only pay mode needs the balance; until this returns isPlenty stays false, and in pay
        // mode only onNext makes the go button visible.
        if (isNeedPay) {
            PersonalRepository repository = new PersonalRepository();
            ApiExecutor.execute(repository.getWallet(), new BaseObserver<Wallet>(context, disposables) {
                @Override
                public void onNext(Wallet wallet) {
                    djfLoading.setVisibility(View.GONE);
                    djfTvbGo.setVisibility(View.VISIBLE);
                    // An equal balance counts as enough. Example: 30 diamonds against a price of
                    // 50 sets isPlenty false and labels the button for recharging; 50 against 50
                    // labels it for paying.
                    if (wallet.getDiamondCount() < consumeNumber) {
                        isPlenty = false;
                        djfTvbGo.setText(R.string.acs_go_recharge);
                    } else {
                        isPlenty = true;
                        djfTvbGo.setText(R.string.acs_go_pay);
                    }
                    // With a passphrase, the code boxes and djfTvPrice are shown; without one,
                    // only djfTvPriceOnly.
                    if (isNeedPassword) {
                        djfTvPassword.setVisibility(View.VISIBLE);
                        djfLlCodes.setVisibility(View.VISIBLE);
                        djfTvPrice.setVisibility(View.VISIBLE);
                    } else {
                        djfTvPriceOnly.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // On failure only the loading indicator is hidden; the go button is not made
                    // visible here and isPlenty stays false.
                    djfLoading.setVisibility(View.GONE);
                }
            });
        }

    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }



    /**
     * Joins the four boxes and, when the combined text has fewer than four characters, shows a
     * toast asking for the full passphrase and returns null. Example: 1, 2, empty, 4 gives "124",
     * length 3, so null is returned.
     */
    private String getCode() {
        String one = djfEtCode1.getText().toString();
        String two = djfEtCode2.getText().toString();
        String three = djfEtCode3.getText().toString();
        String four = djfEtCode4.getText().toString();

        String password = one + two + three + four;
        if (password.length() < 4) {
            ToastUtils.showShort("请输入完整口令");
            password = null;
        }
        return password;
    }

    /**
     * 仅校验口令，不付款
     */
    private void checkCodeAndJoin() {
        String code = getCode();
        // A null code means the toast has already been shown, so nothing else is done.
        if (code != null) {
            GroupRepository repository = new GroupRepository();
            djfLoading.setVisibility(View.VISIBLE);
            ApiExecutor.executeNone(repository.joinDiscussionGroup(String.valueOf(forumId), code), new BaseObserver<Object>(context, disposables) {
                @Override
                public void onNext(Object o) {
                    djfLoading.setVisibility(View.GONE);
                    // Dismiss and the callback both depend on checkListener, while the spinner is
                    // hidden either way.
                    if (checkListener != null) {
                        dismiss();
                        checkListener.onCheckSuccess(forumId, forumName);
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    djfLoading.setVisibility(View.GONE);
                    // The msg from the error callback is shown to the user, and the dialog stays
                    // open for another attempt.
                    ToastUtils.showShort(msg);

                }
            });
        }

    }

    /**
     * Repeats the joining and length check of getCode inline, then asks checkJoinCode whether the
     * code passes. onViewClicked reaches it only when isNeedPay is true, so a pass continues into
     * startPay.
     */
    private void checkCode() {
        String one = djfEtCode1.getText().toString();
        String two = djfEtCode2.getText().toString();
        String three = djfEtCode3.getText().toString();
        String four = djfEtCode4.getText().toString();

        String password = one + two + three + four;
        if (password.length() < 4) {
            ToastUtils.showShort("请输入完整口令");
        } else {
            GroupRepository repository = new GroupRepository();
            ApiExecutor.execute(repository.checkJoinCode(String.valueOf(forumId), password), new BaseObserver<CodeCheckModel>(context, disposables) {
                @Override
                public void onNext(CodeCheckModel codeCheckModel) {
                    // A null model is handled the same as a failed check.
                    if (codeCheckModel != null && codeCheckModel.isPass()) {
                        if (isNeedPay) {
                            startPay();
                        } else {
                            if (checkListener != null) {
                                dismiss();
                                checkListener.onCheckSuccess(forumId, forumName);
                            }
                        }

                    } else {
                        ToastUtils.showShort("口令验证失败");
                    }

                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        }
    }

    /**
     * 启动支付，首先向网站支付接口请求获取支付id，然后向钱包支付接口请求付款
     */
    private void startPay() {
        // The indicator shown here stays visible through gotoPay, which hides it on both outcomes;
        // only a failure of this first request hides it here.
        djfLoading.setVisibility(View.VISIBLE);
        GroupRepository repository = new GroupRepository();
        ApiExecutor.execute(repository.getJoinDiscussionPayId(String.valueOf(forumId)), new BaseObserver<JoinDiscussionModel>(context, disposables) {
            @Override
            public void onNext(JoinDiscussionModel joinDiscussionModel) {
                // The id returned by the first request becomes gotoPay's payid.
                gotoPay(joinDiscussionModel.getId());
            }

            @Override
            public void onError(int errorCode, String msg) {
                djfLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 向钱包支付接口请求付款
     */
    private void gotoPay(int payid) {
        PersonalRepository repository = new PersonalRepository();
        // consumeNumber is sent as the order amount, together with the pay id from startPay.
        ApiExecutor.executeNone(repository.createDiamondOrder(consumeNumber, "addgroup", payid, "amount"), new BaseObserver<Object>(context, disposables) {
            @Override
            public void onNext(Object o) {
                djfLoading.setVisibility(View.GONE);
                if (checkListener != null) {
                    dismiss();
                    checkListener.onCheckSuccess(forumId, forumName);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                djfLoading.setVisibility(View.GONE);
            }
        });
    }
}
