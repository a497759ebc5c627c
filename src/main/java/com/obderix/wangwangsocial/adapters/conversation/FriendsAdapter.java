/*
 * Binds each UserFriend to an item_contacts row showing the friend's head, nickname, hashtag
 * labels and group count.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.UserFriend;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

public class FriendsAdapter extends BaseQuickAdapter<UserFriend, BaseViewHolder> {


    public FriendsAdapter(@Nullable List<UserFriend> data, CompositeDisposable disposables) {
        super(R.layout.item_contacts, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final UserFriend item) {
        AsyncImageView headView = helper.getView(R.id.ic_head);
        String headUrl = ImageLoader.getInstance().convertUrl(item.getHeadUrl(), 49, 49);
        headView.setAvatar(headUrl, 0);

        // The group count is put into the cvs_group_number string through String.format, so that
        // resource must hold a placeholder that matches getGroupNum's type.
        String groupNumStr = String.format(AppContext.getInstance().getContext().getString(R.string.cvs_group_number), item.getGroupNum());
        StringBuffer buffer = new StringBuffer();
        // getLabels must be non-null. Labels "cat" and "dog" give "#cat #dog " with a trailing
        // space, and no labels give an empty string.
        for (Label label : item.getLabels()) {
            buffer.append("#").append(label.getName()).append(" ");
        }
        helper.setText(R.id.ic_name, item.getNickname())
                .setText(R.id.ic_labels, buffer.toString())
                .setText(R.id.ic_group, groupNumStr);
    }
}
