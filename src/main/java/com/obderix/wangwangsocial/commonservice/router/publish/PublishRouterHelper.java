/*
 * Opens the publish page through ARouter. The four variants differ only in the extras they attach:
 * none, a list of selected image paths, a video with thumbnail, duration and uri, or an int type.
 */
package com.obderix.wangwangsocial.commonservice.router.publish;

import android.net.Uri;
import android.support.annotation.IntRange;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PublishRouterHelper {


    public static void toPublishPage() {
        ARouter.getInstance().build(PublishRouterPath.PublishActivity).navigation();
    }

    public static void toPublishPageWithImage(ArrayList<String> selectedList) {
        ARouter.getInstance().build(PublishRouterPath.PublishActivity)
                .withStringArrayList("selectedList", selectedList)
                .navigation();
    }

    /**
     * The video uri goes as a Parcelable under the key mVideoUri, while the video path and
     * thumbnail go as strings.
     */
    public static void toPublishPageWithVideo(String mSelectedVideo, String mVideoThumbnail, long duration, Uri mVideoUri) {
        ARouter.getInstance().build(PublishRouterPath.PublishActivity)
                .withString("selectedVideo", mSelectedVideo)
                .withString("thumbnail", mVideoThumbnail)
                .withLong("duration", duration)
                .withParcelable("mVideoUri", mVideoUri)
                .navigation();
    }

    /**
     * IntRange limits type to 0 or 1 for lint checks only; it is not enforced at run time.
     */
    public static void toPublishPageWithType(@IntRange(from = 0, to = 1) int type) {
        ARouter.getInstance().build(PublishRouterPath.PublishActivity)
                .withInt("type", type)
                .navigation();
    }

}
