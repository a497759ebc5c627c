/*
 * Endless notice carousel: getItemCount always reports Integer.MAX_VALUE, and fixPosition wraps
 * each position onto the notice list. A notice whose isClick is above zero opens a page on tap,
 * but only once an activity is set and its link is non-empty. The link "shouce", compared ignoring
 * case, opens the voice page, and any other link opens as an H5 page. setList only stores the
 * list, so the caller must notify the adapter.
 */
package com.obderix.wangwangsocial.home.mvp.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garletra.baselib.util.XTextUtil;
import com.obderix.wangwangsocial.commonservice.router.profile.ProfileRouterHelper;
import com.obderix.wangwangsocial.home.R;
import com.obderix.wangwangsocial.modelservice.entities.dto.NoticeDTO;

import java.util.List;

/**
 * 首页循环公告适配器
 */
public class HomePageNoticeAdapter extends RecyclerView.Adapter<HomePageNoticeAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Used only as a gate: taps do nothing until setActivity has been given a non-null activity.
     */
    private Activity mActivity;

    private List<NoticeDTO> mList;

    public HomePageNoticeAdapter(Context context) {
        mContext = context;

    }

    public void setList(List<NoticeDTO> list) {
        mList = list;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_adapter_home_page_notice, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // fixPosition already tolerates a null or empty list by returning 0; the checks below then
        // stop binding, since 0 is out of range for an empty list, leaving the row unchanged.
        int fixPosition = fixPosition(position);
        if (mList == null) {
            return;
        }
        if (fixPosition < 0 || fixPosition >= mList.size()) {
            return;
        }
        NoticeDTO noticeData = mList.get(fixPosition);

        viewHolder.tv.setText(noticeData.getContent());
        // Clears any listener left from a recycled clickable notice before deciding whether this
        // one is clickable.
        viewHolder.tv.setOnClickListener(null);
        // 判断是否可点击
        if (noticeData.getIsClick() > 0) {
            viewHolder.tv.setOnClickListener(view -> {
                if (!XTextUtil.isEmpty(noticeData.getLinkUrl()) && mActivity != null) {
                    if (noticeData.getLinkUrl().equalsIgnoreCase("shouce")) {
                        ProfileRouterHelper.toVoicePage();
                    } else {
                        ProfileRouterHelper.toH5Page(noticeData.getLinkUrl(), "");
                    }
                }
            });
        }

    }

    /**
     * For example, with 4 notices position 10 maps to notice 2.
     */
    private int fixPosition(int position) {
        if (mList != null && mList.size() > 0) {
            return position % mList.size();
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        // Constant even with no notices, so the carousel can scroll without end; such rows simply
        // skip binding.
        return Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.text_view);
        }
    }
}
