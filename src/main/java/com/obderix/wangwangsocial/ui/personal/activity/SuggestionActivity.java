/*
 * Collects feedback text, a contact value and picked images, and submits them through
 * SuggestionPresenter. initView seeds the horizontal image strip with a single add-button item and
 * prefills the contact field with the logged-in user's mobile number. The album picker's result
 * rebuilds that strip. Submitting either hands the image paths to presenter.savePhotoAndSend or
 * calls sendSuggestion(null) directly. isCanClick blocks a second submit until saveImgError or
 * sendError restores it.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mironor.system.LogUtils;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.ImageInfo;
import com.obderix.wangwangsocial.data.request.SuggestionBean;
import com.obderix.wangwangsocial.ui.personal.adapter.ImagePreviewAdapter;
import com.obderix.wangwangsocial.ui.personal.presenter.SuggestionPresenter;
import com.obderix.wangwangsocial.ui.personal.view.ISuggestionView;
import com.bramerel.album.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 *
 */

public class SuggestionActivity extends MvpActivity<SuggestionPresenter> implements ISuggestionView, ImagePreviewAdapter.OnItemClickListener, ImagePreviewAdapter.OnItemRemoveListener {

    @BindView(R.id.tv_sg_input_num)
    TextView tvInputNum;
    @BindView(R.id.et_add_suggestion)
    EditText etAddSuggestion;
    @BindView(R.id.et_contact_way)
    EditText etContactWay;
    @BindView(R.id.rcv_suggestion_img)
    RecyclerView rcvSuggestionImg;
    private ImagePreviewAdapter mAdapter;
    /**
     * Paths last returned by the album picker; passed back as the preselection and trimmed by
     * index in onItemRemove.
     */
    List<String> path = new ArrayList<>();
    private ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
    /**
     * Cleared when a submission starts, so repeat taps only show the uploading toast.
     */
    private boolean isCanClick = true;//意见反馈是否可以点击

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected SuggestionPresenter createPresenter() {
        return new SuggestionPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        // Placeholder entry flagged as the add button, so the strip starts with just the add tile.
        ImageInfo info = new ImageInfo();
        info.setAddButton(true);
        imageInfoList.add(info);
        etContactWay.setText(SPManager.newInstance().getLoginSp().user_mobile());
        mAdapter = new ImagePreviewAdapter(mContext, R.layout.item_grid_img, imageInfoList, this, this);
        rcvSuggestionImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvSuggestionImg.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        etAddSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Concatenating with "" makes a String; passing the bare int would call
                // setText(int), which treats it as a resource id.
                tvInputNum.setText(editable.length() + "");
            }
        });

    }

    @OnClick({R.id.toolbar_ivb_left, R.id.toolbar_tvb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_ivb_left:
                finish();
                break;
            case R.id.toolbar_tvb_right:
                if (isCanClick) {
                    ArrayList<String> strings = mAdapter.getSourceList();
                    // Submission is refused only when the text is empty and the adapter's source
                    // list is empty; either one alone is enough.
                    if (TextUtils.isEmpty(etAddSuggestion.getText()) && strings.size() == 0) {
                        ToastUtils.showShort("请添加内容或者图片");
                        isCanClick = true;
                    } else {
                        // Set before the asynchronous work starts, so a double tap during upload
                        // cannot send twice.
                        isCanClick = false;
                        if (strings.size() != 0) {//有图片要上传
                            presenter.savePhotoAndSend(strings);
                        } else {//没有图片
                            sendSuggestion(null);
                        }
                    }
                } else {
                    ToastUtils.showShort("反馈信息上传中，请稍后！");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 25 is handled here; requestCode is not checked.
        if (resultCode == 25) {
            LogUtils.showTagE("图库选择成功：" + (data.getStringExtra("extra_select") == null ? data.getStringArrayExtra("extra_select") : data.getStringExtra("extra_select")));
            // imageInfoList is cleared and rebuilt from the returned paths, then the adapter built
            // on it is refreshed.
            path = data.getStringArrayListExtra("extra_select");
            imageInfoList.clear();
            for (String tempPath : path) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setSource_image(tempPath);
                imageInfoList.add(imageInfo);
                Log.e("TAG", tempPath);
            }

            // Appends a trailing add tile while there are at most nine images, e.g. three picked
            // paths give four items with the add tile last.
            if (imageInfoList.size() <= 9) {
                ImageInfo info = new ImageInfo();
                info.setAddButton(true);
                imageInfoList.add(info);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int pos) {
        Album.Builder builder = new Album.Builder(this);
        // pos is not used, so any tile opens the picker, preselecting the current paths and
        // capping the selection at 3.
        builder.setSelectList(path).setSelectSize(3).start();
    }

    @Override
    public void onItemRemove(int pos) {
        // Removes the same index from the adapter and from path, which relies on both keeping the
        // same order.
        mAdapter.deleteItem(pos);
        path.remove(pos);
    }

    /**
     * 发送反馈意见
     *
     * @param strs 图片的路径
     */
    @Override
    public void sendSuggestion(ArrayList<String> strs) {
        // Blank contact becomes "", and image paths are joined with commas, e.g. ["a.jpg","b.jpg"]
        // gives "a.jpg,b.jpg". With null strs the resource is left unset.
        SuggestionBean bean = new SuggestionBean();
        bean.setContent(etAddSuggestion.getText().toString());
        bean.setContact(!TextUtils.isEmpty(etContactWay.getText()) ? etContactWay.getText().toString() : "");
        if (strs != null) {
            StringBuilder strBui = new StringBuilder();
            for (int i = 0; i < strs.size(); i++) {
                strBui.append(strs.get(i));
                if (i != strs.size() - 1) {
                    strBui.append(",");
                }
            }
            bean.setResource(strBui.toString());
        }
        presenter.sendSuggestion(bean);
    }

    @Override
    public void saveImgError() {
        ToastUtils.showShort("图片上传失败，请重试！");
        // Re-enables submit so the user can retry.
        isCanClick = true;
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("提交成功，感谢你的反馈！");
        // isCanClick stays false here because the activity closes.
        finish();

    }

    @Override
    public void sendError(String error) {
        isCanClick = true;
        ToastUtils.showShort(error);
    }
}
