/*
 * Shows a cancelable bottom sheet with a five-column grid of share targets and a cancel button,
 * and passes the chosen target to SocializeUtil.umShareWeb as a web share. The caller must call
 * initShareParams with a non-empty URL and a base view before the user taps an item, because the
 * adapter's share step throws otherwise. initView fills the item list, sets up the grid and adds a
 * decoration that spreads the leftover screen width evenly as side margins. Tapping an item maps
 * its row position to a share type index and closes the dialog.
 */
package com.obderix.wangwangsocial.commonservice.widget.dialog;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.widget.dialog.BaseDialog;
import com.obderix.wangwangsocial.commonservice.R;
import com.obderix.wangwangsocial.commonservice.R2;
import com.obderix.wangwangsocial.commonservice.utils.SocializeShareListener;
import com.obderix.wangwangsocial.modulesocialize.SocializeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹框
 */

public class WWShareDialog extends BaseDialog {


    /**
     * Filled in initView in display order; the position switch in the adapter depends on that
     * order.
     */
    private List<ShareItem> items = new ArrayList<>();

    private String title;
    private String content;
    private String imageUrl;
    private String shareUrl;
    private IBaseView mBaseView;
    /**
     * Passed to SocializeShareListener together with the fixed tag "content"; it may be null.
     */
    private Integer contentId;

    /**
     * Only shareUrl and mBaseView are checked before sharing; title, content, imageUrl and
     * contentId go to umShareWeb unchecked.
     */
    public void initShareParams(Integer contentId,String shareUrl, String title, String content, String imageUrl, IBaseView mBaseView) {
        this.contentId = contentId;
        this.shareUrl = shareUrl;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.mBaseView = mBaseView;
    }


    @BindView(R2.id.share_recycler_view)
    RecyclerView shareRecyclerView;


    public WWShareDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_dialog_share;
    }

    @Override
    public void init() {
        setCancelable(true);
        setStyle(STYLE_NO_TITLE, R.style.common_Dialog);
    }

    int spanCount;

    @Override
    public void initView(@NonNull View view) {
        // Five columns match the five items added below, so all of them fit in one row.
        spanCount = 5;
        Window window = getDialog().getWindow();
        // A null background removes the window's default background drawable.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //显示位置
        layoutParams.gravity = Gravity.BOTTOM;
        //宽度  填充屏幕
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        ShareItem qq = new ShareItem("QQ", R.drawable.common_share_qq);
        ShareItem wx = new ShareItem("微信", R.drawable.common_share_wx);
        ShareItem wxzone = new ShareItem("朋友圈", R.drawable.common_share_friend);
        ShareItem wb = new ShareItem("微博", R.drawable.common_share_wb);
        ShareItem qqzone = new ShareItem("QQ空间", R.drawable.common_share_zone);
        items.add(qq);
        items.add(wx);
        items.add(wxzone);
        items.add(wb);
        items.add(qqzone);
        density = this.getResources().getDisplayMetrics().density;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        shareRecyclerView.setLayoutManager(gridLayoutManager);
        shareRecyclerView.setAdapter(new ShareAdapter());
        // The spacing is based on the screen width, not on the RecyclerView's measured width.
        int totalWidth = this.getResources().getDisplayMetrics().widthPixels;
        shareRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                // Computed from the first item offset and reused for every later item, since all
                // items inflate the same layout.
                if (space == 0) {
                    int paddingLeft = parent.getPaddingLeft();
                    int paddingRight = parent.getPaddingRight();
                    // UNSPECIFIED specs measure the item's natural width, regardless of its grid
                    // cell.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int childWidth = view.getMeasuredWidth();
                    // 剩余宽度平分到每一项的左右两侧
                    space = (totalWidth - spanCount * childWidth - paddingLeft - paddingRight)
                            / (spanCount * 2);
                }
                // Example: with a 1080 px screen, 160 px items and no padding, (1080 - 5*160) / 10
                // = 28, so each item gets 28 px on both sides. Integer division drops any
                // remainder.
                outRect.left = space;
                outRect.right = space;
            }
        });
    }

    /**
     * Zero means not yet computed; a result of zero is simply computed again on the next call.
     */
    private int space;

    @OnClick(R2.id.cancel_text_view)
    public void onViewClicked() {
        dismiss();
    }


    private float density;

    public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareHolder> {

        @NonNull
        @Override
        public ShareAdapter.ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.common_item_share, parent, false);
            return new ShareHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareAdapter.ShareHolder holder, final int position) {
            holder.image.setImageResource(items.get(position).getDrawable());
            holder.name.setText(items.get(position).getName());
            // Converts the captured position into the type index umShareWeb takes: the first item
            // sends 2, the second 0, the third 1, the fourth 4 and the fifth 3. Any other position
            // sends -1.
            holder.rootView.setOnClickListener(v -> {
                int typeindex;
                switch (position) {
                    case 0:
                        typeindex = 2;
                        break;
                    case 1:
                        typeindex = 0;
                        break;
                    case 2:
                        typeindex = 1;
                        break;
                    case 3:
                        typeindex = 4;
                        break;
                    case 4:
                        typeindex = 3;
                        break;
                    default:
                        typeindex = -1;
                        break;
                }
                share(typeindex);
            });
        }

        private void share(int type) {
            // The sheet is dismissed before the throw, and the exception then propagates out of
            // the click handler.
            if (TextUtils.isEmpty(shareUrl)||mBaseView==null) {
                dismiss();
                throw new RuntimeException("请先初始化分享的属性");
            }
            // After umShareWeb returns, the sheet closes.
            SocializeUtil.umShareWeb(getActivity(), type, shareUrl, title, content, imageUrl, new SocializeShareListener(mBaseView,contentId,"content"));
            dismiss();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ShareHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView name;
            LinearLayout rootView;

            public ShareHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder; common_item_share must contain image, name
                // and root_view, and root_view must be a LinearLayout or the cast fails.
                image = (ImageView) itemView.findViewById(R.id.image);
                name = (TextView) itemView.findViewById(R.id.name);
                rootView = (LinearLayout) itemView.findViewById(R.id.root_view);
            }
        }

    }


    /**
     * Pairs a label with a drawable resource id for one grid cell.
     */
    public static class ShareItem {

        public ShareItem(String name, int drawable) {
            this.name = name;
            this.drawable = drawable;
        }

        private String name;
        private int drawable;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }
    }

}
