/*
 * Feeds a recommended-groups list that reports Integer.MAX_VALUE rows. Each GroupVH fills itself
 * from whatever RecommendGroup the GroupDataProvider returns at bind time, not from the item for
 * its position. A bind shows the cover, name, member count and up to two label chips, and makes
 * the whole row open that group's card. If the provider is null or returns null, the row is left
 * as it was.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Label;
import com.obderix.wangwangsocial.data.model.RecommendGroup;
import com.selbedex.base.common.listener.SafeClickListener;

import io.rong.imkit.widget.AsyncImageView;
import com.garletra.baselib.util.StrUtil;

/**
 * 推荐群的adapter
 */
public class RecommendGroupAdapter extends BaseAdapter<RecommendGroup> {

    private GroupDataProvider provider;

    public RecommendGroupAdapter(GroupDataProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new GroupVH(context, parent);
    }


    //让recycleview可以无限滚动
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class GroupVH extends BaseViewHolder<RecommendGroup> {
        @BindView(R.id.rg_aiv_cover)
        AsyncImageView rgAivCover;
        @BindView(R.id.rg_tv_name)
        TextView rgTvName;
        @BindView(R.id.rg_tv_count)
        TextView rgTvCount;
        @BindView(R.id.rg_ll_labels)
        LinearLayout rgLlLabels;

        public GroupVH(Context context, ViewGroup root) {
            super(context, root, R.layout.layout_recommend_group);
        }

        @Override
        protected void bindData(final RecommendGroup itemV, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
            if (provider != null) {
                // The passed itemV is ignored; the provider is asked again on every bind, so a
                // recycled row shows whatever group the provider returns then.
                final RecommendGroup itemValue = provider.getGroup();
                if (itemValue != null) {
                    // The cover is requested at 180x103 only for a value StrUtil accepts as a URL;
                    // otherwise the image view keeps what it showed before.
                    if (StrUtil.isUrl(itemValue.getCoverUrl())) {
                        String headUrl = ImageLoader.getInstance().convertUrl(itemValue.getCoverUrl(), 180, 103);
                        rgAivCover.setAvatar(headUrl, 0);
                    }
                    rgTvName.setText(itemValue.getGroupName());
                    rgTvCount.setText(String.format(getContext().getString(R.string.cvs_rc_group_member_size), itemValue.getMemberCount()));
                    fillLabels(itemValue, rgLlLabels);
                    // The listener captures this bind's group and replaces the previous one, so a
                    // tap opens the group currently shown.
                    itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View view) {
                            NavigationManager.gotoGroupCardActivity(getContext(), itemValue.getGroupId());
                        }
                    });
                }
            }
        }


        /**
         * Label names become chips while the running total of their lengths stays at most 5 and
         * the index is at most 1. The first label that breaks either limit becomes one more icon,
         * and the loop stops. For ab, cde, f: ab (total 2) and cde (total 5) are chips, and f at
         * index 2 becomes the icon. A six-letter first name yields only the icon.
         */
        private void fillLabels(RecommendGroup itemValue, LinearLayout layout) {
            if (itemValue.getLabels() != null) {
                // Old chips are cleared only when labels is non-null; a null list leaves the
                // previous bind's labels in place.
                layout.removeAllViews();
                int count = 0;
                for (int i = 0, l = itemValue.getLabels().size(); i < l; i++) {
                    Label label = itemValue.getLabels().get(i);
                    count += label.getName().length();
                    // Each entry is 20dp tall, centred vertically, with a 4dp gap before every
                    // entry but the first.
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
                    if (i == 0) {
                        imgParams.leftMargin = 0;
                    } else {
                        imgParams.leftMargin = SizeUtils.dp2px(4);
                    }
                    imgParams.gravity = Gravity.CENTER_VERTICAL;
                    if (count <= 5 && i <= 1) {
                        TextView textView = (TextView) View.inflate(layout.getContext(), R.layout.item_ru_label, null);
                        textView.setLayoutParams(imgParams);
                        textView.setText(label.getName());
                        layout.addView(textView);
                    } else {
                        ImageView more = new ImageView(layout.getContext());
                        more.setLayoutParams(imgParams);
                        more.setImageResource(R.drawable.ic_label_more);
                        layout.addView(more);
                        break;
                    }
                }


            }
        }
    }


    public interface GroupDataProvider {
        RecommendGroup getGroup();
    }

}
