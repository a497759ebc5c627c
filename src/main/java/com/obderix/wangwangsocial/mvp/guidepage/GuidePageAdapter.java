/*
 * RecyclerView adapter that shows the same pictures as GuidePageActivity, one item per entry of
 * its static PICS array. Each bound item loads its picture through Glide. Only the last position
 * shows an enter button, and clicking it starts the home page.
 */
package com.obderix.wangwangsocial.mvp.guidepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.commonservice.router.home.HomeRouterHelper;

public class GuidePageAdapter extends RecyclerView.Adapter<GuidePageAdapter.ViewHolder> {
    private Context mContext;

    public GuidePageAdapter(Context mContext) {
        // Keeps the application context instead of the caller's, so the adapter holds no activity
        // reference. This context is also used for Glide and for starting the home page.
        this.mContext = mContext.getApplicationContext();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_guide_page, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int pic = GuidePageActivity.PICS[position];
        Glide.with(mContext)
                .load(pic)
                .into(holder.guideIV);
        // Visibility is set both ways on every bind because a recycled holder keeps its previous
        // state. With three pictures, position 2 is VISIBLE and positions 0 and 1 are GONE.
        holder.enterIV.setVisibility((position == GuidePageActivity.PICS.length - 1) ? View.VISIBLE : View.GONE);
        // A listener is attached at every position, but it can only be clicked where the button is
        // visible.
        holder.enterIV.setOnClickListener(view-> {
            HomeRouterHelper.startHomePage(mContext);
        });
    }

    @Override
    public int getItemCount() {
        return GuidePageActivity.PICS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView guideIV;
        ImageView enterIV;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            guideIV = itemView.findViewById(R.id.image_view);
            enterIV = itemView.findViewById(R.id.enter_btn);
        }
    }
}
