/*
 * Shows a list of groups as contact rows. For each Group, convert binds the item_contacts layout
 * with a 49x49 avatar URL from ImageLoader, the group name, a tag line built from its labels and a
 * member-count line formatted from a string resource. The constructor also keeps the
 * CompositeDisposable the caller hands in.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.Group;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.widget.AsyncImageView;

import java.util.List;

public class GroupsAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    private CompositeDisposable disposables;

    public GroupsAdapter(@Nullable List<Group> data, CompositeDisposable disposables) {
        super(R.layout.item_contacts, data);
        this.disposables = disposables;
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        AsyncImageView headView = helper.getView(R.id.ic_head);
        String headUrl = ImageLoader.getInstance().convertUrl(item.getHeadUrl(), 49, 49);
        headView.setAvatar(headUrl, 0);
        // The member count fills the placeholder in the cvs_group_members pattern.
        String groupNumStr = String.format(AppContext.getInstance().getContext().getString(R.string.cvs_group_members), item.getMemberNum());
        StringBuffer buffer = new StringBuffer();
        // Each label becomes "#label " with a trailing space, so labels a and b give "#a #b "; an
        // empty list leaves the tag line empty.
        for (String label: item.getLabels()) {
            buffer.append("#").append(label).append(" ");
        }
        helper.setText(R.id.ic_name, item.getName())
                .setText(R.id.ic_labels, buffer.toString())
                .setText(R.id.ic_group, groupNumStr);
    }

}
