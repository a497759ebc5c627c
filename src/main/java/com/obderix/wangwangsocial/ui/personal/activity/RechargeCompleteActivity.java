/*
 * Shows the outcome of a recharge. It reads the diamond count and the success flag from the
 * launching intent, then fills in the result text, the amount, a fixed description and the current
 * local time. Only the toolbar is interactive, and it closes the screen.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseActivity;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RechargeCompleteActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    SocialToolBar toolBar;

    @BindView(R.id.arc_tv_mode)
    TextView arcTvMode;

    @BindView(R.id.arc_tv_diamond)
    TextView arcTvDiamond;

    @BindView(R.id.arc_tv_result)
    TextView arcTvResult;

    @BindView(R.id.arc_tv_content_value)
    TextView arcTvContentValue;

    @BindView(R.id.arc_tv_time_value)
    TextView arcTvTimeValue;

    @BindView(R.id.arc_tv_number_value)
    TextView arcTvNumberValue;

    /**
     * Intent keys for the values this screen reads in getData.
     */
    public static final String EXTRA_DIAMOND = "diamond_count";
    public static final String EXTRA_IS_SUCCESS = "is_success";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_recharge_complete;
    }

    @Override
    protected void setListener() {
        toolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
    }

    @Override
    protected void getData() {
        // Missing extras show 0 diamonds and a failed result.
        int diamond = getIntent().getIntExtra(EXTRA_DIAMOND, 0);
        boolean isSuccess = getIntent().getBooleanExtra(EXTRA_IS_SUCCESS, false);
        if (isSuccess) {
            arcTvResult.setText("充值成功");
        } else {
            arcTvResult.setText("充值失败");
        }
        arcTvDiamond.setText(String.valueOf(diamond));
        arcTvContentValue.setText("我的余额-充值");
        // The time shown is when this screen opens, not when the payment finished.
        arcTvTimeValue.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yy-dd-MM hh:mm", Locale.CHINA)));
    }
}
