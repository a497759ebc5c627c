/*
 * Header row of the expandable contacts list. It labels its section as friends or groups and shows
 * an expand or collapse icon. bindData picks the title from the holder's adapter position rather
 * than from the entity. It also gives the row a rounded background filled with the theme's
 * wwThemeColor. onExpansionToggled swaps the indicator icon when the section opens or closes.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.wang.R;
import com.selbedex.wang.base.BaseParentViewHolder;
import com.selbedex.wang.entities.ContactsParentEntity;

public class ContactsParentHolder extends BaseParentViewHolder<ContactsParentEntity, Object> {
    @BindView(R.id.item_ct_name)
    TextView itemCtName;
    @BindView(R.id.item_ct_indicate)
    ImageView itemCtIndicate;

    public ContactsParentHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.item_contacts_parent);
    }

    @Override
    public void bindData(BaseParentViewHolder baseParentViewHolder, int position, ContactsParentEntity itemValue) {
        // Only the header at adapter position 0 reads as friends. A header at any other position
        // reads as groups, for example position 3 when the friends section is expanded with two
        // children.
        if (baseParentViewHolder.getAdapterPosition() == 0) {
            itemCtName.setText(R.string.user_friends);
        } else {
            itemCtName.setText(R.string.user_groups);
        }
        // A new drawable is built on every bind, so a change of theme attribute is picked up the
        // next time the row is bound.
        itemView.setBackground(getBackground());
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        if (expanded) {
            itemCtIndicate.setImageResource(R.drawable.ic_expand);
        } else {
            itemCtIndicate.setImageResource(R.drawable.ic_collapse);
        }
    }

    private GradientDrawable getBackground() {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, typedValue.data is the resolved color used as the fill.
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius comes from the item_radius dimension, already in pixels.
        gradientDrawable.setCornerRadius(getContext().getResources().getDimensionPixelSize(R.dimen.item_radius));
        gradientDrawable.setColor(typedValue.data);
        return gradientDrawable;
    }
}
