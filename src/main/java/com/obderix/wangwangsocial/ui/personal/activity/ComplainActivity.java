/*
 * Lets the user pick one of five complaint reasons about another user and submit it. initView
 * reads the report target and its context ids from the launching intent. Each reason tap goes
 * through setSelected, which keeps a single reason highlighted and copies its label into content.
 * The toolbar's right button builds a ComplainBean from those fields and hands it to
 * ComplainPresenter, which reports back through sendSuccess. Submitting before any reason is
 * chosen shows a toast instead of sending.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.request.ComplainBean;
import com.obderix.wangwangsocial.ui.personal.presenter.ComplainPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IComplainView;

public class ComplainActivity extends MvpActivity<ComplainPresenter> implements IComplainView {
    /**
     * Number of the highlighted reason, 1 to 5; it starts at 0, meaning none, and lets a tap on
     * the reason already chosen be ignored.
     */
    private int selectedNum;
    /**
     * Label text of the chosen reason, sent as the complaint body; it stays null until the first
     * selection, which is what makes the submit button refuse to send.
     */
    private String content;
    private int type;
    private int byReportUserId;
    private int passportId;
    @BindView(R.id.tv_complain_1)
    TextView tvComplain1;
    @BindView(R.id.tv_complain_2)
    TextView tvComplain2;
    @BindView(R.id.tv_complain_3)
    TextView tvComplain3;
    @BindView(R.id.tv_complain_4)
    TextView tvComplain4;
    @BindView(R.id.tv_complain_5)
    TextView tvComplain5;
    @BindView(R.id.tv_complain_know)
    TextView tvComplainKnow;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_complain;
    }

    @Override
    protected ComplainPresenter createPresenter() {
        return new ComplainPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // Missing extras fall back to -1 for type and 0 for the two ids, and these defaults are
        // passed into the request unchanged.
        type = getIntent().getIntExtra("type", -1);
        byReportUserId = getIntent().getIntExtra("byReportUserId", 0);
        passportId = getIntent().getIntExtra("passportId", 0);
    }


    @OnClick({R.id.tv_complain_know, R.id.tv_complain_1, R.id.tv_complain_2, R.id.tv_complain_3, R.id.tv_complain_4, R.id.tv_complain_5, R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_complain_know:
                NavigationManager.gotoDeathActivity(this, "complain");
                break;
            // Every reason follows the same pattern: a tap on the current choice does nothing, and
            // a tap on any other reason moves the highlight there.
            case R.id.tv_complain_1:
                if (selectedNum != 1) {
                    setSelected(1);
                }
                break;
            case R.id.tv_complain_2:
                if (selectedNum != 2) {
                    setSelected(2);
                }
                break;
            case R.id.tv_complain_3:
                if (selectedNum != 3) {
                    setSelected(3);
                }
                break;
            case R.id.tv_complain_4:
                if (selectedNum != 4) {
                    setSelected(4);
                }
                break;
            case R.id.tv_complain_5:
                if (selectedNum != 5) {
                    setSelected(5);
                }
                break;
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                if (!TextUtils.isEmpty(content)) {
                    // The reporter id comes from the app-wide AppContext instance; the other
                    // arguments are the intent values and the chosen label, in the order the
                    // ComplainBean constructor takes them.
                    ComplainBean complainBean = new ComplainBean(AppContext.getInstance().getUserId(), byReportUserId, type, content, passportId);
                    presenter.sendComplain(complainBean);
                } else {
                    ToastUtils.showShort("请选择投诉内容");
                }
                break;
        }
    }

    private void setSelected(int num) {
        // Records the choice, marks the matching view as selected, clears the other four and
        // copies the chosen label into content. For example, setSelected(3) selects tvComplain3
        // and sets content to its text. A num outside 1 to 5 would change selectedNum but touch no
        // view and leave content as it was.
        selectedNum = num;
        switch (num) {
            case 1:
                tvComplain1.setSelected(true);
                content = tvComplain1.getText().toString();
                tvComplain2.setSelected(false);
                tvComplain3.setSelected(false);
                tvComplain4.setSelected(false);
                tvComplain5.setSelected(false);
                break;
            case 2:
                tvComplain1.setSelected(false);
                tvComplain2.setSelected(true);
                content = tvComplain2.getText().toString();
                tvComplain3.setSelected(false);
                tvComplain4.setSelected(false);
                tvComplain5.setSelected(false);
                break;
            case 3:
                tvComplain1.setSelected(false);
                tvComplain2.setSelected(false);
                tvComplain3.setSelected(true);
                content = tvComplain3.getText().toString();
                tvComplain4.setSelected(false);
                tvComplain5.setSelected(false);
                break;
            case 4:
                tvComplain1.setSelected(false);
                tvComplain2.setSelected(false);
                tvComplain3.setSelected(false);
                tvComplain4.setSelected(true);
                content = tvComplain4.getText().toString();
                tvComplain5.setSelected(false);
                break;
            case 5:
                tvComplain1.setSelected(false);
                tvComplain2.setSelected(false);
                tvComplain3.setSelected(false);
                tvComplain4.setSelected(false);
                tvComplain5.setSelected(true);
                content = tvComplain5.getText().toString();
                break;
        }

    }


    @Override
    public void sendSuccess() {
        ToastUtils.showShort("投诉成功");
        finish();
    }
}
