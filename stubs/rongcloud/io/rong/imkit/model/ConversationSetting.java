/* Stand-in for the IM kit's ConversationSetting (io.rong.imkit.model) of this app's IM build: a user's background picture for one conversation. */
package io.rong.imkit.model;

public class ConversationSetting {
    private final long userId;
    private final String targetId;
    private final String background;

    public ConversationSetting(long userId, String targetId, String background) {
        this.userId = userId;
        this.targetId = targetId;
        this.background = background;
    }

    public long getUserId() {
        return userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getBackground() {
        return background;
    }
}
