/*
 * Routes a voice-command event by its intent type. Only the "view_commentNotice" intent has any
 * effect: it asks the callback to open the comment editor.
 */
package com.obderix.wangwangsocial.home.helper;

import com.obderix.wangwangsocial.speechservice.eventbus.AIUICommandEventMessage;

public class CommentCommandHelper {

    public interface CommentCommandCallback {
        void onShowCommentEditor();
    }

    /**
     * The intent type is compared by calling equals on it, so the event must carry a non-null
     * intent type. A null callback turns the matching branch into a no-op.
     */
    public static void handleCommentCommand(AIUICommandEventMessage eventMessage, CommentCommandCallback callback) {
        if (eventMessage.getIntentType().equals("view_commentNotice")) {
            if (null != callback) {
                callback.onShowCommentEditor();
            }
        } else if (eventMessage.getIntentType().equals("comment_photo")) {

        } else if (eventMessage.getIntentType().equals("comment_video")) {

        } else if (eventMessage.getIntentType().equals("comment_audio")) {
            
        }

    }
}
