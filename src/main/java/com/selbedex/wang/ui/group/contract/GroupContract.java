/*
 * Collects the view callbacks for the group screens, one nested interface per screen, each
 * extending BaseView. Every interface except the empty View has pre() and error(int status). Each
 * then adds callbacks for its own results, such as done, a screen-specific ...Done method, empty,
 * invite, or upload2Qiniu/uploadQiniu carrying an uploaded path or URL.
 */
package com.selbedex.wang.ui.group.contract;

import com.selbedex.base.mvp.BaseView;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.SubHomeGroupEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.List;

public interface GroupContract {


    interface GroupMembers extends BaseView {

        void pre();

        void done(List<UserEntity> list);

        void error(int status);

        void empty();
    }

    interface AttendGroup extends BaseView {

        void pre();

        void getGroupInfo(HomeGroupEntity entity);

        void getUserLabel(List<LabelEntity> labels);

        void updateDone(GroupEntity groupEntity);

        void upload2Qiniu(String path);

        void error(int status);
    }

    interface GroupHomeView extends BaseView {

        void pre();

        void homeInfoDone(HomeGroupEntity entity);

        void upload2Qiniu(String url);

        void modGroupInfoDone();

        void modGroupNameDone();

        void modGroupCoverDone();

        void modGroupLabelsDone();

        void error(int status);

        void dismissOrQuitGroup();
    }

    interface SubGroupHomeView extends BaseView {

        void pre();

        void subHomeInfoDone(SubHomeGroupEntity entity);

        void upload2Qiniu(String url);

        void modGroupInfoDone();

        void modGroupNameDone();

        void modGroupCoverDone();

        void modGroupLabelsDone();

        void error(int status);
    }

    interface ModGroupNameAndCoverView extends BaseView {

        void pre();

        void uploadQiniu(String path);

        void modDone();

        void error(int status);
    }

    interface ModGroupDescription extends BaseView {

        void pre();

        void modDone();

        void error(int status);
    }

    interface ModGroupMyName extends BaseView {

        void pre();

        void upload2Qiniu(String path);

        void updateDone();

        void error(int status);
    }

    interface FriendsToInviteView extends BaseView {

        void pre();

        void done(List<UserEntity> list);

        void error(int status);

        void invite();

        void empty();
    }

    interface SearchUserToInviteView extends BaseView {

        void pre();

        void done(List<UserEntity> list);

        void error(int status);

        void invite();

        void empty();
    }

    /**
     * Matches the calls CreateGroupSettingPresenter makes on its view: pre when a request
     * subscribes, done with the created group, error with the server code, and isFirstPay with the
     * entity's flag or -1 when no entity came back.
     */
    interface CreateGroupSettingView extends BaseView {
        void pre();

        void done(GroupEntity groupEntity);

        void error(int status);

        void isFirstPay(int isPay);
    }

    /**
     * Matches CreateGroupPresenter's calls: pre before a cover upload, done with the uploaded URL,
     * and error(0) on any upload failure.
     */
    interface CreateGroupView extends BaseView {

        void pre();

        void done(String qiniuUrl);

        void error(int status);
    }

    interface SortView extends BaseView {

        void pre();

        void done();

        void error(int status);
    }

    interface GroupSetView extends BaseView {

        void pre();

        void done();

        void error(int status);
    }

    /**
     * Adds nothing to BaseView.
     */
    interface View extends BaseView {

    }

}
