/*
 * Binds PhoneContactsEntity rows into PhoneContactsViewHolder items; the holder needs only the
 * context and parent, so this adapter keeps no state of its own.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.wang.adapter.holder.PhoneContactsViewHolder;
import com.selbedex.wang.entities.PhoneContactsEntity;

public class PhoneContactsAdapter extends BaseAdapter<PhoneContactsEntity> {
    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new PhoneContactsViewHolder(context, parent);
    }
}
