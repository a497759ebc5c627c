/*
 * Binds story items into list rows, filling text, counters, the like icon, cover and avatar images
 * and several badges. Taps on the share, like and comment counters become listener calls carrying
 * the row position. setData and addFirst arm a scale-in animation for rows below a stored count,
 * and it disarms once the row at count-1 binds. showAll switches each row between showing the
 * share counter and showing a selection button that mirrors the item's checked state. findPosition
 * maps a story id back to its index in the list.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.StoryModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InsideStoryAdapter extends SuperAdapter<StoryModel> {
    /**
     * Set by setData and addFirst, and cleared when the row at count-1 binds. While it is set,
     * rows below count animate as they bind.
     */
    private boolean isscale;
    /**
     * Number of leading rows to animate. Only setData changes it; addFirst keeps the previous
     * value.
     */
    private int count=0;
    /**
     * True shows the share counter; false shows the selection button in its place.
     */
    private boolean showAll=true;
    private SupportAndShareClickListener listener;
    public SupportAndShareClickListener getListener() {
        return listener;
    }
    public void setListener(SupportAndShareClickListener listener) {
        this.listener = listener;
    }
    public InsideStoryAdapter(Context context, List<StoryModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * The position comes from the tag onBind set on the tapped counter, so the int cast relies on
     * that tag. With no listener, the tap is dropped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_shareTotal://分享
                if(listener!=null){
                    int position= (int) v.getTag();
                    listener.shareClick(position);
                }
                break;
            case R.id.tv_supportTotal://点赞
                if(listener!=null){
                    int position= (int) v.getTag();
                    listener.supportClick(position);
                }
                break;
            case R.id.tv_commentTotal://评论
                if(listener!=null){
                    int position= (int) v.getTag();
                    listener.commentClick(position);
                }
                break;
        }

    }

    /**
     * Example: setData(list, 5) makes rows 0 to 4 scale from zero to full size as they bind.
     * Binding row 4 stops further animation.
     */
    public void setData( List<StoryModel> mDatas, int count) {
        this.isscale=true;
        this.count=count;
        super.setData(mDatas);
        this.notifyDataSetChanged();
    }

    @Override
    public void addFirst(StoryModel item) {
        // Re-arms the animation with the count from the last setData, so rows below that count
        // animate again as they rebind.
        isscale=true;
        super.addFirst(item);

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, StoryModel item) {
        // Rows at or beyond count never animate, and the flag stays set until the row at exactly
        // count-1 binds.
        if (isscale&&position<count) {
            if (position == count-1) {
                isscale=false;
            }
            ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f, 1f).start();
            ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f, 1f).start();
        }
        //编辑按钮
        ImageButton ib_selector= (ImageButton) holder.findViewById(R.id.ib_selector);
        //动态名称
        TextView tv_fristText= (TextView) holder.findViewById(R.id.tv_fristText);
        //创建时间
        TextView tv_createTime= (TextView) holder.findViewById(R.id.tv_createTime);
        //阅读量
        TextView tv_readTotal= (TextView) holder.findViewById(R.id.tv_readTotal);
        //点赞量
        TextView tv_supportTotal= (TextView) holder.findViewById(R.id.tv_supportTotal);
        //评论量
        TextView tv_commentTotal= (TextView) holder.findViewById(R.id.tv_commentTotal);
        //分享量
        TextView tv_shareTotal= (TextView) holder.findViewById(R.id.tv_shareTotal);
        //用户名称
        TextView tv_userName= (TextView) holder.findViewById(R.id.tv_userName);
        //地址
        TextView tv_address= (TextView) holder.findViewById(R.id.tv_address);
        //背景图片
        RoundedImageView rv_backImage= (RoundedImageView) holder.findViewById(R.id.rv_backImage);
        //用户头像
        ImageView iv_userIcon= (ImageView) holder.findViewById(R.id.iv_userIcon);
        //地址icon
        ImageView iv_location= (ImageView) holder.findViewById(R.id.iv_location);
        //是否可领取红包
        ImageView iv_relateState= (ImageView) holder.findViewById(R.id.iv_relateState);
        //视频标签
        ImageView iv_video_type= (ImageView) holder.findViewById(R.id.iv_video_type);
        // In selection mode, the share counter gives way to the selection button, whose selected
        // state follows item.isChecked().
        if(showAll){
            ib_selector.setVisibility(View.GONE);
            tv_shareTotal.setVisibility(View.VISIBLE);
        }else{
            ib_selector.setVisibility(View.VISIBLE);
            tv_shareTotal.setVisibility(View.GONE);
            ib_selector.setSelected(item.isChecked());
        }
        tv_fristText.setText(item.getContent());
        tv_createTime.setText(TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        Drawable drawable;
            // A liked value of 1 picks the highlighted like icon; any other value picks the plain
            // one.
            if (item.getTalkLiked() == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.wodewangwangdushi_dianzan_ico3x);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.wodewangwangdushi_dianzan_ico);
            }
        // setCompoundDrawables only draws within bounds already set on the drawable, so the bounds
        // are set to its minimum size first.
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_supportTotal.setCompoundDrawables(drawable,null,null,null);
        tv_readTotal.setText(item.getReadTotal()+"次");
        tv_supportTotal.setText(item.getSupportTotal()+"次");
        tv_commentTotal.setText(item.getCommentTotal()+"次");
        tv_shareTotal.setText(item.getShareTotal()+"次");
        // The tags carry the bound position for onClick. They are rewritten on every bind because
        // row views are recycled.
        tv_shareTotal.setTag(position);
        tv_supportTotal.setTag(position);
        tv_commentTotal.setTag(position);
        tv_supportTotal.setOnClickListener(this);
        tv_shareTotal.setOnClickListener(this);
        tv_commentTotal.setOnClickListener(this);
        tv_userName.setText(item.getNickname());
        tv_address.setText(item.getAddress());
        // The cover is requested at screen width by 182 dp through convertUrl before loading.
        String showUrl = ImageLoader.getInstance().convertUrl(item.getUrl(), ScreenUtils.getScreenWidth(), SizeUtils.dp2px(182));
        ImageLoader.getInstance().loadImageView(mContext,rv_backImage,showUrl);
        ImageLoader.getInstance().loadCircle(mContext,iv_userIcon,item.getHeadImg());
        // A relate state of 0 hides the badge; any other value shows it.
        if (item.getRelateState() ==0){
            iv_relateState.setVisibility(View.GONE);
        }else{
            iv_relateState.setVisibility(View.VISIBLE);
        }
        // Media type 2 shows the video tag; every other type hides it.
        if (item.getMediaType() ==2){
            iv_video_type.setVisibility(View.VISIBLE);
        }else{
            iv_video_type.setVisibility(View.GONE);
        }
        // The location icon and the content text are hidden when empty, so no blank icon or gap
        // remains.
        if(TextUtils.isEmpty(item.getAddress())){
            iv_location.setVisibility(View.GONE);
        }else{
            iv_location.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(item.getContent())){
            tv_fristText.setVisibility(View.GONE);
        }else{
            tv_fristText.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Implemented by the host to react to counter taps. Each call receives the adapter position of
     * the tapped row.
     */
    public interface SupportAndShareClickListener{
        void shareClick(int position);
        void supportClick(int position);
        void commentClick(int position);
    }

    /**
     * Returns the index of the first story whose talk id matches, or -1 when none matches.
     */
    public int findPosition(int storyId){
        int position=-1;
        for (StoryModel story : mDatas) {
            if(story.getTalkId()==storyId){
                position=mDatas.indexOf(story);
                break;
            }
        }
        return position;
    }
    /**
     * Does not refresh the list, so the new mode only shows as rows rebind unless the caller
     * notifies the adapter.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
