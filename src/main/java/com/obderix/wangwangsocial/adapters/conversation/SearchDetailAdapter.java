/*
 * Adapts search results to a RecyclerView as either group rows (showType 1) or person rows
 * (showType 2). Each row shows a name, a count line, an avatar and a tag line. Tags that exactly
 * equal a search keyword are moved to the front and coloured with the theme colour. Only the list
 * chosen by showType is counted, bound and used for clicks. The setters do not notify the adapter,
 * so the caller must refresh it after changing the type, keywords or listener.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.SearchGroupModel;
import com.obderix.wangwangsocial.data.model.SearchPersonalModel;
import com.garletra.baselib.manager.SkinManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailAdapter extends RecyclerView.Adapter<SearchDetailAdapter.SearchItemHolder> {

    private Context mContext;
    /**
     * 1 selects groups, 2 selects personals; any other value gives zero rows and binds nothing.
     */
    private int showType;
    /**
     * Each tag is compared with every keyword by String.equals, so matching is exact and
     * case-sensitive; a null or empty list turns highlighting off.
     */
    private List<String> keyWords;
    private List<SearchPersonalModel> personals;
    private List<SearchGroupModel> groups;
    private SearchItemClickListener listener;

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords;
    }

    public void setListener(SearchItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Both lists are kept as passed. Only the one matching showType needs to be non-null; a null
     * one counts as zero rows.
     */
    public SearchDetailAdapter(Context mContext, int showType, List<SearchPersonalModel> personals, List<SearchGroupModel> groups) {
        this.mContext = mContext;
        this.showType = showType;
        this.personals = personals;
        this.groups = groups;
    }

    @Override
    public SearchItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_item, parent, false);
        return new SearchItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchItemHolder holder, final int position) {
        // listener and showType are read when the click happens, not at bind time, so changing
        // them later still affects rows already shown.
        holder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (showType == 1) {
                        listener.groupItemClick(position, groups.get(position).getGroupId());//群聊
                    } else if (showType == 2) {
                        listener.personalItemClick(position, personals.get(position).getUserId());//单聊
                    }
                }
            }
        });
        // Every branch below sets tvTags, including the empty case, so a recycled holder never
        // keeps tags from an earlier row.
        if (showType == 1) {
            SearchGroupModel groupModel = groups.get(position);
            String groupName = groupModel.getGroupName() != null ? groupModel.getGroupName() : "";
            holder.tvName.setText(groupName);
            holder.tvNum.setText("目前" + groupModel.getUserCount() + "位Fan聊成员");
            ImageLoader.getInstance().loadImageView(mContext, holder.imgHead, groupModel.getCover());
            List<String> groupTags = groupModel.getGroupTags();
            if (groupTags != null && groupTags.size() != 0) {
                if (keyWords != null && keyWords.size() != 0) {
                    ArrayList<String> sameTag = new ArrayList<>();
                    ArrayList<String> diffTag = new ArrayList<>();
                    // Splits the tags into keyword matches and the rest, keeping the original
                    // order in each. Example: tags [a, b, c] with keywords [c] gives sameTag [c]
                    // and diffTag [a, b].
                    for (int i = 0; i < groupTags.size(); i++) {
                        boolean isSameTag = false;
                        for (int j = 0; j < keyWords.size(); j++) {
                            if (groupTags.get(i).equals(keyWords.get(j))) {
                                isSameTag = true;
                            }
                        }
                        if (isSameTag) {
                            sameTag.add(groupTags.get(i));
                        } else {
                            diffTag.add(groupTags.get(i));
                        }
                    }
                    // length stays 0 when nothing matched, so the colour span below covers no
                    // characters.
                    int length = 0;
                    StringBuffer tag = new StringBuffer();
                    if (sameTag.size() != 0) {
                        for (int k = 0; k < sameTag.size(); k++) {
                            tag.append("#" + sameTag.get(k));
                            tag.append(" ");
                        }
                        // length marks the end of the matched prefix, trailing space included.
                        // Example: "#c " gives 3, and the full text "#c #a #b " is coloured over
                        // 0..3 only.
                        length = tag.length();
                    }
                    if (diffTag.size() != 0) {
                        for (int l = 0; l < diffTag.size(); l++) {
                            tag.append("#" + diffTag.get(l));
                            tag.append(" ");
                        }
                    }
                    SpannableString tags = new SpannableString(tag);
                    // The colour comes from SkinManager, so it follows the active skin each time a
                    // row is bound.
                    ForegroundColorSpan color = new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color));
                    tags.setSpan(color, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvTags.setText(tags);
                } else {
                    StringBuffer tag = new StringBuffer();
                    for (int i = 0; i < groupTags.size(); i++) {
                        tag.append("#" + groupTags.get(i));
                        tag.append(" ");
                    }
                    holder.tvTags.setText(tag.toString());
                }
            } else {
                // A null or empty tag list clears the text, so the view does not show stale tags.
                holder.tvTags.setText("");
            }
        } else if (showType == 2) {
            SearchPersonalModel personalModel = personals.get(position);
            String nickname = personalModel.getNickName() != null ? personalModel.getNickName() : "";
            holder.tvName.setText(nickname);
            holder.tvNum.setText("加入" + personalModel.getGroupCount() + "个Fan聊");
            ImageLoader.getInstance().loadImageView(mContext, holder.imgHead, personalModel.getCover());
            List<String> userTags = personalModel.getUserTags();
            if (userTags != null && userTags.size() != 0) {
                // Same split and prefix colouring as the group branch, applied to the user tags.
                if (keyWords != null && keyWords.size() != 0) {
                    ArrayList<String> sameTag = new ArrayList<>();
                    ArrayList<String> diffTag = new ArrayList<>();
                    for (int i = 0; i < userTags.size(); i++) {
                        boolean isSameTag = false;
                        for (int j = 0; j < keyWords.size(); j++) {
                            if (userTags.get(i).equals(keyWords.get(j))) {
                                isSameTag = true;
                            }
                        }
                        if (isSameTag) {
                            sameTag.add(userTags.get(i));
                        } else {
                            diffTag.add(userTags.get(i));
                        }
                    }
                    int length = 0;
                    StringBuffer tag = new StringBuffer();
                    if (sameTag.size() != 0) {
                        for (int k = 0; k < sameTag.size(); k++) {
                            tag.append("#" + sameTag.get(k));
                            tag.append(" ");
                        }
                        length = tag.length();
                    }
                    if (diffTag.size() != 0) {
                        for (int l = 0; l < diffTag.size(); l++) {
                            tag.append("#" + diffTag.get(l));
                            tag.append(" ");
                        }
                    }
                    SpannableString tags = new SpannableString(tag);
                    ForegroundColorSpan color = new ForegroundColorSpan(SkinManager.getInstance().getColor(R.color.theme_color));
                    tags.setSpan(color, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvTags.setText(tags);
                } else {
                    StringBuffer tag = new StringBuffer();
                    for (int i = 0; i < userTags.size(); i++) {
                        tag.append("#" + userTags.get(i));
                        tag.append(" ");
                    }
                    holder.tvTags.setText(tag.toString());
                }
            } else {
                holder.tvTags.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        if (showType == 1) {
            if (groups != null) {
                return groups.size();
            }
            return 0;
        } else if (showType == 2) {
            if (personals != null) {
                return personals.size();
            }
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class SearchItemHolder extends RecyclerView.ViewHolder {
        private CircleImageView imgHead;
        private TextView tvName, tvTags, tvNum;
        private LinearLayout layItem;

        public SearchItemHolder(View itemView) {
            super(itemView);
            // The ids must match the views in layout_search_item.
            layItem = itemView.findViewById(R.id.lay_item_info);
            imgHead = itemView.findViewById(R.id.cimg_search_img);
            tvName = itemView.findViewById(R.id.tv_search_name);
            tvTags = itemView.findViewById(R.id.tv_search_tag);
            tvNum = itemView.findViewById(R.id.tv_search_number);
        }
    }

    /**
     * The id is getGroupId() for a group row and getUserId() for a person row.
     */
    public interface SearchItemClickListener {

        void personalItemClick(int position, int id);

        void groupItemClick(int position, int id);
    }
}
