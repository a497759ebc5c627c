/*
 * Stand-in for the renamed mironor base_adapter library (SuperAdapter style): a RecyclerView
 * adapter over a list, one layout (or one per row kind), rows bound in onBind, row taps reported
 * to an OnItemClickListener; subclasses handle taps on views inside rows in onClick.
 */
package com.mironor.base_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mironor.base_adapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected LayoutInflater mLayoutInflater;
    private RLItemViewType<T> itemViewType;
    private OnItemClickListener onItemClickListener;

    public SuperAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mLayoutId = layoutId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** Rows of several kinds; with null the kinds come from {@link #offerRLItemViewType()}. */
    public SuperAdapter(Context context, List<T> datas, RLItemViewType<T> itemViewType) {
        this(context, datas, 0);
        this.itemViewType = itemViewType;
    }

    protected RLItemViewType<T> offerRLItemViewType() {
        return null;
    }

    private RLItemViewType<T> itemViewType() {
        if (itemViewType == null) {
            itemViewType = offerRLItemViewType();
        }
        return itemViewType;
    }

    public abstract void onBind(ViewHolder holder, int viewType, int layoutPosition, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getData() {
        return mDatas;
    }

    /** Shows the given list (it becomes the adapter's list). */
    public void setData(List<T> data) {
        mDatas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mDatas.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addFirst(T item) {
        mDatas.add(0, item);
        notifyDataSetChanged();
    }

    public int getCount() {
        return mDatas.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        RLItemViewType<T> type = itemViewType();
        return type == null ? 0 : type.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RLItemViewType<T> type = itemViewType();
        int layoutId = type == null ? mLayoutId : type.getLayoutId(viewType);
        final ViewHolder holder = new ViewHolder(mLayoutInflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, viewType, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBind(holder, holder.getItemViewType(), position, mDatas.get(position));
    }
}
