/* Stand-in for RongCloud's MentionedInfo (io.rong.imlib.model): the users a message mentions (@). */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo implements Parcelable {
    private final List<String> userIds;
    private final String content;

    /**
     * Takes no MentionedType, unlike RongCloud's constructor, which also says whether all users or
     * only the listed ones are mentioned.
     */
    public MentionedInfo(List<String> userIds, String content) {
        this.userIds = userIds == null ? new ArrayList<String>() : userIds;
        this.content = content;
    }

    public List<String> getMentionedUserIdList() {
        return userIds;
    }

    public String getMentionedContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(userIds);
        dest.writeString(content);
    }

    public static final Creator<MentionedInfo> CREATOR = new Creator<MentionedInfo>() {
        @Override
        public MentionedInfo createFromParcel(Parcel in) {
            List<String> ids = new ArrayList<>();
            in.readStringList(ids);
            return new MentionedInfo(ids, in.readString());
        }

        @Override
        public MentionedInfo[] newArray(int size) {
            return new MentionedInfo[size];
        }
    };
}
