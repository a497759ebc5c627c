/*
 * Constants shared across modules, grouped into three nested classes: string keys, share-card
 * titles, descriptions and URLs, and int codes for H5 page types. Several share strings are
 * positional format patterns, so callers must supply the matching arguments in order.
 */
package com.obderix.wangwangsocial.commonservice.app;

public class AppConstant {
    /**
     * These nested classes are non-static, but their fields are compile-time constants, so they
     * are read as AppConstant.Key.NAME without any instance.
     */
    public class Key {
        public static final String OPEN_TARGET_SHARE_APP = "key_share_app";
        public static final String OPEN_TARGET_SHARE_CONTENT = "app";
        public static final String OPEN_TARGET_PRAISE = "key_praise_list";
        public static final String OPEN_TARGET_COMMENT = "key_comment_list";
        public static final String OPEN_TARGET_FOLLOW = "key_follow_list";
        public static final String OPEN_TARGET_C2C = "key_c2c";
    }

    public class Share {
        public static final String SHARE_APP_TITLE = "音之APP-你的声音掌控世界";
        public static final String SHARE_APP_DESC = "嘿，悄悄跟你说个有意思的事儿，点我探秘！";
        public static final String SHARE_APP_URL_IMAGE = "http://cdn.example/app_v3.0.0NewIcon.png";
        /**
         * Takes one integer at %1$d, e.g. a share id of 42 gives a URL ending in shareId=42;
         * passing a String instead makes String.format throw.
         */
        public static final String SHARE_APP_URL = "http://share.example/share/H5/personal/index.html?shareId=%1$d";

        /**
         * Title patterns take two strings in order, %1$s then %2$s, placed directly before the
         * fixed text with no separator.
         */
        public static final String SHARE_CONTENT_IMAGE_TITLE = "%1$s%2$s发了一条帖子，分享给你看";
        public static final String SHARE_CONTENT_IMAGE_DESC = "";
        public static final String SHARE_CONTENT_IMAGE_URL_IMAGE = "";
        /**
         * Content URLs take two integers, the content id at %1$d and the user id at %2$d.
         */
        public static final String SHARE_CONTENT_IMAGE_URL = "http://share.example/share/H5/imgSharing/index.html?contentId=%1$d&userId=%2$d";

        public static final String SHARE_CONTENT_VIDEO_TITLE = "%1$s%2$s发了一段视频，分享给你看";
        public static final String SHARE_CONTENT_VIDEO_DESC = "";
        public static final String SHARE_CONTENT_VIDEO_URL_IMAGE = "";
        public static final String SHARE_CONTENT_VIDEO_URL = "http://share.example/share/H5/videoSharing/index.html?contentId=%1$d&userId=%2$d";

        public static final String SHARE_CONTENT_VOICE_TITLE = "%1$s%2$s发了一段语音，分享给你听";
        public static final String SHARE_CONTENT_VOICE_DESC = "";
        public static final String SHARE_CONTENT_VOICE_URL_IMAGE = "http://cdn.example/voiceUseGuide_playContent_white.png";
        public static final String SHARE_CONTENT_VOICE_URL = "http://share.example/share/H5/imgSharing/index.html?contentId=%1$d&userId=%2$d";

        public static final String SHARE_CONTRACT = "您的好友%1$s想跟你一起去个神秘的基地，点我上车！";

    }

    public class H5 {
        public static final int TYPE_PROTOCOL = 256;
        public static final int TYPE_TREATY = 257;
        public static final int TYPE_PRIVACY = 258;
        public static final int TYPE_LEVEL = 259;
    }

}
