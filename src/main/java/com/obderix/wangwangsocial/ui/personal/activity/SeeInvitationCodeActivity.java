/*
 * Shows the user's invitation code. getData asks the presenter to fetch it, and the presenter
 * answers through showSuccess, which puts the code into the text view. The toolbar's close action
 * finishes the screen, and the details icon opens an explanatory web page. A long press on the
 * code copies it to the clipboard.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.InvitationCodeModel;
import com.obderix.wangwangsocial.ui.personal.presenter.SeeInvitationCodePresenter;
import com.obderix.wangwangsocial.ui.personal.view.SeeInvitationCodeView;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class SeeInvitationCodeActivity extends MvpActivity<SeeInvitationCodePresenter>
        implements SeeInvitationCodeView {
    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;
    @BindView(R.id.iv_details)
    ImageView iv_details;

    @Override
    protected SeeInvitationCodePresenter createPresenter() {
        // The presenter receives this activity's context and its disposables container for its
        // requests.
        return new SeeInvitationCodePresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_seeinvitationcode;
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Click type 1 finishes the screen, and any other click type is ignored.
                switch (clickType) {
                    case 1:
                        finish();
                        break;
                }
            }
        });
        iv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.gotoWeb(mContext, "邀请码",
                        "http://social-app.example/share/v_1.5/about/common/InvitationCode.html");
            }
        });
        tv_invitation_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String code = tv_invitation_code.getText().toString();
                // Nothing is copied while the text is empty, for example before showSuccess has
                // filled it.
                if (!TextUtils.isEmpty(code)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Invite Code", code);
                    clipboard.setPrimaryClip(clipData);
                    ToastUtils.showShort("已复制到粘贴板");
                }
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling still runs after the copy.
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        // The result arrives asynchronously through showSuccess, not as a return value.
        presenter.getInvitationCode();
    }

    @Override
    public void showSuccess(InvitationCodeModel invitationCodeModel) {
        // A null model leaves whatever text the view already shows.
        if (invitationCodeModel != null) {
            tv_invitation_code.setText(invitationCodeModel.getInvitationCode());
        }
    }
}
