/*
 * Declares the callback interfaces that presenters call to report a request's progress to a
 * screen. Each of the five adds to BaseView a pre() hook and an error(int) hook, plus result
 * methods shaped for its own request: no data, a LoginEntity, an uploaded file path, a boolean
 * outcome or a list of labels.
 */
package com.selbedex.wang.ui.login.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.LoginEntity;

import java.util.List;

public interface LoginContract {

    interface View extends BaseView {
        void loading();

        void done();

        void empty();

        void error(int errorCode);

        void pre();
    }

    interface LoginView extends BaseView {
        void login(LoginEntity loginEntity);

        void error(int errorCode);

        void pre();
    }

    interface UploadAvatarView extends BaseView {
        void done(String url);

        void error(int errorCode);

        void pre();
    }

    interface ForgetPwdView extends BaseView {
        void getCode();

        void modifyPwd(boolean result);

        void error(int errorCode);

        void pre();
    }

    interface RegisterLabelsView extends BaseView {

        /**
         * done receives a non-empty list, and empty() covers a reply with no entries, so a view
         * can keep its empty state apart from its list state.
         */
        void done(List<LabelEntity> entities);

        void register(boolean result);

        void empty();

        void error(int errorCode);

        void pre();
    }

}
