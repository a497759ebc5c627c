/*
 * Lets the user pick tags from a list the presenter loads, then sends the picks back to it.
 * initView sets up an empty adapter and asks for the tags. showTags turns each TagModel into its
 * name and hands those lines to the inherited showRows. Taps toggle a name in chosen, and tapping
 * either the title or the confirm view submits chosen.
 */
package com.obderix.wangwangsocial.ui.login.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.ListScreenActivity;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.TagModel;
import com.obderix.wangwangsocial.ui.login.presenter.ChoseTagPresenter;
import com.obderix.wangwangsocial.ui.login.view.IChoseTagView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration's last step: pick the tags that describe the user.
 */
public class ChoseTagActivity extends ListScreenActivity<ChoseTagPresenter> implements IChoseTagView {
    /**
     * Holds tag names, not positions, so two rows with the same name share one entry: tapping one
     * adds it, and tapping the other then removes it.
     */
    private final List<String> chosen = new ArrayList<>();

    @Override
    protected ChoseTagPresenter createPresenter() {
        return new ChoseTagPresenter(this, disposables);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择标签");
        // rows with a check box, ticked and tinted while chosen
        rows = new ArrayAdapter<>(this, R.layout.item_v15_choice, new ArrayList<String>());
        lvList.setAdapter(rows);
        lvList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        presenter.getSysTags("1", "50");
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tag = rows.getItem(position);
                // remove returns false when the name was absent, which is the cue to add it.
                // Starting empty, a tap on "A" gives size 1, and a second tap gives 0.
                if (!chosen.remove(tag)) {
                    chosen.add(tag);
                }
                tvTitle.setText("已选 " + chosen.size() + " 个标签");
            }
        });
        View.OnClickListener send = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addTags(chosen);
            }
        };
        tvTitle.setOnClickListener(send);
        // This class sets no layout of its own, so the inherited one must contain v15_confirm.
        // Otherwise findViewById returns null and setVisibility throws.
        View confirm = findViewById(R.id.v15_confirm);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(send);
    }

    @Override
    public void showTags(List<TagModel> tags) {
        List<String> lines = new ArrayList<>();
        for (TagModel tag : tags) {
            lines.add(tag.getName());
        }
        showRows(lines, true);
    }

    /**
     * Called by the presenter once the tags are sent; it opens home and closes this screen so Back
     * does not return to it.
     */
    @Override
    public void jumpActivity() {
        NavigationManager.gotoHome(this);
        finish();
    }

    @Override
    public void noMoreTag() {
    }
}
