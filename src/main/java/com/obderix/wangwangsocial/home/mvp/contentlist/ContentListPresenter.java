/*
 * Loads paged content lists (recommend, follow, interest and by tag) from ContentApi and gathers
 * the items in one list that the view reads through getContentList. Each loader picks its page via
 * fixCurrentPage and runs the request through ApiHelper.execute, which reports start and
 * completion to the view. A successful page goes to handleContentResponse, which clears the list
 * on refresh, appends the items, advances mCurrentPage and tells the view whether more pages
 * remain. All four loaders share the page counter and the list, so a non-refresh call continues
 * from whatever page the last successful load reached, whichever loader made it.
 */
package com.obderix.wangwangsocial.home.mvp.contentlist;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.ContentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.ContentListItemDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;

import java.util.ArrayList;
import java.util.List;

public class ContentListPresenter extends BaseMVPPresenter<ContentListContracts.View>
    implements ContentListContracts.Presenter {

    private static final int DEFAULT_PAGE_START = 1;
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh and is otherwise set from
     * the server's reported page plus one.
     */
    private int mCurrentPage = DEFAULT_PAGE_START;

    /**
     * Items from every page loaded since the last refresh; getContentList returns this same
     * instance, so the view sees appended items directly.
     */
    private List<ContentListItemDTO> mContentList = new ArrayList<>();

    public ContentListPresenter(ContentListContracts.View view) {
        super(view);
    }

    @Override
    public void getRecommendContentList(final boolean refresh, int type) {
        // fixCurrentPage runs while the request is being built, before any callback, so a refresh
        // resets mCurrentPage to 1 immediately.
        ApiHelper.execute(mView, ContentApi.getRecommendContentList(type, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<ContentListDTO>() {

            @Override
            public void onNext(ContentListDTO contentListDTO) {
                handleContentResponse(refresh, contentListDTO);

                if (refresh) {
                    // Only a refresh whose total is zero shows the hint; a later empty page does
                    // not.
                    if (contentListDTO.getTotal() == 0) {
                        mView.showFollowHint(true, "暂无数据");
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // The list is cleared only on success, so a failed refresh keeps the old items;
                // the "no data yet" hint shows only when nothing is displayed.
                if (refresh && getContentList().size() <= 0) {
                    mView.showFollowHint(true, "暂无数据");
                }
            }

        }, disposable -> {
            mView.onLoadContentListStart(refresh);

        }, () -> {
            if (mView != null) {
                mView.onLoadContentListCompleted(refresh);
            }
        });
    }

    @Override
    public void getFollowContentList(final boolean refresh, int type) {
        ApiHelper.execute(mView, ContentApi.getFollowContentList(type, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<ContentListDTO>() {

            @Override
            public void onNext(ContentListDTO contentListDTO) {
                handleContentResponse(refresh, contentListDTO);

                if (refresh) {
                    if (contentListDTO.getTotal() == 0) {
                        // The follow feed asks the user to go follow interesting people instead of
                        // showing the generic "no data yet" text.
                        mView.showFollowHint(true, "快去关注有趣的人");
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (refresh && getContentList().size() <= 0) {
                    mView.showFollowHint(true, "快去关注有趣的人");
                }
            }

        }, disposable -> {
            if (mView != null) {
                mView.onLoadContentListStart(refresh);
            }
        }, () -> {
            if (mView != null) {
                mView.onLoadContentListCompleted(refresh);
            }
        });
    }

    @Override
    public void getInterestContentList(final boolean refresh, int type) {
        ApiHelper.execute(mView, ContentApi.getInterestContentList(type, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<ContentListDTO>() {

            @Override
            public void onNext(ContentListDTO contentListDTO) {
                handleContentResponse(refresh, contentListDTO);

                if (refresh) {
                    if (contentListDTO.getTotal() == 0) {
                        mView.showFollowHint(true, "暂无数据");
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (refresh && getContentList().size() <= 0) {
                    mView.showFollowHint(true, "暂无数据");
                }
            }

        }, disposable -> {
            if (mView != null) {
                mView.onLoadContentListStart(refresh);
            }
        }, () -> {
            if (mView != null) {
                mView.onLoadContentListCompleted(refresh);
            }
        });
    }

    @Override
    public void getContentTagList(boolean refresh, String tag) {
        // Same flow as the other loaders, but keyed by a tag string instead of a numeric type.
        ApiHelper.execute(mView, ContentApi.getContentTagList(tag, fixCurrentPage(refresh), DEFAULT_PAGE_SIZE), new ErrorHandleObserver<ContentListDTO>() {

            @Override
            public void onNext(ContentListDTO contentListDTO) {
                handleContentResponse(refresh, contentListDTO);

                if (refresh) {
                    if (contentListDTO.getTotal() == 0) {
                        mView.showFollowHint(true, "暂无数据");
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (refresh && getContentList().size() <= 0) {
                    mView.showFollowHint(true, "暂无数据");
                }
            }

        }, disposable -> {
            if (mView != null) {
                mView.onLoadContentListStart(refresh);
            }
        }, () -> {
            if (mView != null) {
                mView.onLoadContentListCompleted(refresh);
            }
        });
    }

    /**
     * Example: after pages 1 and 2 are loaded mCurrentPage is 3, so refresh=true stores and
     * returns 1, while refresh=false returns 3.
     */
    private int fixCurrentPage(boolean refresh) {
        if (refresh) {
            mCurrentPage = DEFAULT_PAGE_START;
        }
        return mCurrentPage;
    }

    private void handleContentResponse(boolean refresh, ContentListDTO contentListDTO) {
        if (refresh) {
            mContentList.clear();
        }

        // noMore stays false when the response or its list is null, so the view still allows
        // loading more.
        boolean noMore = false;

        if (contentListDTO != null && contentListDTO.getList() != null) {
            // The next page comes from the page the server reports, not the page requested; for
            // example, current=2 gives 3.
            mCurrentPage = contentListDTO.getCurrent() + 1;
            mContentList.addAll(contentListDTO.getList());

            // Example: with total 23 and pages of 10, after page 3 the list holds 23, and 23 >= 23
            // sets noMore. A total of 0 with an empty list also sets it, since 0 >= 0.
            if (mContentList.size() >= contentListDTO.getTotal()) {
                noMore = true;
            }
        }

        if (mView != null) {
            // Runs on every successful response, including one without a list, so the view always
            // receives a noMore value.
            mView.onRefreshContentList(noMore);
        }
    }

    @Override
    public List<ContentListItemDTO> getContentList() {
        return mContentList;
    }

}
