/*
 * Binds each group row: cover image, group name, member count with 人 appended, the group's labels
 * joined as hashtags, and one member's avatar and name. Each call to onBind fills every view in
 * the row from the given item.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.view.RoundImageView;

import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

/**
 * 功能： 我的主页-我的群组
 */
public class UserGroupAdapter extends SuperAdapter<Group> {


    @Override
    public void onClick(View v) {

    }

    public UserGroupAdapter(Context context, List<Group> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void onBind(ViewHolder viewHolder, int viewType, int layoutPosition, Group item) {
        // The member count becomes text by plain concatenation, for example 12 gives 12人.
        ImageLoader.getInstance().loadImageView(mContext, (RoundImageView) viewHolder.findViewById(R.id.rimg_group_img), item.getCoverPlan());
        ((TextView)viewHolder.findViewById(R.id.tv_group_name)).setText(item.getName());
        ((TextView)viewHolder.findViewById(R.id.tv_group_user_number)).setText(item.getMemberNum()+"人");
        AsyncImageView asyncImageView = (AsyncImageView)viewHolder.findViewById(R.id.user_icon);
        TextView nameView = (TextView)viewHolder.findViewById(R.id.user_name);
        // Labels are joined as "#a #b #c": each gets a leading #, and a space follows every label
        // but the last. An empty list gives an empty string, and getLabels() must not return null
        // or the loop throws.
        StringBuffer buffer = new StringBuffer();
        for(int i = 0 ; i<item.getLabels().size();i++){
            buffer.append("#");
            buffer.append(item.getLabels().get(i));
            if(i!=item.getLabels().size()-1){
                buffer.append(" ");
            }
        }
        ((TextView)viewHolder.findViewById(R.id.tv_group_tags)).setText(buffer);

        asyncImageView.setAvatar(item.getMemberHeadUrl(),0);
        nameView.setText(item.getMemberName());
    }
}
