/*
 * Shows album rows from a cursor in a RecyclerView list: each bind builds an Album from the cursor
 * it is given, sets the title, loads the cover and tints the divider for the current skin. The
 * bound album is stored as a tag on the row view, and a click reads that tag back and hands it to
 * the listener set through setSelectListener. Row views are inflated in onCreateViewHolder, and
 * their child views are looked up once in the view holder.
 */
package com.obderix.wangwangsocial.mediaselector.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.wangwangsocial.mediaselector.R;
import com.obderix.wangwangsocial.mediaselector.model.Album;
import com.obderix.wangwangsocial.mediaselector.model.SelectorSpec;

public class AlbumAdapter2 extends BaseRecycleCursorAdapter<AlbumAdapter2.AlbumViewHolder> {

    private final LayoutInflater layoutInflater;
    /**
     * Null until setSelectListener is called; clicks are ignored while it is null.
     */
    private SelectListener mSelectListener;
    private Context mContext;

    public AlbumAdapter2(Context context, Cursor c) {
        super(context, c);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final Cursor cursor) {
        Album album = Album.valueOf(cursor);
        holder.albumTitle.setText(album.getDisplayName());
        // No image load is requested for an album whose cover path is null or empty.
        if (!TextUtils.isEmpty(album.getCoverPath())) {
            SelectorSpec.getInstance().getImageEngine().loadImage(mContext, album.getCoverPath(), null, holder.firstPic);

        }
        // The divider colour is set on every bind, choosing the default or the pink colour by the
        // active skin.
        if (SkinManager.getInstance().isDefaultSkin()) {
            holder.divider.setBackgroundResource(R.color.ms_album_divider);
        } else {
            holder.divider.setBackgroundResource(R.color.ms_album_divider_pink);
        }
        // The click handler reads the album from this tag at click time, so a recycled row always
        // reports the album it is currently bound to.
        holder.rootView.setTag(R.id.ms_tag_entity, album);
        holder.rootView.setOnClickListener(v -> {
            // The listener is read when the click happens, so a listener set after binding still
            // receives it.
            if ((v.getTag(R.id.ms_tag_entity) instanceof Album) && mSelectListener != null) {
                mSelectListener.onAlbumSelect((Album) v.getTag(R.id.ms_tag_entity));
            }
        });
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only to build layout params; attachToRoot is false because
        // RecyclerView adds the row itself.
        View root = layoutInflater.inflate(R.layout.ms_album_list_item2, parent, false);
        AlbumViewHolder vh = new AlbumViewHolder(root);
        return vh;
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView firstPic;
        TextView albumTitle;
        View rootView;
        View divider;

        private AlbumViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            albumTitle = itemView.findViewById(R.id.album_name);
            firstPic = itemView.findViewById(R.id.image_view);
            divider = itemView.findViewById(R.id.divider_line);
        }
    }

    /**
     * Callback that receives the album of a clicked row.
     */
    public interface SelectListener {
        void onAlbumSelect(Album album);
    }
}
