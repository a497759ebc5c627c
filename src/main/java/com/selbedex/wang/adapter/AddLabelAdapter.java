/*
 * Builds the views of a flow layout of labels followed by two control slots, which the constructor
 * appends to the given list: an empty entry rendered as an input field and a "添加" entry rendered
 * as text. getView picks the view by how far a position is from the end of the list, so real
 * labels must stay before those two entries. The optional listener receives clicks on text views,
 * with the row's position and value.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagAdapter;

import java.util.List;

public class AddLabelAdapter extends TagAdapter<String>
{
    private Context context;
    private List<String> datas;
    private ThemeUtils themeUtils = new ThemeUtils();
    private OnItemClickListener listener;

    public AddLabelAdapter(List<String> datas)
    {
        super(datas);
        this.datas = datas;
        // The caller's own list is extended rather than a copy, so the caller sees the two extra
        // entries at its end.
        this.datas.add("");
        this.datas.add("添加");
    }

    @Override
    public View getView(FlowLayout parent, final int position, final String value)
    {
        if (datas.size() == 0)
        {
            return null;
        }
        // The first parent's context is cached and reused for every later inflation.
        if (this.context == null)
        {
            this.context = parent.getContext();
        }
        final TextView tvAdd = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_bank, parent, false);
        // The listener is read at bind time, so set it before the layout builds its views; the
        // input field returned below never gets it.
        if (listener != null)
        {
            tvAdd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onItemClick(position, value);
                }
            });
        }
        // Seven entries means five labels plus the two slots; at that size both slots are hidden,
        // which caps the labels at five.
        final boolean isFull = datas.size() == 7;
        if (datas.size() - 1 == position)
        {
            tvAdd.setText(value);
            tvAdd.setGravity(Gravity.START);
            if (isFull)
            {
                tvAdd.setVisibility(View.GONE);
            }
            else
            {
                tvAdd.setVisibility(View.VISIBLE);
            }
        }
        else if (datas.size() - 2 == position)
        {
            EditText etAdd = (EditText) LayoutInflater.from(context).inflate(R.layout.item_add_label_edit_text, parent, false);
            etAdd.setBackground(themeUtils.getCheckedDrawable(context, false, R.attr.colorPrimary));
            etAdd.setHint("添加标签");
            if (isFull)
            {
                etAdd.setVisibility(View.GONE);
            }
            else
            {
                etAdd.setVisibility(View.VISIBLE);
            }
            return etAdd;
        }
        else
        {
            tvAdd.setText(value);
            tvAdd.setBackground(themeUtils.getCheckedDrawable(context, false, R.attr.colorPrimary));
        }
        return tvAdd;
    }

    public OnItemClickListener getOnItemClickListener()
    {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position, String value);
    }
}
