/*
 * Lists official background images and marks one as selected. The host sets the selection and
 * reads back its URL through selectBgUrl.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.OfficialImgModel;

import java.util.List;

public class OfficialImgAdapter extends BaseQuickAdapter<OfficialImgModel, BaseViewHolder> {


    /**
     * -1 means nothing is selected; setSelectPosition stores the value without refreshing any
     * rows.
     */
    private int selectPosition=-1;

    public OfficialImgAdapter(@LayoutRes int layoutResId, @Nullable List<OfficialImgModel> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Returns the picture URL of the selected item from the adapter data, or null when
     * selectPosition is -1.
     */
    public String selectBgUrl() {
        if (selectPosition!=-1){
            return getData().get(selectPosition).getPicUrl();
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialImgModel item) {
        // An empty or missing URL shows the default conversation background drawable instead of
        // loading an image from the network.
        if (StringUtils.isEmpty(item.getPicUrl())){
            ImageView view = ((ImageView) helper.getView(R.id.img_official));
            view.setImageResource(R.drawable.bg_conversation_default);
        }else {
            ImageLoader.getInstance().loadImage(mContext,((ImageView) helper.getView(R.id.img_official)),item.getPicUrl());
        }
        // The skinning overlay shows only on the selected row and is hidden on all others, which
        // resets recycled holders.
        if (helper.getAdapterPosition()==selectPosition){
            helper.getView(R.id.skinning).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.skinning).setVisibility(View.GONE);
        }
    }
}
