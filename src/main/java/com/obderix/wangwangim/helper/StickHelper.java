/*
 * Decides whether a conversation is pinned by matching its type ordinal and peer id against an
 * in-memory list that starts empty.
 */
package com.obderix.wangwangim.helper;

import com.obderix.wangwangim.bean.Stick;
import com.obderix.wangwangim.bean.WWConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 置顶的会话
 */
public class StickHelper {

    private static final StickHelper INSTANCE = new StickHelper();

    private final List<Stick> mSticks = new ArrayList<>();

    public static StickHelper getInstance() {
        return INSTANCE;
    }

    public boolean isStick(WWConversation conversation) {
        // A null conversation type is compared as -1 instead of throwing.
        int ordinal = conversation.getConversationType() == null ? -1 : conversation.getConversationType().ordinal();
        for (Stick stick : mSticks) {
            if (stick.getCvTypeOrdinal() == ordinal && stick.getIdentity().equals(conversation.getIdentify())) {
                return true;
            }
        }
        return false;
    }
}
