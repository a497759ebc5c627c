/*
 * Edits the current user's tags and reloads the user to refresh the tag view. A delete and a
 * reload both report through showChangeTag: a delete passes the item's position and no user, and a
 * reload passes -1 and the fetched user, so the view tells them apart by these arguments. Adding
 * tags goes through LoginRepository instead of PersonalRepository and ends in addTagSuccess. All
 * three calls show progress and toast the server message on failure.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.ui.personal.view.IUserTagView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UserTagPresenter extends BasePresenter<IUserTagView> {
    private PersonalRepository personalRepository = new PersonalRepository();
    private LoginRepository loginRepository = new LoginRepository();

    public UserTagPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * 删除当前用户的某个标签
     *
     * @param childPosition
     * @param tag
     */
    public void deleteOneTag(final int childPosition, String tag) {
        // The tag text alone tells the server what to delete. childPosition is only echoed back so
        // the view knows which item to remove.
        ApiExecutor.executeNone(personalRepository.deleteMyTag(tag), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // A null user marks this as the removal of a single tag, not a full reload.
                getView().showChangeTag(childPosition, null);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 添加多个标签
     *
     * @param choseTagContent
     */
    public void addTags(List<String> choseTagContent) {
        // Joins the tags with commas and no spaces, so ["a","b","c"] becomes "a,b,c". One tag
        // gives "a", and an empty list gives an empty string that is still sent.
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < choseTagContent.size(); i++) {
            str.append(choseTagContent.get(i));
            // The separator is skipped after the last item so the string has no trailing comma.
            if (i != choseTagContent.size() - 1) {
                str.append(",");
            }
        }
        ApiExecutor.executeNone(loginRepository.addUserTag(str.toString()), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                getView().addTagSuccess();
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param userId
     */
    public void getInforById(int userId) {
        ApiExecutor.execute(personalRepository.getUserInforById(userId), new ProgressObserver<LoginUserBean>(context, disposables) {
            @Override
            public void onNext(LoginUserBean loginUserBean) {
                // -1 marks a full reload, since no list position is negative.
                getView().showChangeTag(-1, loginUserBean);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
