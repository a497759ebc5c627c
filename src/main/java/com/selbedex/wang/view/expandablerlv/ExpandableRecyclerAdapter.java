/*
 * Flattens a list of parents and their child lists into one RecyclerView sequence, where each
 * parent row is followed by its children only while it is expanded. The expanded list runs
 * parallel to the parent list by index. locate walks both lists to turn a flat adapter position
 * into a parent index and a child index, and getItemCount, getItemViewType and onBindViewHolder
 * all rely on that walk. Clicking a parent row flips its flag and refreshes the whole list;
 * subclasses supply the holders and the binding for each level.
 */
package com.selbedex.wang.view.expandablerlv;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selbedex.wang.view.expandablerlv.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的两级列表：每个父项一行，展开时其子项跟在后面；点击父项切换展开
 *
 * @param <P>   父项类型
 * @param <C>   子项类型
 * @param <PVH> 父项的 ViewHolder
 * @param <CVH> 子项的 ViewHolder
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ExpandableRecyclerAdapter.ParentViewHolder,
        CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 父项的 ViewHolder：展开状态变化时回调 onExpansionToggled
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public ParentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind with the current state as well as on a click, so an override should
         * set its indicator in a way that can safely repeat.
         */
        public void onExpansionToggled(boolean expanded) {
        }
    }

    private List<P> parentList;
    /**
     * One flag per parent, at the same index as in parentList; setParentList rebuilds it so the
     * two sizes stay equal.
     */
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        setParentList(parentList, false);
    }

    public List<P> getParentList() {
        return parentList;
    }

    /**
     * 替换父项列表
     *
     * @param preserveExpansionState 是否保留原有的展开状态（按位置）
     */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        // Copied before clearing so old flags can be reused by position: the first min(old, new)
        // parents keep their state and the rest take isInitiallyExpanded. No notify method is
        // called here.
        List<Boolean> old = new ArrayList<>(expanded);
        this.parentList = parentList;
        expanded.clear();
        for (int i = 0; i < parentList.size(); i++) {
            expanded.add(preserveExpansionState && i < old.size() ? old.get(i) : parentList.get(i).isInitiallyExpanded());
        }
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public int getParentViewType(int parentPosition) {
        return 0;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return 1;
    }

    /**
     * Decides which creator builds a holder; overrides of the two view type methods must keep
     * parent types recognized here, or parent rows would get child holders and the casts in
     * onBindViewHolder would fail.
     */
    public boolean isParentViewType(int viewType) {
        return viewType == 0;
    }

    private List<C> children(int parentPosition) {
        List<C> list = parentList.get(parentPosition).getChildList();
        // A null child list is treated as empty, so such a parent shows nothing when expanded.
        return list == null ? new ArrayList<C>() : list;
    }

    /**
     * 平铺后的位置 -> {父项位置, 子项位置（父项本身为 -1）}
     */
    private int[] locate(int flatPosition) {
        // Linear walk over the parents. Example with parent 0 expanded with two children, parent 1
        // collapsed, and parent 2: flat 0 is {0,-1}, 1 is {0,0}, 2 is {0,1}, 3 is {1,-1}, 4 is
        // {2,-1}, and 5 throws.
        int pos = 0;
        for (int p = 0; p < parentList.size(); p++) {
            if (pos == flatPosition) return new int[]{p, -1};
            pos++;
            if (expanded.get(p)) {
                int size = children(p).size();
                if (flatPosition < pos + size) return new int[]{p, flatPosition - pos};
                pos += size;
            }
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int p = 0; p < parentList.size(); p++) {
            count++;
            // Counts the same way locate walks, giving 5 for the example there.
            if (expanded.get(p)) count += children(p).size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getParentViewType(at[0]) : getChildViewType(at[0], at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isParentViewType(viewType)) {
            final PVH holder = onCreateParentViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because rows shift as parents expand;
                    // NO_POSITION during a pending update is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        toggle(holder, locate(position)[0]);
                    }
                }
            });
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    private void toggle(PVH holder, int parentPosition) {
        boolean now = !expanded.get(parentPosition);
        expanded.set(parentPosition, now);
        holder.onExpansionToggled(now);
        // Refreshes every row rather than inserting or removing only the child range.
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            PVH parentHolder = (PVH) holder;
            onBindParentViewHolder(parentHolder, at[0], parentList.get(at[0]));
            // Resets the holder to this parent's flag, since a recycled holder may still show
            // another parent's state.
            parentHolder.onExpansionToggled(expanded.get(at[0]));
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1], children(at[0]).get(at[1]));
        }
    }
}
