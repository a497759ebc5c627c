/*
 * Screens extending it get the list layout with its title and list bound, and fill the rows
 * through showRows.
 */
package com.obderix.wangwangsocial.common;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the v1.5 list screens: a title over a list of one-line rows.
 */
public abstract class ListScreenActivity<P extends BasePresenter> extends MvpActivity<P> {

    @BindView(R.id.v15_title)
    protected TextView tvTitle;
    @BindView(R.id.v15_list)
    protected ListView lvList;
    protected ArrayAdapter<String> rows;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_list;
    }

    /**
     * The adapter is made on the first call; append false replaces the rows and true adds after
     * them, so ["a","b"] followed by ["c"] with append gives three rows.
     */
    protected void showRows(List<String> lines, boolean append) {
        if (rows == null) {
            rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
            lvList.setAdapter(rows);
        }
        if (!append) {
            rows.clear();
        }
        rows.addAll(lines);
    }
}
