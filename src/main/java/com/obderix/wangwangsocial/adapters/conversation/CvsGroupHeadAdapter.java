/*
 * Builds the small group-head cells inside a group conversation row, one per WangGroup in the
 * constructor's list, inflating a new cell on every getView. Groups whose id ends in "-0" show
 * their head picture or a default image. Other groups show the first character of their name. Each
 * cell carries an unread dot.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obderix.base.image.ImageLoader;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.WangGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CvsGroupHeadAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<WangGroup> groups;

    public CvsGroupHeadAdapter(List<WangGroup> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(AppContext.getInstance().getContext());
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so getView, with its unguarded groups.get, is never
        // called.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups == null ? null : groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WangGroup wangGroup = groups.get(position);
        View view;
        if (wangGroup.getGroupId().endsWith("-0")) {
            view = inflater.inflate(R.layout.item_group_head_img, null, false);
            CircleImageView imageView = view.findViewById(R.id.igh_civ_head);
            if (!StringUtils.isEmpty(wangGroup.getGroupHead())) {
                ImageLoader.getInstance().loadImageView(parent.getContext(), imageView, wangGroup.getGroupHead());
            } else {
                imageView.setImageResource(R.drawable.img_default);
            }
        } else {
            view = inflater.inflate(R.layout.item_group_head_txt, null, false);
            TextView textView = view.findViewById(R.id.igh_tv_head);
            if (!StringUtils.isEmpty(wangGroup.getGroupName())) {
                // For a name like "Hiking" this shows "H"; an empty or absent name leaves the text
                // as inflated.
                textView.setText(wangGroup.getGroupName().substring(0, 1));
            }
        }
        View vUnread = view.findViewById(R.id.igh_iv_unread);
        if (wangGroup.isUnread()) {
            // VISIBLE and INVISIBLE, rather than GONE, keep the dot's space, so cells keep the
            // same size whether read or not.
            vUnread.setVisibility(View.VISIBLE);
        } else {
            vUnread.setVisibility(View.INVISIBLE);
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return view;
    }
}
