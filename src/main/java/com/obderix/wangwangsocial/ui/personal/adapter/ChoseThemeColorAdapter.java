/*
 * Shows a grid of theme colour swatches, marks the chosen one, and switches the app skin through
 * SkinManager when a swatch is tapped. convert records the chosen row's position in choseNumber,
 * and the click handler uses it to clear the previous choice before marking the new one. Position
 * 0 restores the default theme at once. Other positions load a skin file from the skin cache, and
 * this adapter receives the result as the ILoaderListener. Each successful change posts a
 * SkinEvent, and a value for the tapped position is saved to settings.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.base.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.Common;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.ThemeColor;
import com.obderix.wangwangsocial.event.SkinEvent;
import com.garritix.listener.ILoaderListener;
import com.garletra.baselib.manager.SkinManager;

import java.io.File;
import java.util.List;

public class ChoseThemeColorAdapter extends BaseQuickAdapter<ThemeColor, BaseViewHolder> implements ILoaderListener {

    private List<ThemeColor> data;
    /**
     * Adapter position of the currently chosen swatch, set when a chosen item is bound and on each
     * tap; it is -1 until one of those happens.
     */
    private int choseNumber = -1;
    private SkinListener skinListener;
    // skin files for positions 1..4; position 0 is the default theme
    private String[] skin_res = {
            "skin_ymh.skin",
            "skin_sf.skin",
            "skin_ssl.skin",
            "skin_jl.skin"
    };

    public ChoseThemeColorAdapter(@LayoutRes int layoutResId, @Nullable List<ThemeColor> data, SkinListener skinListener) {
        super(layoutResId, data);
        this.data = data;
        this.skinListener = skinListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ThemeColor item) {

        ImageView imageView = ((ImageView) helper.getView(R.id.img_theme_color));
        ImageView imageViewBg = ((ImageView) helper.getView(R.id.img_theme_color_bg));

        // Each known colour string selects its own pair of swatch and background drawables; a
        // colour outside these five sets no image here.
        if ("#f84e4f".equals(item.getColor())) {
            imageViewBg.setImageResource(R.drawable.theme_color_1_bg);
            imageView.setImageResource(R.drawable.theme_color_1);
        }

        if ("#fc4875".equals(item.getColor())) {
            imageViewBg.setImageResource(R.drawable.theme_color_2_bg);
            imageView.setImageResource(R.drawable.theme_color_2);
        }

        if ("#556fb5".equals(item.getColor())) {
            imageViewBg.setImageResource(R.drawable.theme_color_3_bg);
            imageView.setImageResource(R.drawable.theme_color_3);
        }

        if ("#156ac0".equals(item.getColor())) {
            imageViewBg.setImageResource(R.drawable.theme_color_4_bg);
            imageView.setImageResource(R.drawable.theme_color_4);
        }

        if ("#535353".equals(item.getColor())) {
            imageViewBg.setImageResource(R.drawable.theme_color_5_bg);
            imageView.setImageResource(R.drawable.theme_color_5);
        }


        if (item.isChose()) {
            helper.getView(R.id.img_is_chose).setVisibility(View.VISIBLE);
            imageViewBg.setVisibility(View.VISIBLE);
            // Records the chosen row so that a later tap knows which item to unmark.
            choseNumber = helper.getAdapterPosition();
        } else {
            helper.getView(R.id.img_is_chose).setVisibility(View.GONE);
            imageViewBg.setVisibility(View.GONE);
        }

        helper.getView(R.id.img_theme_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.isChose()) {
                    // Clears the old choice in the data and rebinds its row before choseNumber
                    // moves to the tapped position.
                    data.get(choseNumber).setChose(false);
                    notifyItemChanged(choseNumber);
                    choseNumber = helper.getAdapterPosition();

                    if (choseNumber == 0) {
                        SkinManager.getInstance().restoreDefaultTheme();
                        RxBusHelper.post(new SkinEvent());
                    } else {
                        // For position 2, for example, this resolves skin_res[1] inside the skin
                        // cache directory.
                        File file = new File(Common.getSkinCachePath(mContext) + File.separator + skin_res[choseNumber - 1]);
                        // A missing file only notifies skinListener. The load call below still
                        // runs and reports back through onSuccess or onFailed.
                        if (!file.exists()) {
                            if (skinListener != null) {
                                skinListener.isclickSkin();
                            }
                        }
                        SkinManager.getInstance().load(file.getAbsolutePath(), ChoseThemeColorAdapter.this);
                    }
                    item.setChose(true);
                    helper.getView(R.id.img_is_chose).setVisibility(View.VISIBLE);
                }
                notifyItemChanged(helper.getAdapterPosition());
                // Saves -1 for the default theme at position 0 and the position itself otherwise,
                // so a tap on position 3 stores 3.
                SPManager.newInstance().getSettingSp().skin_res_number(helper.getAdapterPosition() == 0 ? -1 : helper.getAdapterPosition());
            }
        });

    }

    int getChosePosition() {
        return choseNumber;
    }

    @Override
    public void onStart() {

    }

    /**
     * Called by SkinManager after a skin file loads; the posted SkinEvent tells subscribers to
     * reapply colours.
     */
    @Override
    public void onSuccess() {
        ToastUtils.showCToast("换肤成功!");
        RxBusHelper.post(new SkinEvent());
    }

    @Override
    public void onFailed() {
        ToastUtils.showCToast("换肤失败!");
    }

    /**
     * Implemented by the host to react when a tapped skin has no cached file yet.
     */
    public interface SkinListener {
        void isclickSkin();
    }
}
