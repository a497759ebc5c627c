/*
 * Shows photo paths as a square grid with an optional multi-select capped at selectSize.
 * selectedPhotos is the single record of selection, and its order sets the number shown on each
 * photo's badge. A click toggles a path in that list, reports the new count to the listener, and
 * rebinds every row so the badge numbers stay in step. The cell size is worked out once from the
 * screen width and column count when the adapter is built.
 */
package com.obderix.wangwangsocial.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mironor.util.ToastUtils;
import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends BaseAdapter<String> {

    /**
     * Receives the selection count after each toggle.
     */
    private OnSelectionListener selectionListener;

    public interface OnSelectionListener {
        void onSelection(int size);
    }

    private Context context;
    private int column;
    private int selectSize;
    /**
     * The adapter's own ordered selection; position in this list plus one is the badge number.
     */
    private ArrayList<String>  selectedPhotos;
    private int scaleSize;
    private boolean isShowSelect;

    public PhotosAdapter(Context context, List<String> selectedPhotos, int column, int selectSize, boolean isShowSelect) {
        this.context = context;
        this.column = column;
        this.selectSize = selectSize;
        // The caller's list is copied into a new list, so later toggles do not change the list
        // that was passed in.
        this.selectedPhotos = new ArrayList<>();
        this.isShowSelect = isShowSelect;
        if (EmptyUtils.isNotEmpty(selectedPhotos))
            this.selectedPhotos.addAll(selectedPhotos);
        scaleSize = getScaleSize();
    }

    // Cell size: screen width minus 2dp gaps around each column, split evenly
    private int getScaleSize(){
        // With a 1080px screen, 2dp = 6px, and 4 columns, this gives (1080 - 6*5) / 4 = 262 after
        // integer division. column must not be zero.
        return (ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(2f) * (column + 1))) / column;
    }

    private boolean isSelected(String photos) {
        return selectedPhotos.contains(photos);
    }

    /**
     * Gives the photo's place in selection order, or -1 when it is not selected.
     */
    private int getSelectPosition (String photos){
        return selectedPhotos.contains(photos) ? selectedPhotos.indexOf(photos) : -1;
    }

    /**
     * Removes a selected path or adds an unselected one to the end. A removal shifts later paths
     * down one place, so the following full refresh renumbers their badges.
     */
    private void toggleSelection(String photos) {
        if (selectedPhotos.contains(photos))
            selectedPhotos.remove(photos);
        else
            selectedPhotos.add(photos);
        if (EmptyUtils.isNotEmpty(selectionListener))
            selectionListener.onSelection(selectedPhotos.size());
        notifyDataSetChanged();
    }

    public void setSelectionListener(OnSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new ViewHolder(context, parent);
    }

    /**
     * Returns the live list itself, so changes made by the caller show up in the adapter.
     */
    public ArrayList<String> getSelectedPhotos() {
        return selectedPhotos;
    }

    class ViewHolder extends BaseViewHolder<String> {

        ImageView ivPhoto;
        TextView piIvSelect;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_album_photo);
        }

        @Override
        protected void bindData(String itemValue, int position, OnItemClickListener onItemClickListener) {
            ImageView piIvPhoto = (ImageView) itemView.findViewById(R.id.pi_iv_photo);
            piIvSelect = (TextView) itemView.findViewById(R.id.pi_iv_select);

            // The photo must sit in a RelativeLayout, or this cast fails; both sides are set to
            // the computed cell size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piIvPhoto.getLayoutParams();
            params.width = scaleSize;
            params.height = scaleSize;

            WeakReference<ImageView> imageViewWeakReference = new WeakReference<ImageView>(piIvPhoto);
            ivPhoto = imageViewWeakReference.get();
            if (EmptyUtils.isNotEmpty(ivPhoto)) {
                // The image is decoded at the cell size, not at full resolution.
                ImageLoader.getInstance().load(getContext(), ivPhoto, itemValue, 0, 0, scaleSize, scaleSize, null);
            }

            // Without selection the badge stays hidden and no click listener is set on the row.
            if (isShowSelect) {
                int selectPosition = getSelectPosition(itemValue);

                if (selectPosition != -1) {
                    select(selectPosition);
                } else {
                    unSelect();
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isSelected(itemValue)) {
                            // The cap only blocks adding; a selected photo can always be removed,
                            // even when the list is full.
                            if (selectedPhotos.size() >= selectSize) {
                                ToastUtils.showShortToast(String.format(context.getResources().
                                        getString(R.string.toast_photo_max), selectSize));
                                return;
                            }
                        }
                        toggleSelection(itemValue);
                    }
                });
            } else {
                piIvSelect.setVisibility(View.GONE);
            }
        }

        void unSelect() {
            piIvSelect.setVisibility(View.GONE);
        }

        /**
         * Shows the 1-based order, so index 2 shows "3"; cases exist only for indexes 0 through 8.
         */
        void select(int index) {
            piIvSelect.setVisibility(View.VISIBLE);
            switch (index) {
                case 0:
                    piIvSelect.setText("1");
                    break;
                case 1:
                    piIvSelect.setText("2");
                    break;
                case 2:
                    piIvSelect.setText("3");
                    break;
                case 3:
                    piIvSelect.setText("4");
                    break;
                case 4:
                    piIvSelect.setText("5");
                    break;
                case 5:
                    piIvSelect.setText("6");
                    break;
                case 6:
                    piIvSelect.setText("7");
                    break;
                case 7:
                    piIvSelect.setText("8");
                    break;
                case 8:
                    piIvSelect.setText("9");
                    break;
            }
        }
    }
}
