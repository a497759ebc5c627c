/*
 * Pictures are shown in a three-column grid after being fetched through the presenter, which
 * answers with wangGallery or error. Tapping a picture returns its id and URL as the result and
 * closes the screen. The nested adapter draws each picture and forwards taps to the listener set
 * in initView.
 */
package com.obderix.wangwangsocial.ui.group;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.WangGallery;
import com.obderix.wangwangsocial.ui.group.presenter.WangGalleryPresenter;
import com.obderix.wangwangsocial.ui.group.view.WangGalleryView;
import com.obderix.wangwangsocial.view.SocialToolBar;

import java.util.List;

/**
 * The app's gallery of group covers; the picture picked goes back to the group being made.
 */
public class WangGalleryActivity extends MvpActivity<WangGalleryPresenter> implements WangGalleryView {

    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;
    @BindView(R.id.rv_gallery_list)
    RecyclerView rvGalleryList;
    private GalleryAdapter adapter;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_wang_gallery;
    }

    @Override
    protected WangGalleryPresenter createPresenter() {
        return new WangGalleryPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        adapter = new GalleryAdapter();
        // Three pictures per row.
        rvGalleryList.setLayoutManager(new GridLayoutManager(this, 3));
        rvGalleryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<WangGallery>() {
            @Override
            public void onItemClick(WangGallery value, int position) {
                // The picture id goes under the NavigationManager constant and the URL under a
                // literal key, both returned with RESULT_OK.
                Intent data = new Intent();
                data.putExtra(NavigationManager.EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID, value.getPicId());
                data.putExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_URL", value.getPicUrl());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // The one request made in this class, with the arguments 1 and 50.
        presenter.getWangGallery(1, 50);
    }

    @Override
    public void wangGallery(int total, int current, List<WangGallery> wangGalleries) {
        // Appends to what is already shown rather than replacing it.
        adapter.addItems(wangGalleries);
    }

    @Override
    public void error(int code, String message) {
        // The error's message is shown as a toast, and the grid is left as it was.
        ToastUtils.showShort(message);
    }

    /**
     * Static, so the adapter keeps no reference to the activity; it gets a context through
     * createViewHolder.
     */
    static class GalleryAdapter extends BaseAdapter<WangGallery> {

        @Override
        protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
            return new BaseViewHolder<WangGallery>(context, parent, R.layout.item_v15_gallery) {
                @Override
                protected void bindData(WangGallery itemValue, int position, BaseAdapter.OnItemClickListener listener) {
                    // Loads the picture from its URL into the cell's image view on each bind, then
                    // wires the tap to the listener with this row's value and position, which is
                    // how the click handler in initView receives it.
                    ImageLoader.getInstance().loadImage(getContext(), (ImageView) itemView.findViewById(R.id.v15_gallery_image), itemValue.getPicUrl());
                    setItemClick(itemValue, position, listener);
                }
            };
        }
    }
}
