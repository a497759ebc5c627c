/*
 * Fills a recommended-user list that reports 10000 rows and draws each row's user from the
 * DataProvider at bind time, not from the row's item. A bind shows the avatar, nickname, common
 * count and labels, and makes the row open the user's profile. The add icon hands the user to the
 * OnAddListener, but only after TestingLoginUtil.isNoLogin returns false.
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
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.util.TestingLoginUtil;

import io.rong.imkit.widget.AsyncImageView;
import com.garletra.baselib.util.StrUtil;

/**
 * 推荐用户的adapter
 */

public class RecommendUsersAdapter extends BaseAdapter<RecommendUser> {
    private OnAddListener addListener;
    private DataProvider provider;

    public RecommendUsersAdapter(DataProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on the data list.
        return 10000;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new ViewHolder(context, parent);
    }


    class ViewHolder extends BaseViewHolder<RecommendUser> {
        @BindView(R.id.ru_aiv_head)
        AsyncImageView ruAivHead;
        @BindView(R.id.ru_tv_nickname)
        TextView ruTvNickname;
        @BindView(R.id.ru_ll_labels)
        LinearLayout ruLlLabels;
        @BindView(R.id.ru_tv_common)
        TextView ruTvCommon;
        @BindView(R.id.ru_iv_add)
        ImageView ruIvAdd;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.layout_recommend_user);
        }

        @Override
        protected void bindData(final RecommendUser itemValue, int position, OnItemClickListener onItemClickListener) {
            // Without a provider, or without a user from it, the row keeps whatever it showed at
            // its last bind.
            if (provider == null) {
                return;
            }

            // itemValue is ignored; each bind asks the provider again.
            final RecommendUser user = provider.getUser();
            if (user == null) {
                return;
            }
            // The avatar is requested at 58x58 only when StrUtil accepts the value as a URL.
            if (StrUtil.isUrl(user.getHeadUrl())) {
                String headUrl = ImageLoader.getInstance().convertUrl(user.getHeadUrl(), 58, 58);
                ruAivHead.setAvatar(headUrl, 0);
            }
            ruTvNickname.setText(user.getNickname());
            ruTvCommon.setText(String.format(getContext().getString(R.string.cvs_common_fried_size), user.getCommon()));
            fillLabel(user, ruLlLabels);

            // Both listeners capture this bind's user and replace the previous ones, so taps act
            // on the user now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationManager.gotoUserInfo(getContext(), user.getUserId());
                }
            });
            ruIvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isNoLogin returns true, the tap stops here and the listener is not
                    // called.
                    if (TestingLoginUtil.isNoLogin(getContext()))
                        return;
                    if (addListener != null) {
                        addListener.onAdd(user);
                    }
                }
            });
        }
    }

    /**
     * Chips are added until the total name length passes 5 or the index passes 1; the entry that
     * breaks the limit becomes a single more icon, and the loop ends. For ab, cd, e: ab (2) and cd
     * (4) are chips, and e at index 2 is the icon. If the total first passes 5 at index 0, i
     * becomes 1, that name is still a chip, and the next label is skipped.
     */
    private void fillLabel(RecommendUser user, LinearLayout labelLayout) {
        if (user.getLabels() != null) {
            // Old chips are cleared only when labels is non-null; a null list leaves the previous
            // row's labels.
            labelLayout.removeAllViews();
            int count = 0;
            for (int i = 0, j = user.getLabels().size(); i < j; i++) {
                Label label = user.getLabels().get(i);
                count += label.getName().length();
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
                if (i == 0) {
                    imgParams.leftMargin = 0;
                } else {
                    imgParams.leftMargin = SizeUtils.dp2px(4);
                }
                imgParams.gravity = Gravity.CENTER_VERTICAL;
                if (count > 5) {
                    i++;
                }
                if (i > 1) {
                    ImageView more = new ImageView(labelLayout.getContext());
                    more.setLayoutParams(imgParams);
                    more.setImageResource(R.drawable.ic_label_more);
                    labelLayout.addView(more);
                    break;
                } else {
                    TextView textView = (TextView) View.inflate(labelLayout.getContext(), R.layout.item_ru_label, null);
                    textView.setLayoutParams(imgParams);
                    textView.setText(label.getName());
                    labelLayout.addView(textView);
                }
            }
        }
    }

    /**
     * Each add tap reads the listener current at that moment, so it may be set or replaced at any
     * time.
     */
    public void setAddListener(OnAddListener listener) {
        this.addListener = listener;
    }


    public interface OnAddListener {
        void onAdd(RecommendUser user);
    }

    public interface DataProvider {
        RecommendUser getUser();
    }

}
