/*
 * Binds one user row in a searchable list: avatar with a gender mark, the nickname with the search
 * term highlighted, and a label line. setData forwards to the four-argument bindData, which does
 * all the work. The overridden three-argument bindData is empty, so binding without a keyword
 * draws nothing.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.common.Comm;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarView;

public class UserHolder extends BaseViewHolder<UserEntity> {

    @BindView(R.id.item_user_av_head)
    AvatarView itemUserAvHead;
    @BindView(R.id.item_user_tv_name)
    TextView itemUserTvName;
    @BindView(R.id.item_user_tv_label)
    TextView itemUserTvLabel;

    /**
     * Image loader from the creator, used for the avatar.
     */
    private ImageManager imageManager;

    public UserHolder(Context context, ViewGroup root, ImageManager imageManager) {
        super(context, root, R.layout.item_user);
        this.imageManager = imageManager;
    }

    public void setData(UserEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener, String keyWords) {
        bindData(itemValue, position, onItemClickListener, keyWords);

    }

    @Override
    protected void bindData(UserEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {

    }

    protected void bindData(UserEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener, String keyWords) {
        imageManager.loadAvatar(itemUserAvHead, itemValue.getHeadimg());
        // The second argument is true only when getSex() returns 0; every other value gives false.
        itemUserAvHead.setGender(true, itemValue.getSex() == 0);
        // With a null keyword or no case-insensitive match, the nickname is shown plain. Otherwise
        // the match is colored with the theme's wwThemeColor, resolved at bind time.
        if (keyWords != null && checkNameHasKey(itemValue.getNickname(), keyWords)) {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
            itemUserTvName.setText(Comm.createSpannable(itemValue.getNickname(), keyWords, typedValue.data));
        } else {
            itemUserTvName.setText(itemValue.getNickname());
        }
        // getLabels() must be non-null. Labels go out as one string with a single leading "#",
        // e.g. "a,b" becomes "#a,b". When they are empty the view is cleared, so a recycled row
        // shows no old text.
        if (!itemValue.getLabels().isEmpty()) {
            itemUserTvLabel.setText("#" + itemValue.getLabels());
        } else {
            itemUserTvLabel.setText("");
        }

        // The base class sets the click handling last, after the views are filled.
        setItemClick(itemValue, position, onItemClickListener);
    }

    /**
     * Upper-cases both strings and tests containment, so "ann" matches "Joanna"; an empty key
     * matches every name.
     */
    private boolean checkNameHasKey(String name, String key) {
        name = name.toUpperCase();
        key = key.toUpperCase();
        if (name.contains(key)) {
            return true;
        } else {
            return false;
        }
    }
}
