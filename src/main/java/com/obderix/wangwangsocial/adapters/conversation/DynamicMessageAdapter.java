/*
 * Lists DynamicMessage entries through the shared base adapter, which asks createViewHolder for
 * holders whose bindData fills each row. A row shows the sender's head and nickname, the message
 * text, a formatted time and an optional picture, with a swipe menu holding a delete button.
 * Deleting closes the menu and reports only the bound position to OnDeleteListener. Tapping the
 * head or the name opens the sender's profile, and the whole-row click goes to the base holder
 * through setItemClick.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.selbedex.base.common.listener.SafeClickListener;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DynamicMessageAdapter extends BaseAdapter<DynamicMessage> {

    private OnDeleteListener onDeleteListener;
    private CompositeDisposable disposables;

    public DynamicMessageAdapter(OnDeleteListener onDeleteListener, CompositeDisposable disposables) {
        this.onDeleteListener = onDeleteListener;
        this.disposables = disposables;
    }

    /**
     * Receives the position the row had when it was last bound, not the item, so the owner looks
     * the entry up in its own data.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup root) {
        return new ViewHolder(context, root);
    }

    class ViewHolder extends BaseViewHolder<DynamicMessage> {

        @BindView(R.id.idy_riv_head)
        AsyncImageView idyRivHead;
        @BindView(R.id.idy_tv_name)
        TextView idyTvName;
        @BindView(R.id.idy_tv_message)
        TextView idyTvMessage;
        @BindView(R.id.idy_tv_time)
        TextView idyTvTime;
        @BindView(R.id.idy_riv_image)
        AsyncImageView idyRivImage;
        @BindView(R.id.cv_ib_delete)
        ImageButton cvIbDelete;
        @BindView(R.id.dm_item_layout)
        SwipeHorizontalMenuLayout dmItemLayout;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_dynamic_message);
        }

        @Override
        protected void bindData(final DynamicMessage itemValue, final int position, OnItemClickListener onItemClickListener) {
            // getUserInfo must be non-null for every entry, since the head URL, the nickname and
            // both profile clicks read it.
            String headUrl = ImageLoader.getInstance().convertUrl(itemValue.getUserInfo().getHeadUrl(), 49, 49);
            idyRivHead.setAvatar(headUrl, 0);
            if (!StringUtils.isEmpty(itemValue.getPicUrl())) {
                String imageUrl = ImageLoader.getInstance().convertUrl(itemValue.getPicUrl(), 87, 58);
                idyRivImage.setAvatar(imageUrl, 0);
            } else {
                // An entry with no picture gets the default image, which also clears a picture
                // left from a recycled row.
                idyRivImage.setImageResource(R.drawable.img_default);
            }

            cvIbDelete.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    dmItemLayout.smoothCloseMenu(200);
                    if (onDeleteListener != null) {
                        // position is the value captured at bind time, so if rows shift without a
                        // rebind it can point at a different entry.
                        onDeleteListener.onDelete(position);
                    }
                }
            });

            idyTvName.setText(itemValue.getUserInfo().getNickname());
            idyTvMessage.setText(itemValue.getMessage());
            // A new SimpleDateFormat is built on each bind, with the pattern month.day hour:minute
            // in the default locale.
            idyTvTime.setText(TimeUtils.millis2String(itemValue.getTime(), new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())));

            idyRivHead.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The head and the name both open the same profile, keyed by the sender's id.
                    NavigationManager.gotoUserInfo(getContext(), itemValue.getUserInfo().getId());
                }
            });
            idyTvName.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    NavigationManager.gotoUserInfo(getContext(), itemValue.getUserInfo().getId());
                }
            });
            // Hands the whole-row click to the base holder with this item and position.
            setItemClick(itemValue, position, onItemClickListener);
        }
    }
}
