/*
 * Represents one row of the message list, which is a notification, a private conversation or a
 * group conversation, and tells a multi-type list adapter which kind it is through getItemType().
 * It also implements Parcelable: writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR links the reader to the framework. The nested
 * ConversationType enum gives each kind a numeric code and a name.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 消息列表数据
 */
public class Conversation implements MultiItemEntity, Parcelable {

    /**
     * View type codes; CONVERSATION_GROUP is derived in getItemType rather than stored.
     */
    public static final int NOTIFICATION = 1;
    public static final int CONVERSATION = 2;
    public static final int CONVERSATION_GROUP = 3;

    private String targetId;
    private String conversationTitle;
    private String headUrl;
    private Spannable message;
    private ConversationType conversationType;
    private long conversationTime;
    private int unReadMessageCount;
    private int itemType;
    private boolean isStick;

    private List<WangGroup> groups;
    private boolean isExtrude;

    public Conversation(int itemType) {
        this.itemType = itemType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public long getConversationTime() {
        return conversationTime;
    }

    public void setConversationTime(long conversationTime) {
        this.conversationTime = conversationTime;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public Spannable getMessage() {
        return message;
    }

    public void setMessage(Spannable message) {
        this.message = message;
    }

    @Override
    public int getItemType() {
        // A row built with itemType 2 reports 3 when its type is GROUP; 1 stays 1 and 2 with
        // PRIVATE stays 2. With itemType 2, conversationType must already be set, since equals is
        // called on it.
        return itemType == 2 && conversationType.equals(ConversationType.GROUP) ? CONVERSATION_GROUP : itemType;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }

    public List<WangGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<WangGroup> groups) {
        this.groups = groups;
    }

    public boolean isExtrude() {
        return isExtrude;
    }

    public void setExtrude(boolean extrude) {
        isExtrude = extrude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        dest.writeString(this.targetId);
        dest.writeString(this.conversationTitle);
        dest.writeString(this.headUrl);
        // Only the plain text is written, so spans are not carried across; a null message stays
        // null.
        dest.writeString(this.message == null ? null : this.message.toString());
        // The enum travels as its ordinal with -1 for null: GROUP is written as 1 and read back
        // through values()[1].
        dest.writeInt(this.conversationType == null ? -1 : this.conversationType.ordinal());
        dest.writeLong(this.conversationTime);
        dest.writeInt(this.unReadMessageCount);
        // Booleans go out as byte 1 or 0 and come back true for any non-zero byte.
        dest.writeByte(this.isStick ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.groups);
        dest.writeByte(this.isExtrude ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a field added on one side
     * needs the same position on the other.
     */
    protected Conversation(Parcel in) {
        this.itemType = in.readInt();
        this.targetId = in.readString();
        this.conversationTitle = in.readString();
        this.headUrl = in.readString();
        String tmpMessage = in.readString();
        this.message = tmpMessage == null ? null : new SpannableString(tmpMessage);
        int tmpConversationType = in.readInt();
        this.conversationType = tmpConversationType == -1 ? null : ConversationType.values()[tmpConversationType];
        this.conversationTime = in.readLong();
        this.unReadMessageCount = in.readInt();
        this.isStick = in.readByte() != 0;
        // Relies on WangGroup's CREATOR to rebuild the list written by writeTypedList.
        this.groups = in.createTypedArrayList(WangGroup.CREATOR);
        this.isExtrude = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Conversation> CREATOR = new Parcelable.Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
            return new Conversation(source);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    public static enum ConversationType {
        PRIVATE(1, "private"),
        GROUP(2, "group");

        private int value = 1;
        private String name = "";

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the constant whose code matches, e.g. 2 gives GROUP; any unknown code, such as 0
         * or 5, falls back to PRIVATE.
         */
        public static ConversationType setValue(int code) {
            for (ConversationType status : ConversationType.values()) {
                if (code == status.getValue()) {
                    return status;
                }
            }
            return PRIVATE;
        }
    }

}
