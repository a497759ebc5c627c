/*
 * Search screen that looks up either group chats or users; the mode is picked from a drop-down
 * popup. Typed text passes through LabelInputFilter. A whitespace keystroke turns the current text
 * into a tag, which is kept in labels and shown as a view in layTagContainer. The delete key on an
 * empty field removes the last tag. The complete button joins tags and remaining text into one
 * comma-separated keyword and asks the presenter for the first page, and scrolling asks for later
 * pages through RecyclerListener. The presenter answers through searchGroupSuccess,
 * searchPersonalSuccess or searchFail, which refill the groups or personals list in place and
 * switch between the hint, no-data and result views.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.utils.KeyboardUtils;
import com.obderix.base.utils.RegexUtils;
import com.obderix.base.utils.ScreenUtils;
import com.obderix.base.utils.SizeUtils;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.SearchDetailAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.SearchGroupModel;
import com.obderix.wangwangsocial.data.model.SearchPersonalModel;
import com.obderix.wangwangsocial.listener.EditTextWatcher;
import com.obderix.wangwangsocial.ui.conversation.presenter.SearchGroupPersonalPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.ISearchGroupPersonalView;
import com.obderix.wangwangsocial.ui.story.listener.RecyclerOnScrollListener;
import com.obderix.wangwangsocial.view.ZanyEditText;
import com.obderix.wangwangsocial.widget.popup.AutoPopupItemModel;
import com.obderix.wangwangsocial.widget.popup.AutoPopupWindow;
import com.garletra.baselib.manager.SkinManager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class SearchGroupPersonalActivity extends MvpActivity<SearchGroupPersonalPresenter> implements ISearchGroupPersonalView, AutoPopupWindow.OnItemClickListener {


    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_tag_container)
    LinearLayout layTagContainer;
    @BindView(R.id.et_search_input)
    ZanyEditText etSearchInput;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lay_hint_text)
    LinearLayout layHintText;
    @BindView(R.id.rcv_search_detail)
    RecyclerView rcvSearchDetail;
    /**
     * Hint for user mode while the field is empty and no tags exist; GROUP_HINT is its group-mode
     * counterpart.
     */
    private static final String PERSONAL_HINT = "输入账号、标签搜索";

    private static final String GROUP_HINT = "输入Fan聊名、标签搜索";
    private SearchDetailAdapter mAdapter;
    private AutoPopupWindow popupWindow;
    /**
     * Tags entered so far, in the same order as the tag views in layTagContainer; removeLabel
     * relies on that order to drop the matching pair, and LabelInputFilter refuses input once
     * three are held.
     */
    private ArrayList<String> labels = new ArrayList<>();
    /**
     * Mode values 1 and 2; the complete-button branch compares searchType against these literal
     * numbers directly.
     */
    public static final int SEARCH_GROUP = 1;
    public static final int SEARCH_PERSONAL = 1 << 1;
    /**
     * Starts in group mode, and initView hands this starting mode to the adapter.
     */
    private int searchType = SEARCH_GROUP;

    private LinearLayoutManager linearLayoutManager;
    private RecyclerListener loadListener;
    /**
     * Result lists given to the adapter in initView; the callbacks clear and refill these same
     * lists and then call notifyDataSetChanged.
     */
    private List<SearchPersonalModel> personals = new ArrayList<>();
    private List<SearchGroupModel> groups = new ArrayList<>();
    /**
     * Per-mode flags for whether another page may exist. A new search sets its mode's flag back to
     * true, and a short or empty first page sets it false. RecyclerListener only requests a page
     * while the current mode's flag is true.
     */
    private boolean personalHaveMore = true;
    private boolean groupHaveMore = true;

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_search_group_personal;
    }

    @Override
    protected SearchGroupPersonalPresenter createPresenter() {
        return new SearchGroupPersonalPresenter(mContext, disposables);
    }


    @Override
    protected void initView() {
        mAdapter = new SearchDetailAdapter(mContext, searchType, personals, groups);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvSearchDetail.setLayoutManager(linearLayoutManager);
        rcvSearchDetail.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // Puts the mode hint back once the field is empty and no tags remain, since addLabel
        // clears the hint while tags are present.
        etSearchInput.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0 && labels.size() == 0) {
                    etSearchInput.setHint(searchType == SEARCH_GROUP ? GROUP_HINT : PERSONAL_HINT);
                }
            }
        });
        // setFilters replaces any filters already on the field, so LabelInputFilter alone decides
        // what is kept.
        etSearchInput.setFilters(new InputFilter[]{new LabelInputFilter()});
        // Fires on every delete key, but removeLabel only acts when the text field is already
        // empty.
        etSearchInput.setDelKeyListener(new ZanyEditText.OnDelKeyListener() {
            @Override
            public void onKeyDown() {
                removeLabel();
            }
        });


        mAdapter.setListener(new SearchDetailAdapter.SearchItemClickListener() {


            @Override
            public void groupItemClick(int position, int id) {
                NavigationManager.gotoGroupCardActivity(mContext, id);
            }

            @Override
            public void personalItemClick(int position, int id) {
                NavigationManager.gotoUserInfo(mContext, id);
            }
        });


        // Built after initView has created linearLayoutManager, because the listener is given that
        // same manager.
        loadListener = new RecyclerListener(linearLayoutManager);
        rcvSearchDetail.addOnScrollListener(loadListener);
    }

    @OnClick({R.id.tv_search_type, R.id.tv_search_cancel})
    public void onViewClick(View view) {
        StringBuffer keyWord;
        switch (view.getId()) {
            case R.id.tv_search_type:
                //展示搜索类型
                if (popupWindow == null) {
                    popupWindow =
                            new AutoPopupWindow(mContext, getMenuItems());
                    popupWindow.setItemClickListener(this);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1f;
                            getWindow().setAttributes(lp);
                        }
                    });
                }

                if (!popupWindow.isShowing()) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.8f;
                    getWindow().setAttributes(lp);
                    int offsetX = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.popup_auto_width) - SizeUtils.dp2px(11);
                    popupWindow.showAsDropDown(tvSearchType, 0, 0);
                }


                break;
            case R.id.tv_search_cancel:
                //取消和完成按钮
                //点击完成执行搜索
                if (labels.size() == 0 && TextUtils.isEmpty(etSearchInput.getText())) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                } else {
                    // Builds the keyword from every tag followed by a comma, then the typed text.
                    // For example, tags a and b with text c give "a,b,c" in group mode and
                    // "a,b,c," in user mode.
                    keyWord = new StringBuffer();
                    if (labels.size() != 0) {
                        for (int i = 0; i < labels.size(); i++) {
                            keyWord.append(labels.get(i));
                            keyWord.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(etSearchInput.getText())) {
                        // Group mode appends the trimmed text without a trailing comma.
                        if (searchType == 1) {
                            keyWord.append(etSearchInput.getText().toString().trim());
                        } else if (searchType == 1 << 1) {
                            // In user mode with no tags, the bare text must pass
                            // RegexUtils.isMobileExact or the search is refused with a toast; once
                            // any tag exists, the text is appended unchecked.
                            if (TextUtils.isEmpty(keyWord)) {
                                if (!RegexUtils.isMobileExact(etSearchInput.getText().toString().trim())) {
                                    ToastUtils.showShort("请输入正确的账号，或按空格生成标签搜索！");
                                    return;
                                } else {
                                    keyWord.append(etSearchInput.getText().toString().trim());
                                    keyWord.append(",");
                                }
                            } else {
                                keyWord.append(etSearchInput.getText().toString().trim());
                                keyWord.append(",");
                            }

                        }
                    }
                }
                // A new search may have more pages again, so the current mode's flag and load-more
                // are both re-enabled. The first page is then requested with false for load-more.
                if (searchType == SEARCH_GROUP) {
                    groupHaveMore = true;
                } else if (searchType == SEARCH_PERSONAL) {
                    personalHaveMore = true;
                }
                loadListener.setLoadMoreEnableComplete(true);
                presenter.searchDetail(searchType, keyWord.toString(), false);

                KeyboardUtils.hideSoftInput(etSearchInput);
                break;
        }
    }

    @Override
    public void onItemClick(AutoPopupWindow popupWindow, int title) {
        // Dismissed first, so the dismiss listener restores the window alpha even when the chosen
        // mode is already active.
        popupWindow.dismiss();

        // Switching modes resets the field, tags, tag views and both result lists, and shows the
        // hint layout again in place of results or the no-data text. Choosing the mode already
        // active changes nothing.
        switch (title) {
            case R.string.search_add_group:
                //切换到搜索聊天
                if (searchType != SEARCH_GROUP) {
                    searchType = SEARCH_GROUP;
                    mAdapter.setShowType(searchType);
                    etSearchInput.setHint(GROUP_HINT);
                    etSearchInput.setText("");
                    labels.clear();
                    tvSearchType.setText(R.string.search_add_group);
                    layTagContainer.removeAllViews();
                    groups.clear();
                    personals.clear();
                    layHintText.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    rcvSearchDetail.setVisibility(View.GONE);
                }
                break;
            case R.string.search_add_personal:
                //切换到搜索个人
                if (searchType != SEARCH_PERSONAL) {
                    searchType = SEARCH_PERSONAL;
                    mAdapter.setShowType(searchType);
                    layTagContainer.removeAllViews();
                    etSearchInput.setHint(PERSONAL_HINT);
                    etSearchInput.setText("");
                    labels.clear();
                    tvSearchType.setText(R.string.search_add_personal);
                    personals.clear();
                    groups.clear();

                    layHintText.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    rcvSearchDetail.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Group entry first, then user; onItemClick matches each entry by its string resource id, not
     * by position.
     */
    private List<AutoPopupItemModel> getMenuItems() {
        List<AutoPopupItemModel> items = new ArrayList<>();
        AutoPopupItemModel fileModel = new AutoPopupItemModel(0, R.string.search_add_group);
        AutoPopupItemModel editModel = new AutoPopupItemModel(0, R.string.search_add_personal);
        items.add(fileModel);
        items.add(editModel);
        return items;
    }

    /**
     * Runs on every edit of the field. Whitespace-only input is swallowed, and when the field
     * already has text and the input is not a newline, the whole field text becomes a new tag. Any
     * other text goes through an 11-character length cap.
     */
    private class LabelInputFilter implements InputFilter {
        private final InputFilter lengthCap = new InputFilter.LengthFilter(11);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //只允许字母、数字、汉字、下划线和空白
            CharSequence result;
            // The pattern allows only ASCII letters, digits, underscore, CJK ideographs and
            // whitespace, and a mixed insertion is dropped whole. An empty source, as on deletion,
            // also fails and yields "", which leaves the deletion in effect.
            if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5\\s]+$", source)) {
                result = "";
            } else if (labels != null && labels.size() >= 3) {
                result = "";
            } else {
                //监听空格
                if (source.length() > 0 && source.toString().trim().isEmpty()) {
                    // Example: field "abc" and a space typed calls addLabel("abc") with the
                    // untrimmed field text, clears the field and keeps the space out.
                    if (dest.length() != 0 && !source.equals("\n")) {
                        addLabel(dest.toString());
                        result = "";
                    } else {
                        result = "";
                    }
                } else {
                    // The field holds at most 11 characters. With 8 characters kept from the field
                    // and 5 new characters, only the first 3 new ones are kept (null keeps all).
                    result = lengthCap.filter(source, start, end, dest, dstart, dend);
                }
            }
            return result;
        }
    }

    /**
     * Drops the last tag and the last tag view together, but only when the text field is empty and
     * at least one tag exists; the hint returns when the last tag goes.
     */
    private void removeLabel() {
        if (StringUtils.isEmpty(etSearchInput.getText().toString()) && labels != null && labels.size() > 0) {
            labels.remove(labels.size() - 1);
            layTagContainer.removeView(layTagContainer.getChildAt(layTagContainer.getChildCount() - 1));
            if (labels.size() == 0) {
                etSearchInput.setHint(searchType == SEARCH_GROUP ? GROUP_HINT : PERSONAL_HINT);
            }
        }
    }

    /**
     * Appends a tag view that shows the text after "#", in the skin's theme colour at 14dp with a
     * 6dp right margin, then clears the field and records the tag.
     */
    private void addLabel(String label) {
        TextView tvLabel = new TextView(this);
        tvLabel.setText("#" + label);
        tvLabel.setTextColor(SkinManager.getInstance().getColor(R.color.theme_color));
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.rightMargin = SizeUtils.dp2px(6);
        tvLabel.setLayoutParams(layoutParams);
        layTagContainer.addView(tvLabel);
        // The cleared text fires the watcher before the new tag is in labels, so with no earlier
        // tags the hint comes back; adding the tag and then clearing the hint undoes that.
        etSearchInput.setText("");
        labels.add(label);
        if (labels.size() != 0) {
            etSearchInput.setHint("");
        }
    }

    /**
     * Handles one page of group results. For a load-more page, an empty page turns load-more off
     * and a non-empty one turns it back on. isNewWord passes the tags to the adapter and drops
     * earlier results. A load-more page is appended, while a first page replaces the list and
     * switches the visible views.
     */
    @Override
    public void searchGroupSuccess(List<SearchGroupModel> searchGroupModels, boolean isLodMore, boolean isNewWord) {
        if (isLodMore) {
            if (searchGroupModels == null || searchGroupModels.size() == 0) {
                loadListener.setLoadMoreEnableComplete(false);
            } else {
                loadListener.setLoadMoreEnableComplete(true);
            }
        }

        KLog.e("------------search group success---------");
        if (isNewWord) {
            mAdapter.setKeyWords(labels);
            groups.clear();
        }
        if (isLodMore) {
            if (searchGroupModels != null) {
                groups.addAll(searchGroupModels);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setShowType(searchType);
            groups.clear();
            if (searchGroupModels == null || searchGroupModels.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
                rcvSearchDetail.setVisibility(View.GONE);
                // An empty first page shows the no-data text and stops further page requests.
                groupHaveMore = false;
            } else {
                // A first page of 12 items, for example, is under 20, so no further page is
                // requested for this search.
                if (searchGroupModels.size() < 20) {
                    groupHaveMore = false;
                }
                tv_no_data.setVisibility(View.GONE);
                rcvSearchDetail.setVisibility(View.VISIBLE);
                groups.addAll(searchGroupModels);
            }
            layHintText.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as searchGroupSuccess for users, except that an empty load-more page also sets
     * personalHaveMore to false.
     */
    @Override
    public void searchPersonalSuccess(List<SearchPersonalModel> searchPersonalModels, boolean isLodMore, boolean isNewWord) {
        if (isLodMore) {
            if (searchPersonalModels == null || searchPersonalModels.size() == 0) {
                loadListener.setLoadMoreEnableComplete(false);
            } else {
                loadListener.setLoadMoreEnableComplete(true);
            }
        }
        KLog.e("------------search personal success---------");
        if (isNewWord) {
            mAdapter.setKeyWords(labels);
            personals.clear();
        }
        if (isLodMore) {
            if (searchPersonalModels == null || searchPersonalModels.size() == 0) {
                personalHaveMore = false;
            }
            if (searchPersonalModels != null) {
                personals.addAll(searchPersonalModels);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setShowType(searchType);
            personals.clear();
            if (searchPersonalModels == null || searchPersonalModels.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
                rcvSearchDetail.setVisibility(View.GONE);
                personalHaveMore = false;
            } else {
                if (searchPersonalModels.size() < 20) {
                    personalHaveMore = false;
                }
                tv_no_data.setVisibility(View.GONE);
                rcvSearchDetail.setVisibility(View.VISIBLE);
                personals.addAll(searchPersonalModels);
            }
            layHintText.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchFail(boolean isLodMore, String msg) {
        // A failed next page opens load-more again, so the next scroll asks for it once more.
        if (isLodMore) {
            loadListener.setLoadMoreEnableComplete(true);
        }
        ToastUtils.showShort(msg);
    }

    private class RecyclerListener extends RecyclerOnScrollListener {

        public RecyclerListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        /**
         * Requests the next page of the current mode only while that mode's flag allows it,
         * passing no keyword and true for load-more.
         */
        @Override
        public void onLoadMore(int currentPage) {
            if (searchType == SEARCH_GROUP && groupHaveMore) {
                presenter.searchDetail(searchType, null, true);

            }

            if (searchType == SEARCH_PERSONAL && personalHaveMore) {
                presenter.searchDetail(searchType, null, true);

            }
        }
    }
}
