/*
 * Supplies rows for a list of WangGroup entries. getCount and getItem read the list given to the
 * constructor, and getView inflates a new row for each position. A group whose id ends in "-0"
 * gets an image layout with its head picture. Any other group gets a text layout with the first
 * character of its name. Both kinds then show the full name and an unread marker whose opacity
 * follows isUnread. The list is held by reference, so a caller that changes it must notify the
 * adapter.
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

public class ChatGroupsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<WangGroup> groups;

    public ChatGroupsAdapter(List<WangGroup> groups) {
        this.groups = groups;
        inflater = LayoutInflater.from(AppContext.getInstance().getContext());
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host view never calls getView, which reads the list
        // without a null check.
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
            view = inflater.inflate(R.layout.item_chat_title_group_img, null, false);
            CircleImageView imageView = view.findViewById(R.id.ctg_civ_head);
            if (!StringUtils.isEmpty(wangGroup.getGroupHead())) {
                ImageLoader.getInstance().loadImageView(parent.getContext(), imageView, wangGroup.getGroupHead());
            } else {
                // With no head URL, the default drawable fills the circle.
                imageView.setImageResource(R.drawable.img_default);
            }
        } else {
            view = inflater.inflate(R.layout.item_chat_title_group_txt, null, false);
            TextView textView = view.findViewById(R.id.ctg_tv_forum);
            if (!StringUtils.isEmpty(wangGroup.getGroupName())) {
                // For a name such as "Hiking" the badge shows "H"; an empty or absent name leaves
                // the text as inflated.
                textView.setText(wangGroup.getGroupName().substring(0, 1));
            }
        }
        TextView tvName = view.findViewById(R.id.ctg_tv_name);
        tvName.setText(wangGroup.getGroupName() == null ? "" : wangGroup.getGroupName());
        View vUnread = view.findViewById(R.id.ctg_iv_unread);
        if (wangGroup.isUnread()) {
            vUnread.setAlpha(1);
        } else {
            vUnread.setAlpha(0);
        }
        // From here on the marker carries the row position as its id instead of
        // R.id.ctg_iv_unread.
        vUnread.setId(position);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return view;
    }
}
