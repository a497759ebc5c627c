/*
 * Shows media store items as a grid and reports taps and selection state through a listener and a
 * checker set by the host activity. ItemController loads the items in the background and hands
 * each cursor to the adapter through mItemControllerListener. resetLoad re-queries an album, and
 * refreshList redraws the selection marks. Both setters must be called before initData, because
 * that is where their values reach the adapter. An OK result with request code 10101 is passed on
 * as a one-path result of the host activity, which then finishes.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.garletra.baselib.ui.BaseFragment;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.R2;
import com.obderix.wangwangsocial.mediaselector.controller.IControllerListener;
import com.obderix.wangwangsocial.mediaselector.controller.ItemController;
import com.obderix.wangwangsocial.mediaselector.model.Album;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;
import com.obderix.wangwangsocial.mediaselector.ui.adapter.ItemAdapter;
import com.obderix.wangwangsocial.mediaselector.ui.widget.ThumbnailDecoration;

public class FragmentMediaSelector extends BaseFragment {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private ItemAdapter mItemAdapter;
    private GridLayoutManager mGridLayoutManager;
    private ItemAdapter.ItemActionListener mItemActionListener;
    private ItemAdapter.ItemSelectionChecker mItemSelectionChecker;

    /**
     * Loads the items and reports to mItemControllerListener; it is set up in initData and
     * released in onDestroy.
     */
    private final ItemController mItemController = new ItemController();

    /**
     * 10485760 bytes; K500 below is 512000 bytes.
     */
    public static final long M10 = 10 * 1024 * 1024;
    public static final long K500 = 500 * 1024;


    public void setItemActionListener(ItemAdapter.ItemActionListener itemActionListener) {
        mItemActionListener = itemActionListener;
    }

    public void setItemSelectionChecker(ItemAdapter.ItemSelectionChecker itemSelectionChecker) {
        mItemSelectionChecker = itemSelectionChecker;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ms_fragment_media_selector;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The column count comes from the shared SelectorSpec.
        mGridLayoutManager = new GridLayoutManager(getActivity(), SelectorSpec.getInstance().getSpanCount());
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // Starts with no cursor; items appear once the controller delivers one.
        mItemAdapter = new ItemAdapter(getActivity(), null, mItemActionListener);
        mRecyclerView.setAdapter(mItemAdapter);
        mRecyclerView.addItemDecoration(new ThumbnailDecoration(10, 0, false));

        mItemAdapter.setItemSelectionChecker(mItemSelectionChecker);

        mItemController.init(getActivity(), mItemControllerListener);
    }

    /**
     * Clicks the thumbnail at adapter position 1 and skips position 0, so at least two items are
     * needed. Nothing happens if that cell is not laid out yet, because findViewByPosition then
     * returns null.
     */
    public void selectFirst() {
        if (mItemAdapter.getItemCount() > 1) {
            View firstView = mGridLayoutManager.findViewByPosition(1);
            if (firstView != null) {
                View layout = firstView.findViewById(R.id.thumbnail_layout);
                if (layout != null) {
                    layout.performClick();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the first load once the host activity exists.
        mItemController.loadAll(getContext());
    }

    @Override
    public void onDestroy() {
        // The controller is released before the base teardown.
        mItemController.onDestroy();

        super.onDestroy();
    }

    private IControllerListener mItemControllerListener = new IControllerListener() {
        @Override
        public void onLoadFinished(Cursor items) {
            mItemAdapter.swapCursor(items);
        }

        @Override
        public void onLoaderReset() {
            // Swapping in null lets the adapter drop the reset cursor.
            mItemAdapter.swapCursor(null);
        }
    };

    /**
     * Redraws every cell so the selection checker runs again; does nothing before initData creates
     * the adapter.
     */
    public void refreshList() {
        if (mItemAdapter != null) {
            mItemAdapter.notifyDataSetChanged();
        }
    }

    public void resetLoad(Album album) {
        mItemController.resetLoad(album);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10101 is passed on; its single path is wrapped into a
        // one-element array under NAME_FILE_PATH_LIST.
        if (Activity.RESULT_OK == resultCode && requestCode == 10101) {
            String filePath = data.getStringExtra("NAME_FILE_PATH");
            finishWithResult(filePath);
        }
    }

    private void finishWithResult(String path) {
        finishWithResult(new String[]{path});
    }

    private void finishWithResult(String[] path) {
        // Does nothing when the fragment is detached from its activity.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("NAME_FILE_PATH_LIST", path);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
