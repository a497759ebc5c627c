/*
 * Binds one phone-contact row and lets a tap on the row toggle that contact's selected flag in
 * place. bindData paints the check icon, name and number from the entity. It then installs a click
 * listener on the row container that flips the flag and swaps the icon, so the entity object
 * itself carries the selection for other code to read back.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.PhoneContactsEntity;
import com.socks.library.KLog;

public class PhoneContactsViewHolder extends BaseViewHolder<PhoneContactsEntity> {
    @BindView(R.id.rl_item_container)
    RelativeLayout rlItemContainer;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    public PhoneContactsViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.item_phone_contacts);
    }

    @Override
    protected void bindData(final PhoneContactsEntity itemValue, final int position, final BaseAdapter.OnItemClickListener onItemClickListener) {

        // The icon is set in both branches, so a recycled row never keeps the previous contact's
        // check state.
        if (itemValue.isSelected()) {
            ivCheck.setImageResource(R.drawable.ic_contact_select);
        } else {
            ivCheck.setImageResource(R.drawable.ic_contact_unselect);
        }
        tvName.setText(itemValue.getName());
        tvPhoneNumber.setText(itemValue.getNumber());
        //set item click listener
        rlItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener closes over this row's entity rather than looking it up by
                // position, and it ignores onItemClickListener, so a tap only toggles selection
                // and reaches no adapter listener.
                if (itemValue.isSelected()) {
                    itemValue.setSelected(false);
                    // The icon is changed directly instead of rebinding, so the row shows the new
                    // flag without the adapter being notified.
                    ivCheck.setImageResource(R.drawable.ic_contact_unselect);
                    KLog.d(" is selected : " + itemValue.isSelected());
                } else {
                    itemValue.setSelected(true);
                    ivCheck.setImageResource(R.drawable.ic_contact_select);
                    KLog.d(" is selected : " + itemValue.isSelected());
                }
            }
        });
    }
}
