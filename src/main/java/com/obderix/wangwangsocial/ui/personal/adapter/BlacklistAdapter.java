/*
 * Binds each blacklisted user into a row with avatar, nickname, joined tags and group count, and
 * passes taps on the row's two buttons to a host-supplied DeleteBlackFriend callback. The host
 * sets the callback through setDeleteBlackFriend; until then, taps on either button do nothing.
 * Each callback receives the position captured at bind time together with the bound model, and the
 * host changes the list and refreshes it.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.BlackFriendModel;
import com.obderix.wangwangsocial.data.model.TagModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlacklistAdapter extends SuperAdapter<BlackFriendModel> {
    private DeleteBlackFriend deleteBlackFriend;

    public DeleteBlackFriend getDeleteBlackFriend() {
        return deleteBlackFriend;
    }

    public void setDeleteBlackFriend(DeleteBlackFriend deleteBlackFriend) {
        this.deleteBlackFriend = deleteBlackFriend;
    }

    public BlacklistAdapter(Context context, List<BlackFriendModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * Left empty; this adapter handles clicks only through the two per-button listeners set in
     * onBind.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, final BlackFriendModel item) {
        ImageView iv_delete = holder.findViewById(R.id.iv_delete);
        TextView tvMoveOut = holder.findViewById(R.id.tv_move_out);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView tv_tags = holder.findViewById(R.id.tv_tags);
        TextView tv_groupN = holder.findViewById(R.id.tv_have_groupN);
        CircleImageView head_img = (CircleImageView) holder.findViewById(R.id.cimg_head_img);
        ImageLoader.getInstance().loadImageView(mContext, head_img, item.getAvatar());
        List<TagModel> tagList = item.getUserTagList();
        // Joins tag names as "#name" with two spaces between them and nothing after the last one.
        // Tags A and B give "#A  #B", and an empty tag list gives an empty string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < tagList.size(); i++) {
            buffer.append("#");
            buffer.append(tagList.get(i).getTagName());
            if (i != tagList.size() - 1) {
                buffer.append("  ");
            }
        }
        tv_tags.setText(buffer.toString());
        tv_groupN.setText("加入" + item.getGroupCount() + "个群组");
        tv_name.setText(item.getNickname());

        // The position handed over is the one captured at this bind, not looked up again at click
        // time.
        tvMoveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteBlackFriend != null) {
                    deleteBlackFriend.moveOutOne(position, item);
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteBlackFriend != null) {
                    deleteBlackFriend.deleteOne(position, item);
                }
            }
        });
    }

    /**
     * Implemented by the host: the delete icon fires deleteOne and the move-out text fires
     * moveOutOne, each with the row's bound position and model.
     */
    public interface DeleteBlackFriend {
        void deleteOne(int position, BlackFriendModel item);

        void moveOutOne(int position, BlackFriendModel item);
    }
}
