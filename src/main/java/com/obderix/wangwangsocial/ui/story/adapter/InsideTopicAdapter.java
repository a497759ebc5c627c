/*
 * Binds topic items into list rows: title, text, counters, like icon, background and avatar
 * images, a money badge, and a row of tag labels rebuilt on each bind. Taps on the share, like and
 * comment counters go to the listener, with the row position read from the view's tag. setData and
 * addAll arm a scale-in animation for rows below the given count, which disarms once the row at
 * count-1 binds. findPosition maps a topic id to its list index.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.utils.DpUtil;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.StoryTagListModel;
import com.obderix.wangwangsocial.data.model.TopicModel;
import com.obderix.wangwangsocial.ui.story.view.flowlayout.FlowLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InsideTopicAdapter extends SuperAdapter<TopicModel> {
    /**
     * While set, rows below count scale in as they bind. It is cleared when the row at count-1
     * binds.
     */
    private boolean isscale;
    /**
     * Number of leading rows to animate, replaced by each setData or addAll call.
     */
    private int count=0;
    private SupportAndShareClickListener listener;
    public SupportAndShareClickListener getListener() {
        return listener;
    }
    public void setListener(SupportAndShareClickListener listener) {
        this.listener = listener;
    }
    public InsideTopicAdapter(Context context, List<TopicModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * The position comes from the tag set in onBind, so the int cast relies on it. The tap is
     * dropped when no listener is set.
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
     * Example: setData(list, 3) animates rows 0, 1 and 2 and disarms when row 2 binds.
     */
    public void setData( List<TopicModel> mDatas, int count) {
        this.isscale=true;
        this.count=count;
        super.setData(mDatas);
        this.notifyDataSetChanged();
    }
    /**
     * The count is compared with absolute row positions. For example, 10 existing rows plus 10
     * appended with count 20 animate rows 0 to 19 as they bind.
     */
    public void addAll(List<TopicModel> list, int count) {
        this.isscale=true;
        this.count=count;
        super.addAll(list);
        this.notifyDataSetChanged();
    }
    @Override
    public void onBind(ViewHolder holder, int viewType, int position, TopicModel item) {
        //标签
        FlowLayout flow_layout= (FlowLayout) holder.findViewById(R.id.fl_flow_layout);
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
        //标题
        TextView tv_title= (TextView) holder.findViewById(R.id.tv_title);
        //背景图片
        ImageView rv_backImage = (ImageView) holder.findViewById(R.id.rv_backImage);
        //用户头像
        ImageView iv_userIcon= (ImageView) holder.findViewById(R.id.iv_userIcon);
        //金钱图片
        ImageView iv_money= (ImageView) holder.findViewById(R.id.iv_money);
        tv_fristText.setText(item.getFirstStrff());
        tv_createTime.setText(TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        Drawable drawable;
            // A liked value of 1 selects the highlighted icon; anything else selects the plain
            // one.
            if (item.getTopicLiked() == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.wodewangwangdushi_dianzan_ico3x);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.wodewangwangdushi_dianzan_ico);
            }
        // The bounds must be set before setCompoundDrawables, or the icon is not drawn.
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_supportTotal.setCompoundDrawables(drawable,null,null,null);
        tv_readTotal.setText(item.getReadTotal()+"次");
        tv_supportTotal.setText(item.getSupportTotal()+"次");
        tv_commentTotal.setText(item.getCommentTotal()+"次");
        tv_shareTotal.setText(item.getShareTotal()+"次");
        // The tags carry this bind's position for onClick and are rewritten on each bind, since
        // views are recycled.
        tv_supportTotal.setTag(position);
        tv_shareTotal.setTag(position);
        tv_commentTotal.setTag(position);
        tv_supportTotal.setOnClickListener(this);
        tv_shareTotal.setOnClickListener(this);
        tv_commentTotal.setOnClickListener(this);
        tv_userName.setText(item.getNickname());
        tv_title.setText(item.getTitle());
        ImageLoader.getInstance().loadImage(mContext, rv_backImage, item.getBackgroundImage());
        ImageLoader.getInstance().loadCircle(mContext,iv_userIcon,item.getAvatar());
        // Clears the labels left by the previous item this recycled row showed. Without this, tags
        // from earlier items would pile up.
        flow_layout.removeAllViews();
        // A null tag list is treated like an empty one and leaves the flow layout empty.
        for (int i = 0; item.getTagList() != null && i < item.getTagList().size(); i++) {
            TextView view = new TextView(mContext);
            view.setBackgroundResource(R.drawable.flow_label_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each label gets 2 dp margins on the left, top and bottom and 5 dp on the right,
            // which spaces labels apart horizontally.
            lp.setMargins(DpUtil.dip2px(2), DpUtil.dip2px(2), DpUtil.dip2px(5), DpUtil.dip2px(2));
            view.setPadding(DpUtil.dip2px(7), DpUtil.dip2px(0), DpUtil.dip2px(7), DpUtil.dip2px(1.5f));
            view.setTextColor(Color.WHITE);
            // The size is in scaled pixels, the default unit of setTextSize(float).
            view.setTextSize(12);
            // Elements of the tag list are cast to StoryTagListModel, so any other element type
            // throws here.
            view.setText(((StoryTagListModel) item.getTagList().get(i)).getTopicTagName());
            flow_layout.addView(view, lp);
        }
        //是否可领取红包
        if (item.getRelateState() ==1){
            // The icon shows only for a relate state of exactly 1; every other value hides it.
            iv_money.setVisibility(View.VISIBLE);
        }else{
            iv_money.setVisibility(View.GONE);
        }
        // Runs after the content is filled. Rows at or beyond count never animate, and the flag
        // holds until row count-1 binds.
        if (isscale&&position<count) {
            if (position == count-1) {
                isscale=false;
            }
            ObjectAnimator.ofFloat(holder.itemView, "scaleX", 0.0f, 1f).start();
            ObjectAnimator.ofFloat(holder.itemView, "scaleY", 0.0f, 1f).start();
        }
    }
    private void setAnimation(View viewToAnimate, int position) {
        if (position <=0) {//第一次
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);

            viewToAnimate.startAnimation(animation);
        }

    }
    /**
     * Host callbacks for counter taps, each given the adapter position of the tapped row.
     */
    public interface SupportAndShareClickListener{
        void shareClick(int position);
        void supportClick(int position);
        void commentClick(int position);
    }


    /**
     * Returns the index of the first topic whose id matches, or -1 when none does.
     */
    public int findPosition(int topicId){
        int position=-1;
        for (TopicModel topic : mDatas) {
            if(topic.getId()==topicId){
                position=mDatas.indexOf(topic);
                break;
            }
        }
        return position;
    }
}
