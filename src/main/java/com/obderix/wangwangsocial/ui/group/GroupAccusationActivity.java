/*
 * Shows a complaint description in which the text from index 13 to the end is red and tappable,
 * while the first 12 characters are gray. A tap on the red part opens another screen through
 * NavigationManager.gotoDeathActivity with the argument "complain". Toolbar click type 1 closes
 * the screen.
 */
package com.obderix.wangwangsocial.ui.group;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.group.presenter.GroupAccusationPresenter;
import com.obderix.wangwangsocial.ui.group.view.GroupAccusationView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.garletra.baselib.manager.SkinManager;

public class GroupAccusationActivity extends MvpActivity<GroupAccusationPresenter> implements GroupAccusationView {
    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.tv_desc_accusation)
    TextView tvDescAccusation;

    @Override protected GroupAccusationPresenter createPresenter() {
        return new GroupAccusationPresenter(this, disposables);
    }

    @Override protected int appointLayoutId() {
        return R.layout.activity_group_accusation;
    }

    @Override protected void initView() {
        String sourceStr = this.getString(R.string.group_desc_accusation);
        SpannableString spanStr = new SpannableString(sourceStr);
        int colGray = getResources().getColor(R.color.font_color_gray);
        int colRed = SkinManager.getInstance().getColor(R.color.theme_color);
        // The offsets are fixed against the string resource. The gray span covers indices 0–11 and
        // index 12 keeps the default colour. A resource shorter than 13 characters makes setSpan
        // throw.
        spanStr.setSpan(new ForegroundColorSpan(colGray), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(colRed), 13, sourceStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override public void onClick(View widget) {
                NavigationManager.gotoDeathActivity(GroupAccusationActivity.this, "complain");
            }

            // Skipping super keeps the red ForegroundColorSpan colour instead of the link colour,
            // and the underline stays off.
            @Override public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//不显示下划线
            }
        };
        // This uses the same range as the red span, so the tappable area matches the red text
        // exactly.
        spanStr.setSpan(clickableSpan, 13, sourceStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescAccusation.setText(spanStr);
        //设置可点击
        tvDescAccusation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override public void onClick(int clickType) {
                // Only click type 1 is handled here, and any other toolbar click type is ignored.
                if (clickType == 1) {
                    finish();
                }
            }
        });
    }

}
