/*
 * Final step of registration: shows pages of nine suggested labels, lets the user pick them into a
 * short strip, then sends the sign-up data together with the chosen labels. The registration
 * fields arrive in the argument bundle from newInstance and are read back only when the done
 * button is tapped. The presenter delivers label pages through done or empty, and the registration
 * outcome through register or error. Picked labels live in labelData as " #name" strings; the
 * screen opened with LABEL_REQUEST can edit that list, and onFragmentResult rebuilds the strip
 * from what it returns.
 */
package com.selbedex.wang.ui.login;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.ui.login.contract.LoginContract;
import com.selbedex.wang.ui.login.presenter.LabelPresenter;
import com.socks.library.KLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LabelFragment extends DaggerFragment<LabelPresenter> implements LoginContract.RegisterLabelsView {

    /**
     * Bundle keys; they must match the literal keys written in newInstance, or the value is lost.
     */
    private static final String AGE = "age";
    private static final String GENDER = "gender";
    private static final String CODE = "code";
    private static final String PHONE = "phone";
    private static final String PWD = "pwd";
    private static final String HEADIMG = "headimg";
    private static final String NAME = "name";


    /**
     * Labels per page; matches the nine views in labelViews, which done fills by index.
     */
    private static final int PAGE_SIZE = 9;
    public static final int MAX_LABEL_NUM = 10;
    public static final int LABEL_REQUEST = 10000;

    /**
     * Next page to request; refresh sends it and then increments it, so the first request is page
     * 1.
     */
    private int pageNum = 1;
    @BindView(R.id.ll_label_container)
    LinearLayout labelContainer;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_label4)
    TextView tvLabel4;
    @BindView(R.id.tv_label5)
    TextView tvLabel5;
    @BindView(R.id.tv_label6)
    TextView tvLabel6;
    @BindView(R.id.tv_label7)
    TextView tvLabel7;
    @BindView(R.id.tv_label8)
    TextView tvLabel8;
    @BindView(R.id.tv_label9)
    TextView tvLabel9;
    @BindView(R.id.iv_show_all_labels)
    ImageView ivShowAllLabels;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;
    @BindView(R.id.tv_next_batch)
    TextView tvNextBatch;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Chosen labels, each stored with the " #" prefix; the duplicate check in addLabel and the
     * done payload rely on that form.
     */
    private ArrayList<String> labelData = new ArrayList<>();
    /**
     * Filled in initView in the order tv_label1 to tv_label9, so index i matches entity i in done.
     */
    private List<TextView> labelViews = new ArrayList<>();

    // 注册使用 ---------------------------------

    public static LabelFragment newInstance(String phone,
                                            String pwd,
                                            String code,
                                            String name,
                                            String gender,
                                            String age,
                                            String headImg) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("pwd", pwd);
        args.putString("code", code);
        args.putString("name", name);
        args.putString("gender", gender);
        args.putString("age", age);
        args.putString("headimg", headImg);
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_label;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @OnClick({R.id.iv_show_all_labels,
            R.id.tv_label1,
            R.id.tv_label2,
            R.id.tv_label3,
            R.id.tv_label4,
            R.id.tv_label5,
            R.id.tv_label6,
            R.id.tv_label7,
            R.id.tv_label8,
            R.id.tv_label9,
            R.id.tv_next_batch,
            R.id.tv_done
    })
    public void onClick(View view) {
        Map<String, String> params;
        switch (view.getId()) {
            case R.id.iv_show_all_labels:
                // With no labels picked, a toast is shown and the full list is not opened.
                if (EmptyUtils.isEmpty(labelData)) {
                    Toast.makeText(getContext(), "请先选择标签", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The edited list comes back in onFragmentResult under LABEL_REQUEST.
                startForResult(ShowAllLabelFragment.newInstance(labelData), LABEL_REQUEST);
                break;
            case R.id.tv_label1:
                // false means a label that is already picked is ignored, and a new one is also
                // stored in labelData.
                addLabel(tvLabel1.getText().toString().trim(), false);
                break;
            case R.id.tv_label2:

                addLabel(tvLabel2.getText().toString().trim(), false);
                break;
            case R.id.tv_label3:
                addLabel(tvLabel3.getText().toString().trim(), false);
                break;
            case R.id.tv_label4:
                addLabel(tvLabel4.getText().toString().trim(), false);
                break;
            case R.id.tv_label5:

                addLabel(tvLabel5.getText().toString().trim(), false);
                break;
            case R.id.tv_label6:

                addLabel(tvLabel6.getText().toString().trim(), false);
                break;
            case R.id.tv_label7:

                addLabel(tvLabel7.getText().toString().trim(), false);
                break;
            case R.id.tv_label8:

                addLabel(tvLabel8.getText().toString().trim(), false);
                break;
            case R.id.tv_label9:

                addLabel(tvLabel9.getText().toString().trim(), false);
                break;
            case R.id.tv_next_batch:
                // pageNum is never reset, so each tap asks for the next page.
                refresh();
                break;
            case R.id.tv_done:
                params = new HashMap<>();
                Bundle bundle = getArguments();
                // Without arguments, nothing is sent.
                if (EmptyUtils.isNotEmpty(bundle)) {
                    KLog.d(bundle.keySet());
                    params.put("mobile", bundle.getString(PHONE));
                    params.put("headUrl", bundle.getString(HEADIMG));
                    params.put("userName", bundle.getString(NAME));
                    params.put("pwd", bundle.getString(PWD));
                    params.put("age", bundle.getString(AGE));
                    params.put("sex", bundle.getString(GENDER));
                    params.put("dev", "1");
                    params.put("code", bundle.getString(CODE));
                    // Removes "#" and joins the labels with a trailing comma, so " #a" and " #b"
                    // give "a,b,".
                    String labelString = "";
                    for (String s : labelData) {
                        labelString += s.trim().replace("#", "") + ",";
                    }
                    params.put("lable", labelString);
                    presenter.register(params);
                }
                break;
        }
    }


    /**
     * With false, empty text and labels already in labelData are ignored, and a new label is
     * recorded. With true, the label is only drawn, because labelData is already filled. A missing
     * " #" prefix is added, so "travel" is shown and stored as " #travel".
     */
    private void addLabel(String label, boolean isBackFromShowAllLabels) {
        if (EmptyUtils.isEmpty(label) ||
                (labelData.contains(" #" + label) && !isBackFromShowAllLabels)) {
            return;
        }
        TextView tvLabel = new TextView(getContext());
        tvLabel.setGravity(Gravity.CENTER_VERTICAL);
        tvLabel.setTextColor(getResources().getColor(R.color.font_gray_light));
        if (!label.startsWith(" #")) {
            label = " #" + label;
        }
        tvLabel.setText(label);
        labelContainer.addView(tvLabel);
        if (!isBackFromShowAllLabels) {
            labelData.add(label);
        }
        // Keeps the strip at four views. With labels a to d shown, adding e gives a, b, c, d, e; b
        // becomes a red "..." and a is removed, leaving ..., c, d, e.
        if (labelContainer.getChildCount() > 4) {
            SpannableString ss = new SpannableString("...");
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ((TextView)labelContainer.getChildAt(1)).setText(ss);
            labelContainer.removeViewAt(0);
        }
    }


    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == LABEL_REQUEST && resultCode == Activity.RESULT_OK) {
            // Cleared before the array is read, so a missing "labels" array leaves labelData empty
            // while the strip keeps its current views.
            labelData.clear();
            String[] temp = data.getStringArray("labels");
            if (temp != null) {
                KLog.d(Arrays.toString(temp));
                Observable.just(temp)
                        .subscribeOn(Schedulers.computation())
                        .unsubscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<String[], List<String>>() {
                            @Override
                            public List<String> apply(@NonNull String[] strings) throws Exception {
                                // Runs on the computation thread and fills labelData in the order
                                // returned.
                                Collections.addAll(labelData, strings);
                                return labelData;
                            }
                        })
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(@NonNull List<String> strings) throws Exception {
                                // Rebuilds the strip from scratch; true redraws each label without
                                // adding it to labelData again, and the four-view limit still
                                // applies.
                                labelContainer.removeAllViews();
                                int count = labelData.size();
                                for (int i = 0; i < count; i++) {
                                    addLabel(labelData.get(i), true);
                                }
                            }
                        });
            }
        }
    }


    @Override
    protected void initView() {
        super.initView();
        labelViews.add(tvLabel1);
        labelViews.add(tvLabel2);
        labelViews.add(tvLabel3);
        labelViews.add(tvLabel4);
        labelViews.add(tvLabel5);
        labelViews.add(tvLabel6);
        labelViews.add(tvLabel7);
        labelViews.add(tvLabel8);
        labelViews.add(tvLabel9);
    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    private void refresh() {
        Map<String, String> params = new HashMap<>();
        // Sent as strings, for example pageSize "9" and pageNum "1" on the first load.
        params.put("pageSize", PAGE_SIZE + "");
        params.put("pageNum", "" + pageNum);
        presenter.getRegisterLabel(params);
        pageNum++;
    }

    @Override
    public void pre() {
        showLoadingDialog();
    }

    @Override
    public void done(final List<LabelEntity> labelEntities) {
        // Loads each label image with Glide's blocking get on an io thread, sized to the current
        // width and height of the label view with the same index, and delivers the whole list to
        // the main thread at once.
        Observable.just(labelEntities)
                .subscribeOn(Schedulers.io())
                .switchMap(new Function<List<LabelEntity>, ObservableSource<List<Drawable>>>() {
                    @Override
                    public ObservableSource<List<Drawable>> apply(@NonNull final List<LabelEntity> labelEntities) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<Drawable>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<Drawable>> e) throws Exception {
                                List<Drawable> drawables = new ArrayList<>();
                                for (int i = 0; i < labelEntities.size(); i++) {
                                    drawables.add(Glide.with(getContext())
                                            .load(labelEntities.get(i).getUserLableHeadurl())
                                            .centerCrop()
                                            .into(labelViews.get(i).getWidth(),
                                                    labelViews.get(i).getHeight())
                                            .get());
                                }
                                e.onNext(drawables);
                                e.onComplete();
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Drawable>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Drawable> drawables) {
                        // Drawable i and entity i both go to labelViews[i]; on a page shorter than
                        // nine, the views past its end keep their old content.
                        for (int i = 0; i < drawables.size(); i++) {
                            labelViews.get(i).setBackground(drawables.get(i));
                            labelViews.get(i).setText(labelEntities.get(i).getUserLableName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void error(int code) {
        hideLoadingDialog();
        KLog.d(" error code " + code);
        // Codes 10002 and 10040 get their own toasts; other codes are only logged, after the
        // dialog is hidden.
        if (code == 10002) {
            Toast.makeText(_mActivity, "手机验证码不正确", Toast.LENGTH_SHORT).show();
        }

        if (code == 10040) {
            Toast.makeText(_mActivity, "此号码已经注册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void empty() {
        Toast.makeText(_mActivity, "没有更多了~", Toast.LENGTH_SHORT).show();
        hideLoadingDialog();
    }


    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Cancelling the loading dialog cancels the presenter's pending request.
        presenter.unSubscribe();
    }

    @Override
    public void register(boolean isSuccess) {
        hideLoadingDialog();
        Toast.makeText(_mActivity, "注册成功~", Toast.LENGTH_SHORT).show();
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        popTo(LoginFragment.class, false);
                    }
                });
    }
}
