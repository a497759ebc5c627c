/*
 * Fills a list of swipeable chat rows with fixed values. getItemCount always reports ten rows, and
 * every row binds the same avatar, label, message, time and count text, with no data list or
 * listener involved. Each row sits in a SwipeMenuLayout whose stick and delete actions only close
 * the menu.
 */
package com.obderix.wangwangsocial.notice.mvp.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.image.ImageLoader;
import com.obderix.wangwangsocial.notice.R;
import com.obderix.wangwangsocial.notice.mvp.widget.SwipeMenuLayout;

public class IMListAdapter extends RecyclerView.Adapter<IMListAdapter.ViewHolder> {
    private Context mContext;

    public IMListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public IMListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.notice_adapter_im_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row requests the same circular avatar, with the default head drawable showing
        // until it loads.
        ImageLoader.load(mContext).url("https://img2.woyaogexing.com/2018/10/09/5bfbc66e8bb89129!400x400_big.jpg")
                .placeholder(R.drawable.common_ic_default_head).circle().into(holder.avatarIV);
        holder.typeTV.setText("系统消息");
        holder.messageTV.setText("通知：恭喜您升级为Lv.2，现在您可以……");
        holder.timeTV.setText("07：24");
        holder.numberTV.setText("999");

        // Closes, without animation, any menu left open on the recycled row before it is shown
        // again.
        holder.swipeMenuLayout.quickClose();
        // Both menu actions only close the menu with animation; neither changes what the list
        // shows.
        holder.stickTV.setOnClickListener(view -> {
            holder.swipeMenuLayout.smoothClose();
        });
        holder.deleteTV.setOnClickListener(view -> {
            holder.swipeMenuLayout.smoothClose();
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten and does not depend on any data.
        return 10;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarIV;
        TextView typeTV;
        TextView messageTV;
        TextView timeTV;
        TextView stickTV;
        TextView deleteTV;
        TextView numberTV;
        SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            this.avatarIV = itemView.findViewById(R.id.avatar_image_view);
            this.typeTV = itemView.findViewById(R.id.type_text_view);
            this.messageTV = itemView.findViewById(R.id.message_text_view);
            this.timeTV = itemView.findViewById(R.id.time_text_view);
            this.stickTV = itemView.findViewById(R.id.stick_text_view);
            this.deleteTV = itemView.findViewById(R.id.delete_text_view);
            this.numberTV = itemView.findViewById(R.id.message_count_text_view);
            this.swipeMenuLayout = itemView.findViewById(R.id.swipe_menu_layout);
        }
    }
}
