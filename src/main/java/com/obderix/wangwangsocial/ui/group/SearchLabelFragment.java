/*
 * Searches group labels for keys that arrive on the RxBus, shows the matches in a list, and posts
 * a chosen label back on the bus. An empty key in a LabelsSearchEvent clears the list; any other
 * key makes the presenter fetch the first page of matching labels. The presenter answers through
 * getSearchResult, which refills searchResult and refreshes the adapter that shows it. Tapping a
 * row posts a LabelAddEvent carrying that row's tag name. initView must run before setListener and
 * initEvent, since both use the adapter it creates.
 */
package com.obderix.wangwangsocial.ui.group;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.common.MvpFragment;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.selbedex.utils.EmptyUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.SearchLabel;
import com.obderix.wangwangsocial.event.LabelAddEvent;
import com.obderix.wangwangsocial.event.LabelsSearchEvent;
import com.obderix.wangwangsocial.ui.group.presenter.SearchLabelPresenter;
import com.obderix.wangwangsocial.ui.group.view.SearchLabelView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SearchLabelFragment extends MvpFragment<SearchLabelPresenter> implements SearchLabelView {
    @BindView(R.id.rv_labels_list)
    RecyclerView rvLabelsList;
    @BindView(R.id.tv_recommend_labels)
    TextView tvRecommendLabels;
    /**
     * Page size sent with every search. Nothing in this class changes pageNum, so each search asks
     * for page 1 with 10 labels.
     */
    private final int PAGE_SIZE = 10;
    private int pageNum = 1;
    /**
     * The adapter is given this list, which is then cleared and refilled in place rather than
     * replaced.
     */
    private List<SearchLabel> searchResult = new ArrayList<>();
    private String searchKey;
    private BaseQuickAdapter<SearchLabel, BaseViewHolder> adapter;



    public static SearchLabelFragment newInstance() {

        Bundle args = new Bundle();

        SearchLabelFragment fragment = new SearchLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SearchLabelPresenter createPresenter() {
        return new SearchLabelPresenter(getContext(), disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_search_labels;
    }

    @Override
    protected void initView() {
        searchResult.clear();
        rvLabelsList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLabelsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 20 dp gap above every row except the first and below the last row. With
                // three results, rows 1 and 2 get a top gap and row 2 also gets a bottom gap. With
                // no results, size - 1 is -1, so no row matches.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = SizeUtils.dp2px(20);
                }
                if (parent.getChildAdapterPosition(view) == searchResult.size() - 1) {
                    outRect.bottom = SizeUtils.dp2px(20);
                }
            }

        });
        adapter = new BaseQuickAdapter<SearchLabel, BaseViewHolder>(
                R.layout.item_label_search, searchResult) {
            @Override
            protected void convert(BaseViewHolder helper, SearchLabel item) {
                // Sets the title to the tag name and the usage line to both counts; 3 groups and
                // 12 users give 已有3个群组使用 | 已有12位用户使用.
                helper.setText(R.id.tv_title,item.getTagName())
                    .setText(R.id.tv_group_used,
                            String.format(Locale.CHINA,"已有%1$d个群组使用 | 已有%2$d位用户使用",
                                    item.getGroupUseNum(),item.getUserUseNum()));
            }
        };
        rvLabelsList.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes searchResult, the same list the adapter displays.
                RxBusHelper.post(new LabelAddEvent(true, searchResult.get(position).getTagName()));
            }
        });
    }

    @Override
    protected void initEvent() {
        RxBusHelper.onEventMainThread(LabelsSearchEvent.class, disposables, new OnEventListener<LabelsSearchEvent>() {
            @Override
            public void onEvent(LabelsSearchEvent event) {
                // An empty key clears the results and the header text at once, without calling the
                // presenter.
                if (EmptyUtils.isEmpty(event.getSearchKey())) {
                    searchResult.clear();
                    tvRecommendLabels.setText(null);
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-empty key becomes a one-item stream on the main thread. switchMap is
                    // used only to make the presenter call and record the key; the empty string it
                    // returns is dropped, since subscribe has no consumer.
                    Observable.just(event.getSearchKey())
                            .debounce(500, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .unsubscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .switchMap(new Function<String, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(@NonNull String s) throws Exception {

                                    // The labels come back through getSearchResult, not through
                                    // this stream.
                                    presenter.getSearchLabels(pageNum, PAGE_SIZE, s);
                                    SearchLabelFragment.this.searchKey = s;
                                    return Observable.just("");
                                }
                            })
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            })
                            .subscribe();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void getSearchResult(List<SearchLabel> searchResult) {
        // Replaces the previous results. An empty answer shows the no-result header over an empty
        // list, and a non-empty one shows the result header and its items.
        this.searchResult.clear();
        if (EmptyUtils.isNotEmpty(searchResult)) {
            tvRecommendLabels.setText(getString(R.string.group_label_search_result));
            this.searchResult.addAll(searchResult);
        } else {
            tvRecommendLabels.setText(getString(R.string.group_label_search_no_result));
        }
        // Refreshes the list in both cases, so stale rows from an earlier search disappear even
        // when nothing matched.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(int code, String error) {

    }
}
