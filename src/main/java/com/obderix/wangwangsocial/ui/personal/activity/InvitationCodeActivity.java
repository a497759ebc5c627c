/*
 * Screen for entering an invitation code. The save button asks the presenter to save the code, and
 * the presenter can read the trimmed text through getInvitationCode. Both a successful save and
 * the right toolbar button lead to the tag-choosing screen with "register", so the code is
 * optional.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.ui.personal.presenter.InvitationCodePresenter;
import com.obderix.wangwangsocial.ui.personal.view.InvitationCodeView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class InvitationCodeActivity extends MvpActivity<InvitationCodePresenter> implements InvitationCodeView {


    @BindView(R.id.toolbar)
    SocialToolBar toolbar;

    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.rt_InvitationCode)
    EditText rt_InvitationCode;

    @Override
    protected InvitationCodePresenter createPresenter() {
        return new InvitationCodePresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_invitationcode;
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // 1: left toolbar button, 2: right toolbar button
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        // Skips entering a code and goes on with registration.
                        NavigationManager.gotoChoseTag(InvitationCodeActivity.this, "register");
                        break;
                }
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveInvitationCode();
            }
        });
    }

    @Override
    public void saveSuccess() {
        // Same destination as the skip button, reached only after the presenter reports success.
        NavigationManager.gotoChoseTag(InvitationCodeActivity.this, "register");
    }

    @Override
    public String getInvitationCode() {
        // Trimmed text, which may be empty; this activity does no checking on it.
        return rt_InvitationCode.getText().toString().trim();
    }


}
