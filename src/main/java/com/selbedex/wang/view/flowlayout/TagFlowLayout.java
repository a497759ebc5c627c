/*
 * Builds a flow of tag views from a TagAdapter, wrapping each in a checkable TagView and keeping
 * the selected positions in a set. setAdapter, or any change notice from the adapter, clears the
 * selection and rebuilds all wrappers, rechecking the ones the adapter marks as preselected. A
 * click runs doSelect first, which applies the selection limit and notifies the select listener,
 * and then calls the tag click listener.
 */
package com.selbedex.wang.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * 由 TagAdapter 提供标签的流式布局，标签可点击、可选中（maxSelectCount 为 -1 时不限数量，0 时不可选）
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    /**
     * -1 allows any number of selections and 0 disables selecting. A value n blocks new selections
     * once n are chosen, except that 1 swaps the old choice for the new one.
     */
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new HashSet<>();

    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        /**
         * The selection changed; the set is the layout's own selection.
         */
        void onSelected(Set<Integer> selectPosSet);

        /**
         * The tag at position was selected.
         */
        void onSelectedPos(int position);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Registered before the first build so that later adapter notices rebuild this layout.
        tagAdapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView == null) continue;
            TagView tagViewContainer = new TagView(getContext());
            // Lets the adapter's view take its pressed and checked states from the wrapper, so its
            // state drawables follow the selection.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            if (tagLp != null) {
                // The adapter view's params, margins included, move to the wrapper, since the
                // wrapper is the direct child this FlowLayout measures; the inner view then fills
                // the wrapper.
                tagViewContainer.setLayoutParams(tagLp instanceof MarginLayoutParams
                        ? new MarginLayoutParams((MarginLayoutParams) tagLp) : new MarginLayoutParams(tagLp));
            }
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            // Either the checked set or the setSelected hook can preselect a tag.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                tagViewContainer.setChecked(true);
                selectedView.add(i);
            }
            final int position = i;
            final TagView container = tagViewContainer;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public void setMaxSelectCount(int count) {
        // A limit below the current number of selections empties the set; a negative count keeps
        // it.
        if (selectedView.size() > count && count >= 0) {
            selectedView.clear();
        }
        selectedMax = count;
    }

    public int getMaxSelectCount() {
        return selectedMax;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's own set.
        return new HashSet<>(selectedView);
    }

    private void doSelect(TagView child, int position) {
        if (selectedMax == 0) return;
        boolean selected = false;
        if (!child.isChecked()) {
            // With a single-selection limit, the previous choice is found by child index and
            // unchecked before the new one is added.
            if (selectedMax == 1 && selectedView.size() == 1) {
                Integer pre = selectedView.iterator().next();
                View preChild = getChildAt(pre);
                if (preChild instanceof TagView) {
                    ((TagView) preChild).setChecked(false);
                }
                selectedView.remove(pre);
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            child.setChecked(true);
            selectedView.add(position);
            selected = true;
        } else {
            child.setChecked(false);
            selectedView.remove(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(selectedView);
            // onSelectedPos fires only when a tag became selected, not when one was cleared.
            if (selected) {
                onSelectListener.onSelectedPos(position);
            }
        }
    }

    @Override
    public void onChanged() {
        // The selection is rebuilt only from the adapter's set and its hook.
        selectedView.clear();
        changeAdapter();
    }
}
