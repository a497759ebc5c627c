/*
 * Binds UserFriend rows with a selection circle, a round avatar loaded from the head URL, the
 * nickname, a label built around the group count, and the friend's labels. setSelected changes
 * only a model's flag. The circle is redrawn from that flag the next time the row is bound.
 */
package com.obderix.wangwangsocial.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.garletra.baselib.manager.SkinManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WangFriendsAdapter extends SuperAdapter<UserFriend>{

    public WangFriendsAdapter(Context context, List<UserFriend> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, UserFriend item) {
        ImageView imgSelected = holder.findViewById(R.id.img_isSelected);
        // The red filled circle marks a selected friend and the outline circle an unselected one,
        // both taken from SkinManager.
        imgSelected.setImageDrawable(item.isSelected()? SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red)
                : SkinManager.getInstance().getDrawable(R.drawable.shape_circle_line));


        CircleImageView cimgFriendImg = holder.findViewById(R.id.cimg_friend_img);
        ImageLoader.getInstance().loadImageView(mContext, cimgFriendImg, item.getHeadUrl());

        TextView tvFriendName = holder.findViewById(R.id.tv_friend_name);
        tvFriendName.setText(item.getNickname());

        TextView tvFriendGroupNumber = holder.findViewById(R.id.tv_friend_groupN);
        // The group count is placed inside a fixed text label.
        tvFriendGroupNumber.setText("加入" + item.getGroupNum() + "个群组");
        TextView tvFriendTag = holder.findViewById(R.id.tv_friend_tag);
        // Labels are joined as "#name" with two spaces between them and none at the end, so ["a",
        // "b"] gives "#a  #b". An empty list gives empty text, and the list must not be null.
        List<Label> labels = item.getLabels();
        StringBuffer buffer = new StringBuffer();
        for (int i=0;i<labels.size();i++){
            buffer.append("#");
            buffer.append(labels.get(i).getName());
            if (i != (labels.size() - 1))
                buffer.append("  ");
        }
        tvFriendTag.setText(buffer);
    }

    /**
     * Only the model flag is written here. Nothing refreshes the row, so the new state appears
     * after that row is bound again.
     */
    public void setSelected(int position, boolean select){
        mDatas.get(position).setSelected(select);
    }
}
