/*
 * Binds UserFriend items into item_share_wang_friend rows for a share picker: a selection marker,
 * an avatar, the nickname, hashtag labels and a group count. The selection state is kept on each
 * model. setSelected changes that state without refreshing, so the caller must notify the adapter
 * to redraw the marker.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.garletra.baselib.manager.SkinManager;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

public class ShareWangFriendsAdapter extends BaseQuickAdapter<UserFriend,BaseViewHolder> {

    public ShareWangFriendsAdapter(@Nullable List<UserFriend> data, CompositeDisposable disposables) {
        super(R.layout.item_share_wang_friend, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriend item) {
        // A red circle marks a selected item and an outlined circle an unselected one, both taken
        // from SkinManager.
        ImageView isSelectedImg = helper.getView(R.id.img_isSelected);
        isSelectedImg.setImageDrawable(item.isSelected()? SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red)
                : SkinManager.getInstance().getDrawable(R.drawable.shape_circle_line));
        AsyncImageView asyncImageView = helper.getView(R.id.ic_head);
        // Passes 49, 49 to convertUrl before handing the URL to the avatar view.
        String url = ImageLoader.getInstance().convertUrl(item.getHeadUrl(), 49, 49);
        asyncImageView.setAvatar(url,0);

        String groupNum = String.format(AppContext.getInstance()
                        .getContext().getString(R.string.cvs_group_number),
                item.getGroupNum());

        // Each label becomes "#name ", so labels A and B give "#A #B ". getLabels() must not be
        // null, because the for-each loop would throw on it.
        StringBuffer label = new StringBuffer();
        for (Label item1:item.getLabels()){
            label.append("#").append(item1.getName()).append(" ");
        }
        helper.setText(R.id.ic_name, item.getNickname())
                .setText(R.id.ic_labels,label.toString())
                .setText(R.id.ic_group, groupNum);
    }

    /**
     * pos indexes getData(); the row is only redrawn after the adapter is notified.
     */
    public void setSelected(int pos,boolean isSelected){
        getData().get(pos).setSelected(isSelected);
    }
}
