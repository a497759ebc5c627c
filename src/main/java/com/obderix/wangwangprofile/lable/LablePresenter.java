/*
 * Keeps the full tag list and its split into selected and unselected tags for the tag screen.
 * getAllLable loads tags over the network, splits them on isSelfTag equal to 1 and tells the view
 * to refresh; refresh flips one tag's isSelfTag and redoes the split from allTags; commitLable
 * sends the selected ids back. Every view callback checks mView for null first.
 */
package com.obderix.wangwangprofile.lable;

import android.support.annotation.NonNull;

import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.obderix.wangwangsocial.modelservice.api.TagApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.TagInfoDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;

import java.util.ArrayList;
import java.util.List;

public class LablePresenter extends BaseMVPPresenter<LableContract.View> implements LableContract.Presenter {
    /**
     * getSelectedTags and getUnSelectedTags return these same list objects, which are cleared and
     * refilled on each split.
     */
    List<TagInfoDTO> selectedTags = new ArrayList<>();
    List<TagInfoDTO> unSelectedTags = new ArrayList<>();
    List<TagInfoDTO> allTags = new ArrayList<>();

    public LablePresenter(@NonNull LableContract.View view) {
        super(view);
    }

    @Override
    public void getAllLable() {
        ApiHelper.execute(mView, TagApi.taglist(), new ErrorHandleObserver<TagDTO>() {
            @Override
            public void onNext(TagDTO tagInfoDTOS) {
                // A null or empty response returns early and keeps the previous lists, so the view
                // is not told to refresh.
                if (tagInfoDTOS == null || tagInfoDTOS.getList() == null || tagInfoDTOS.getList().size() == 0) return;
                selectedTags.clear();
                unSelectedTags.clear();
                // allTags now refers to the response's own list, and refresh later changes
                // isSelfTag on those objects.
                allTags = tagInfoDTOS.getList();
                for (TagInfoDTO tagInfoDTO : allTags) {
                    if (tagInfoDTO.getIsSelfTag() == 1) {
                        selectedTags.add(tagInfoDTO);
                    } else {
                        unSelectedTags.add(tagInfoDTO);
                    }
                }
                if (mView != null) {
                    mView.refreshSelectedLable();
                    mView.refreshUnSelectedLable();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mView != null) {
                    mView.getLableError(ExceptionHandle.getMessage(t));
                }
            }
        }, disposable -> {
            // Runs with the subscription's disposable and shows a loading message; the no-argument
            // callback below hides it.
            if (mView != null) {
                mView.showLoading("加载中...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void commitLable(Iterable<TagInfoDTO> selectedTags) {
        // Joins tag ids with commas and no spaces: ids 3, 7 and 9 give "3,7,9", and an empty
        // iterable gives an empty string.
        StringBuilder tagIds = new StringBuilder();
        for (TagInfoDTO tagInfoDTO : selectedTags) {
            if (tagIds.length() == 0) {
                tagIds.append(tagInfoDTO.getTagId());
            } else {
                tagIds.append(",").append(tagInfoDTO.getTagId());
            }
        }
        ApiHelper.executeForData(mView, TagApi.updateTags(tagIds.toString()), new ErrorHandleObserver() {
            @Override
            public void onNext(Object o) {
                if (mView != null) {
                    mView.commitLableSuccess();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (mView != null) {
                    mView.commitLableError("");
                }
            }
        }, disposable -> {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
        }, () -> {
            if (mView != null) {
                mView.hideLoading();
            }
        });
    }

    @Override
    public List<TagInfoDTO> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public List<TagInfoDTO> getUnSelectedTags() {
        return unSelectedTags;
    }

    @Override
    public void refresh(int tagId,boolean isChecked) {
        // Does nothing until a non-empty tag list has loaded.
        if (allTags == null || allTags.size() == 0) return;
        // toggle the tag: a selected one is deselected, an unselected one is selected
        for (TagInfoDTO tagInfoDTO : allTags) {
            // Only the first tag with a matching id is changed; isChecked true sets isSelfTag to
            // 0, so a tag tapped in the selected group moves to unselected, while false sets it to
            // 1.
            if (tagInfoDTO.getTagId() == tagId) {
                tagInfoDTO.setIsSelfTag(isChecked ? 0 : 1);
                break;
            }
        }
        // The split is rebuilt from allTags, so the order within each group follows the loaded
        // list rather than the order of taps.
        selectedTags.clear();
        unSelectedTags.clear();
        for (TagInfoDTO tagInfoDTO : allTags) {
            if (tagInfoDTO.getIsSelfTag() == 1) {
                selectedTags.add(tagInfoDTO);
            } else {
                unSelectedTags.add(tagInfoDTO);
            }
        }
        if (mView != null) {
            mView.refreshSelectedLable();
            mView.refreshUnSelectedLable();
        }
    }
}
