/*
 * Binds PhoneAddress contacts into rows with a selection circle, a first-letter badge, the name
 * and the phone number. The two section methods map between list positions and the first character
 * of each item's getFirstSpell value. They can serve an alphabetical index, so the list is
 * expected to be ordered by that value.
 */
package com.obderix.wangwangsocial.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.PhoneAddress;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import java.util.List;

public class PhoneAddressAdapter extends SuperAdapter<PhoneAddress> {

    public PhoneAddressAdapter(Context context, List<PhoneAddress> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        // Logs each contact's toString once at construction.
        if (mDatas != null && mDatas.size() > 0)
            for (int i=0;i<mDatas.size();i++){
                KLog.d(mDatas.get(i).toString());
            }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, PhoneAddress item) {

        ImageView imgSelected = holder.findViewById(R.id.img_chose_icon);
        // Selected contacts get the red filled circle and the rest get the outline circle, both
        // taken from SkinManager.
        imgSelected.setImageDrawable(item.isSelected()? SkinManager.getInstance().getDrawable(R.drawable.shape_circle_red)
                : SkinManager.getInstance().getDrawable(R.drawable.shape_circle_line));

        TextView tvFirstName = holder.findViewById(R.id.tv_first_name);
        // The badge holds the first character of the name, so an empty name throws here.
        tvFirstName.setText(item.getName().subSequence(0,1));

        TextView tvUserName = holder.findViewById(R.id.tv_address_name);
        tvUserName.setText(item.getName());

        TextView tvUserPhoneNumber = holder.findViewById(R.id.tv_address_phone);
        tvUserPhoneNumber.setText(item.getPhoneNumber());

    }
    /**
     * Returns the character code of the first spell's first character, for example 65 for "Anna".
     */
    public int getSectionForPosition(int position) {
        return mDatas.get(position).getFirstSpell().charAt(0);
    }

    /**
     * Scans from the top and returns the first position whose upper-cased first character equals
     * section, or -1 if none matches. For example, with first spells "an" and "bo", section 'B'
     * (66) returns 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mDatas.get(i).getFirstSpell();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
