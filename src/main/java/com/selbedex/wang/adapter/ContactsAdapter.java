/*
 * Expandable contacts list in which each parent entry is a section header and its children are
 * either friends or groups. The child view type decides the holder: children of parent 0 get
 * ContactsFriendHolder and children of every other parent get ContactsGroupHolder, so friends must
 * be the first section. Each child bind passes the click listener in effect at that moment.
 */
package com.selbedex.wang.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.ContactsFriendHolder;
import com.selbedex.wang.adapter.holder.ContactsGroupHolder;
import com.selbedex.wang.adapter.holder.ContactsParentHolder;
import com.selbedex.wang.base.BaseChildViewHolder;
import com.selbedex.wang.entities.ContactsParentEntity;
import com.selbedex.wang.view.expandablerlv.ExpandableRecyclerAdapter;

import java.util.List;

public class ContactsAdapter extends ExpandableRecyclerAdapter<ContactsParentEntity,
        Object, ContactsParentHolder, BaseChildViewHolder>
{
    private ImageManager imageManager;
    private OnChildClickListener onChildClickListener;

    public ContactsAdapter(@NonNull List<ContactsParentEntity> parentList, ImageManager imageManager)
    {
        super(parentList);
        this.imageManager = imageManager;
    }

    @NonNull
    @Override
    public ContactsParentHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType)
    {
        return new ContactsParentHolder(parentViewGroup.getContext(), parentViewGroup);
    }

    @NonNull
    @Override
    public BaseChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType)
    {
        return viewType == ItemType.FRIEND.ordinal() ? new ContactsFriendHolder(childViewGroup.getContext(), childViewGroup, imageManager)
                : new ContactsGroupHolder(childViewGroup.getContext(), childViewGroup, imageManager);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ContactsParentHolder parentViewHolder, int parentPosition, @NonNull ContactsParentEntity parent)
    {
        parentViewHolder.bindData(parentViewHolder, parentPosition, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull BaseChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull Object child)
    {
        childViewHolder.bindData(childViewHolder, childPosition, child, onChildClickListener);
    }

    @Override
    public int getParentViewType(int parentPosition)
    {
        return ItemType.PARENT.ordinal();
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition)
    {
        // Example: with sections [friends, groups], children of parent 0 are FRIEND and children
        // of parent 1 are GROUP; a third section would also render as groups.
        return parentPosition == 0 ? ItemType.FRIEND.ordinal() : ItemType.GROUP.ordinal();
    }

    @Override
    public boolean isParentViewType(int viewType)
    {
        // Only the PARENT ordinal (0) counts as a parent type, which lets the base class tell
        // headers from children.
        return viewType == ItemType.PARENT.ordinal();
    }

    public void refreshData(List<ContactsParentEntity> list)
    {
        setParentList(list, false);
        // The full data-set notification after replacing the list rebinds every row.
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener)
    {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * View types are these ordinals, so reordering the constants changes the integers handed to
     * the base adapter.
     */
    enum ItemType
    {
        PARENT, FRIEND, GROUP;
    }

    public interface OnChildClickListener
    {
        void onChildClick(Object o, int position);
    }
}
