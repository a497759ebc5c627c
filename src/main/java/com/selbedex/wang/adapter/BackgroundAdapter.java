/*
 * Adapter over background image names, each loaded from the app assets under "background/", with
 * at most one item marked as selected. selectPos is shared between the adapter and its holders:
 * bindData compares each row's position with it and shows a tinted mark only on the match.
 * setSelectPos only stores the value and triggers no redraw itself.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;

public class BackgroundAdapter extends BaseAdapter<String>
{
    /**
     * -1 means nothing is selected; call getSelectBackgroundName only after a real position has
     * been set.
     */
    private int selectPos = -1;
    private ImageManager imageManager;

    public BackgroundAdapter(ImageManager imageManager)
    {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup)
    {
        return new ViewHolder(context, viewGroup);
    }

    public void setSelectPos(int selectPos)
    {
        this.selectPos = selectPos;
    }

    public String getSelectBackgroundName()
    {
        return valueList.get(selectPos);
    }

    class ViewHolder extends BaseViewHolder<String>
    {
        @BindView(R.id.item_bg_image)
        ImageView ivImage;
        @BindView(R.id.item_bg_selected)
        ImageView ivSelected;

        public ViewHolder(Context context, ViewGroup root)
        {
            super(context, root, R.layout.item_background);
        }

        @Override
        protected void bindData(String itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener)
        {
            imageManager.loadAssetsImage(ivImage, "background/" + itemValue, false);
            if (selectPos == position)
            {
                TypedValue typedValue = new TypedValue();
                // The mark takes the theme's wwThemeColor, resolved at bind time so that it
                // follows the current theme.
                getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
                ivSelected.setColorFilter(typedValue.data);
                ivSelected.setVisibility(View.VISIBLE);
            }
            else
            {
                ivSelected.setVisibility(View.GONE);
            }
            setItemClick(itemValue, position, onItemClickListener);
        }
    }
}
