/*
 * Shows a share tree for one object together with today's money, total money and a share count,
 * and opens rule and ranking pages in a web view. initView reads type and id from the launching
 * intent, then asks the presenter for the tree and for the summary. Tree data arrives through
 * showData, which passes it unchanged to the ShareView. The summary arrives through showShareTop,
 * which fills the three text views.
 */
package com.obderix.wangwangsocial.ui.story.activity;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.ShareTopModel;
import com.obderix.wangwangsocial.ui.story.model.ShareModel;
import com.obderix.wangwangsocial.ui.story.presenter.ShareTreePresenter;
import com.obderix.wangwangsocial.ui.story.view.ShareTreeView;
import com.obderix.wangwangsocial.ui.story.view.ShareView;
import com.obderix.wangwangsocial.view.SocialToolBar;

import java.util.List;
import java.util.Map;

//分享树
public class ShareTreeActivity extends MvpActivity<ShareTreePresenter> implements ShareTreeView {
    @BindView(R.id.tl_finsh)
    SocialToolBar tl_finsh;
    @BindView(R.id.share_tree)
    ShareView share_tree;
    private String type;
    /**
     * Defaults to 0 when the intent carries no "id" extra; it is appended as the objectId query
     * value of the ranking page address.
     */
    private int id;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
    @BindView(R.id.tv_todayMoney)
    TextView tv_todayMoney;
    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;
    @BindView(R.id.tv_shareCount)
    TextView tv_shareCount;
    @Override
    protected ShareTreePresenter createPresenter() {
        return new ShareTreePresenter(mContext,disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_share_tree;
    }

    @Override
    protected void initView() {
        type=getIntent().getStringExtra("type");
        id=getIntent().getIntExtra("id",0);
        // Called only after type and id are assigned, so getType and getId already return the
        // intent's values when the presenter starts.
        presenter.getShareData();
        presenter.getShareTopData();

    }

    @Override
    protected void setListener() {
        tl_finsh.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // 1: left (back) button, 2: right (rules) button
                if (clickType==1){
                    finish();
                }else if (clickType==2) {
                    NavigationManager.gotoWeb(mContext,"规则","http://share-host.example/share/v_1.5/about/common/sharedTree.html ");
                }
            }
        });
        iv_share_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opened depends on the id read in initView, since it is concatenated
                // into the address as objectId.
                NavigationManager.gotoWeb(mContext,"榜单","http://share-host.example/share/v_1.5/overall/index.html?objectId="+id);

            }
        });
    }

    @Override
    public void showData(List<ShareModel> sharenode, Map<Integer, Integer> inteve, int maxTop, int maxH,PointF point) {
        share_tree.setData(sharenode,inteve,maxTop,maxH,point);
    }

    @Override
    public void showShareTop(ShareTopModel shareTop) {
         // Each summary view is filled from the matching getter of the same ShareTopModel.
         tv_todayMoney.setText(shareTop.getTodayMoney());
         tv_totalMoney.setText(shareTop.getTotalMoney());
         tv_shareCount.setText(shareTop.getShareCount());

    }

    @Override
    public String getType() {
        return type;
    }
    @Override
    public int getId() {
        return id;
    }
}
