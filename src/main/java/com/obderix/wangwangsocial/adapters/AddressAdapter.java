/*
 * Shows a list of map points of interest, one title per row, each in a TextView that is the row
 * layout's root view. When hasCurrent is true, the first row is drawn as selected; setHasCurrent
 * switches this off.
 */
package com.obderix.wangwangsocial.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.wangwangsocial.R;

public class AddressAdapter extends BaseAdapter<PoiItem> {

    private boolean hasCurrent = true;
    public void setHasCurrent(boolean hasCurrent){
        this.hasCurrent = hasCurrent;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new ViewHolder(context,parent);
    }

    class ViewHolder extends BaseViewHolder<PoiItem>{

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_address);
        }

        @Override
        protected void bindData(PoiItem itemValue, int position, OnItemClickListener onItemClickListener) {
            // The whole row view is cast, so item_address must have a TextView as its root or this
            // throws ClassCastException.
            TextView tvAddress = (TextView)itemView;
            tvAddress.setText(itemValue.getTitle());
            // Every other row, and row 0 when hasCurrent is false, is set unselected.
            if (hasCurrent && position == 0)
                tvAddress.setSelected(true);
            else
                tvAddress.setSelected(false);

            setItemClick(itemValue,position,onItemClickListener);
        }
    }
}
