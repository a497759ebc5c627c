/*
 * Declares a BaseAdapter over GroupEntity items with no row holder of its own: createViewHolder
 * returns null.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.wang.entities.GroupEntity;

public class GroupAdapter extends BaseAdapter<GroupEntity>
{
    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup)
    {
        return null;
    }
}
