/*
 * Pairs the feedback screen's view, which is told of success, with a presenter that submits text,
 * a type from 1 to 3, and image paths.
 */
package com.obderix.wangwangprofile.feedback;

import android.support.annotation.IntRange;

import com.garletra.baselib.mvp.IBasePresenter;
import com.garletra.baselib.ui.IBaseView;

import java.util.List;

public interface FeedbackContract {
    interface View extends IBaseView {
        void feedbackSuccess();
    }

    interface Presenter extends IBasePresenter {
        void feedback(String content, @IntRange(from = 1, to = 3) Integer type, List<String> imagePaths);
    }
}
