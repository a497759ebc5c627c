/*
 * Binds Group items into the same item_share_wang_friend row layout that is used for friends. Each
 * row shows a selection marker, an avatar, the group name, hashtag labels and a member count. The
 * selection state is kept on each Group, and setSelected changes it without redrawing. The caller
 * must notify the adapter after calling setSelected.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Group;
import com.garletra.baselib.manager.SkinManager;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

public class ShareWangGroupsAdapter extends BaseQuickAdapter<Group,BaseViewHolder> {

    private CompositeDisposable disposables;

    public ShareWangGroupsAdapter(@Nullable List<Group> data, CompositeDisposable disposables) {
        super(R.layout.item_share_wang_friend, data);

        this.disposables = disposables;
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        ImageView isSelectedImg = helper.getView(R.id.img_isSelected);
        // A red circle marks a selected group and an outlined circle an unselected one, both taken
        // from SkinManager.
        isSelectedImg.setImageDrawable(item.isSelected()? SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red)
                : SkinManager.getInstance().getDrawable(R.drawable.shape_circle_line));
        AsyncImageView asyncImageView = helper.getView(R.id.ic_head);
        String url = ImageLoader.getInstance().convertUrl(item.getHeadUrl(), 49, 49);
        asyncImageView.setAvatar(url,0);

        // The member count is filled into the cvs_group_members format string from the application
        // context.
        String memberNum = String.format(AppContext.getInstance()
                        .getContext().getString(R.string.cvs_group_members),
                item.getMemberNum());

        StringBuffer label = new StringBuffer();
        // Each label string becomes "#label ", so x and y give "#x #y ". getLabels() must not be
        // null.
        for (String item1:item.getLabels()){
            label.append("#").append(item1).append(" ");
        }
        helper.setText(R.id.ic_name, item.getName())
                .setText(R.id.ic_labels,label.toString())
                .setText(R.id.ic_group, memberNum);
    }

    /**
     * pos indexes getData(); the marker only changes after the caller notifies the adapter.
     */
    public void setSelected(int pos,boolean isSelected){
        getData().get(pos).setSelected(isSelected);
    }
}
