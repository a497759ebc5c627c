/*
 * Adapts a cursor to RecyclerView: the count, the ids and the binding all read one shared cursor,
 * moving it to the requested position first, and subclasses bind from the cursor already
 * positioned there. A null or closed cursor reads as an empty list.
 */
package com.obderix.wangwangsocial.mediaselector.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 的 Cursor 适配器：每行绑定前把 cursor 移到该行
 */
public abstract class BaseRecycleCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private Cursor mCursor;

    public BaseRecycleCursorAdapter(Context context, Cursor c) {
        mContext = context;
        // Stable ids come from the _ID column, as getItemId shows.
        setHasStableIds(true);
        mCursor = c;
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItemId also moves the shared cursor, so subclasses must read the row inside
        // onBindViewHolder and must not keep the cursor.
        if (!isDataValid(mCursor) || !mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position);
        }
        onBindViewHolder(holder, mCursor);
    }

    @Override
    public int getItemCount() {
        return isDataValid(mCursor) ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (isDataValid(mCursor) && mCursor.moveToPosition(position)) {
            return mCursor.getLong(mCursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
        }
        return RecyclerView.NO_ID;
    }

    public Context getContext() {
        return mContext;
    }

    public void swapCursor(Cursor newCursor) {
        // The old cursor is not closed here; closing stays with its owner, such as ItemController.
        if (newCursor == mCursor) {
            return;
        }
        mCursor = newCursor;
        notifyDataSetChanged();
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }
}
