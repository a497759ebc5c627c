/*
 * Supplies a horizontal picker with one of four fixed option tables: symbol images, font-name
 * images, colour swatches or font sizes. The table is chosen by the type given at construction.
 * The item count is that table's length, or zero for any other type, and each row indexes the
 * table by its position. The last inflated row view is kept and exposed through getItemView.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.story.view.AutoLocateHorizontalView;

import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.TextVH> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    /**
     * Used when type is 1. As with the other tables, row positions index straight into it.
     */
    public static int[] symbolRes = {
            R.mipmap.font_one,
            R.mipmap.font_two,
            R.mipmap.font_three,
            R.mipmap.font_four,
            R.mipmap.font_five,
            R.mipmap.font_six,
            R.mipmap.font_seven,
            R.mipmap.font_eight,
    };
    public static int[] fontRes = {
            R.mipmap.font_kaiti,
            R.mipmap.font_pingfang_n,
            R.mipmap.font_pingfang_c,
            R.mipmap.font_pingfang_x,
            R.mipmap.font_songti,
            R.mipmap.font_wawa,
            R.mipmap.font_youyuan,
    };
    /**
     * Hex strings for Color.parseColor, painted as swatches when type is 3.
     */
    public static String[] colorRes = {
            "#000000",
            "#ffd200",
            "#ff9500",
            "#ff2d3c",
            "#f677fe",
            "#995200",
            "#8659f7",
            "#0064cf",
            "#009e4a",
            "#f06a31",
            "#5f5f5f",
            "#9b9b9b",
            "#adadad",
            "#cdcdcd",
            "#dcdcdc",
            "#eaeaea",
    };
    /**
     * Used when type is 4. Each value is the label text, and half of it is the text size in sp, so
     * 40 shows "40" at size 20.
     */
    public static int[] sizeRes = {
            20,
            22,
            24,
            26,
            28,
            30,
            32,
            36,
            38,
            40,
            46,
    };


    private Context context;
    private List<String> dataList;
    private View itemView;
    // 1: symbol, 2: font type, 3: color, 4: font size
    private int type = 0;

    public PickerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public TextVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.picker_item_layout, parent, false);
        // Overwritten on every inflation, so getItemView returns the most recently created row.
        itemView = view;
        return new TextVH(view);
    }
    @Override
    public void onBindViewHolder(TextVH holder, int position) {
        if (type == 1) {
            holder.picker_image.setBackgroundResource(symbolRes[position]);
        } else if (type == 2) {
            holder.picker_image.setBackgroundResource(fontRes[position]);
        } else if (type == 3) {
            // The background is set first so that getBackground returns the font_bg drawable. That
            // drawable must be a GradientDrawable for the cast to succeed.
            holder.pickerTxt.setBackgroundResource(R.drawable.font_bg);
            GradientDrawable myGrad = (GradientDrawable) holder.pickerTxt.getBackground();
            myGrad.setColor(Color.parseColor(colorRes[position]));
        } else if (type == 4) {
            holder.pickerTxt.setText("" + sizeRes[position]);
            // Uses integer division; every listed size is even, so nothing is lost. For example,
            // 46 gives 23.
            holder.pickerTxt.setTextSize(sizeRes[position] / 2);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from getType, which returns the length of the table matching type.
        return getType();
    }

    private int getType() {
        if (type == 1) {
            return symbolRes.length;
        } else if (type == 2) {
            return fontRes.length;
        } else if (type == 3) {
            return colorRes.length;
        } else if (type == 4) {
            return sizeRes.length;
        }
        return 0;
    }

    public void swapData(List<String> newData) {
        dataList = newData;
        notifyDataSetChanged();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth) {
        final TextVH vh = (TextVH) holder;
    }

    /**
     * Holds both the text and the image view; each type fills only one of them.
     */
    class TextVH extends RecyclerView.ViewHolder {
        TextView pickerTxt;
        ImageView picker_image;

        public TextVH(View itemView) {
            super(itemView);
            pickerTxt = (TextView) itemView.findViewById(R.id.picker_text);
            picker_image = (ImageView) itemView.findViewById(R.id.picker_image);
        }
    }
}
