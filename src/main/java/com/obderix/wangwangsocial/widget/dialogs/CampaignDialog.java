/*
 * Shows a single image in a dialog with a close control. newInstance stores the image path in the
 * fragment arguments, initView reads it back and hands it to ImageLoader, and the close view
 * dismisses the dialog.
 */
package com.obderix.wangwangsocial.widget.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.obderix.base.common.BaseDialogFragment;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;

/**
 * The campaign advertisement: the downloaded picture with a close button.
 */
public class CampaignDialog extends BaseDialogFragment {

    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * The path goes into the arguments under the key "path", which initView reads. A dialog
     * created without this method has no arguments, so initView would throw.
     */
    public static CampaignDialog newInstance(String imagePath) {
        Bundle args = new Bundle();
        args.putString("path", imagePath);
        CampaignDialog dialog = new CampaignDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.dialog_campaign;
    }

    @Override
    protected void initView() {
        ImageLoader.getInstance().loadImage(context, iv_content, getArguments().getString("path"));
    }

    @Override
    protected void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
