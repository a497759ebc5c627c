/* Stand-in for RongCloud's TextMessage (io.rong.message): a text message body ("RC:TxtMsg", JSON {"content":...}). */
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content");
            extra = json.optString("extra", null);
            JSONObject user = json.optJSONObject("user");
            if (user != null) {
                setUserInfo(parseJsonToUserInfo(user));
            }
            JSONObject mentioned = json.optJSONObject("mentionedInfo");
            if (mentioned != null) {
                setMentionedInfo(parseJsonToMentionInfo(mentioned));
            }
        } catch (JSONException e) {
            content = new String(data, StandardCharsets.UTF_8);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            json.putOpt("extra", extra);
            json.putOpt("user", getJSONUserInfo());
            json.putOpt("mentionedInfo", getJsonMentionInfo());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        // The parcel carries the content, the extra and the user info but not the mention info, so
        // mentions are lost when a message passes through a Parcel. RongCloud's TextMessage puts
        // its MentionedInfo in the parcel too.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) {
            TextMessage m = new TextMessage(ParcelUtils.readFromParcel(in));
            m.setExtra(ParcelUtils.readFromParcel(in));
            m.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            return m;
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return content;
    }
}
