/*
 * Renders a list of accent choices. One row is painted in the theme colour with its play button
 * visible, and the rest use a fixed text colour with the button hidden. The highlighted row is the
 * one at `selected`. While `selected` is -1, the highlight goes instead to any row whose value
 * equals the stored accent setting, or "mandarin" when that setting is empty.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.ui.story.model.AccentSettingModel;
import com.garletra.baselib.manager.SkinManager;

import java.util.List;

public class AccentSettingAdapter extends SuperAdapter<AccentSettingModel> {
    //当前选中
    private int selected=-1;
    public AccentSettingAdapter(Context context, List<AccentSettingModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onBind(ViewHolder holder, int viewType, int position, AccentSettingModel item) {
        TextView tv_music_name= (TextView) holder.findViewById(R.id.tv_music_name);
        ImageButton ib_paly= (ImageButton) holder.findViewById(R.id.ib_paly);
        // Example: with selected -1 and an empty saved accent, a row whose value is "mandarin" is
        // highlighted. Once selected is 2, only row 2 is highlighted, whatever the setting holds.
        if(position != selected&&!(selected==-1&&item.getValue().equals(TextUtils.isEmpty(SPManager.newInstance().getSettingSp().accent())?"mandarin":SPManager.newInstance().getSettingSp().accent()))){
            tv_music_name.setTextColor(ContextCompat.getColor(mContext,R.color.text_color_36312f));
            ib_paly.setVisibility(View.GONE);
        }else{
            tv_music_name.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
            ib_paly.setVisibility(View.VISIBLE);
        }
        tv_music_name.setText(item.getName());
    }

    /**
     * Rebinds every row so both the old and the new highlight repaint.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }
}
