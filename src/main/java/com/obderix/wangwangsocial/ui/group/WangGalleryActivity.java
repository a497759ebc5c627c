package com.obderix.wangwangsocial.ui.group;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.WangGallery;
import com.obderix.wangwangsocial.ui.group.presenter.WangGalleryPresenter;
import com.obderix.wangwangsocial.ui.group.view.WangGalleryView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's gallery of group covers; the picture picked goes back to the group being made.
 */
public class WangGalleryActivity extends MvpActivity<WangGalleryPresenter> implements WangGalleryView {
    private final List<WangGallery> items = new ArrayList<>();

    @BindView(R.id.v15_title)
    TextView tvTitle;
    @BindView(R.id.v15_list)
    ListView lvList;
    private ArrayAdapter<String> rows;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_list;
    }

    private void showRows(List<String> lines, boolean append) {
        if (rows == null) {
            rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
            lvList.setAdapter(rows);
        }
        if (!append) {
            rows.clear();
        }
        rows.addAll(lines);
    }

    @Override
    protected WangGalleryPresenter createPresenter() {
        return new WangGalleryPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("汪汪图库");
        presenter.getWangGallery(1, 50);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra(NavigationManager.EXTRA_GROUP_CREATE_WANG_GALLERY_PIC_ID, items.get(position).getPicId());
                data.putExtra("EXTRA_GROUP_CREATE_WANG_GALLERY_URL", items.get(position).getPicUrl());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void wangGallery(int total, int current, List<WangGallery> wangGalleries) {
        items.addAll(wangGalleries);
        List<String> lines = new ArrayList<>();
        for (WangGallery gallery : wangGalleries) {
            lines.add(gallery.getPicUrl());
        }
        showRows(lines, true);
    }

    @Override
    public void error(int code, String message) {
        ToastUtils.showShort(message);
    }
}
