/*
 * A RongIM message content tagged RCBQMM:EmojiMsg, stored and counted as unread. It carries a
 * content string, a JSON extra string, and user and mention info. encode and the byte[]
 * constructor give its JSON wire form, while writeToParcel and the Parcel constructor give its
 * parcel form.
 */
package com.ixdetec.bqmmplugin.rc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于构建 RCBQMM:EmojiMsg 自定义消息
 */

@MessageTag(value = "RCBQMM:EmojiMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class EmojiMessage extends MessageContent
{
    private static final String TAG = EmojiMessage.class.getSimpleName();
    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<EmojiMessage> CREATOR = new Parcelable.Creator<EmojiMessage>()
    {
        @Override
        public EmojiMessage createFromParcel(Parcel source)
        {
            return new EmojiMessage(source);
        }

        @Override
        public EmojiMessage[] newArray(int size)
        {
            return new EmojiMessage[size];
        }
    };
    private String bqmmContent;
    /**
     * JSON text such as the one built by sendFaceText; it is stored as a string and travels as a
     * string, so a round trip returns the same text.
     */
    protected String bqmmExtra;

    public String getBqmmContent()
    {
        return bqmmContent;
    }

    public void setBqmmContent(String bqmmContent)
    {
        this.bqmmContent = bqmmContent;
    }

    public String getBqmmExtra()
    {
        return bqmmExtra;
    }

    public void setBqmmExtra(String bqmmExtra)
    {
        this.bqmmExtra = bqmmExtra;
    }

    @Override
    public byte[] encode()
    {
        // The extra is left out when null or empty, and user and mention are left out when absent.
        // For example, content "hi" with no extra encodes as {"bqmmContent":"hi"}. A JSONException
        // is logged and the partly filled object is still encoded; null is returned only if UTF-8
        // is unsupported.
        JSONObject jsonObj = new JSONObject();
        try
        {
            jsonObj.put("bqmmContent", getBqmmContent());
            if (!TextUtils.isEmpty(getBqmmExtra()))
            {
                jsonObj.put("bqmmExtra", getBqmmExtra());
            }
            if (getJSONUserInfo() != null)
            {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null)
            {
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            }
        }
        catch (JSONException e)
        {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
        try
        {
            return jsonObj.toString().getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The field order here must match the Parcel constructor's reads; changing one without the
        // other shifts every value.
        ParcelUtils.writeToParcel(dest, getBqmmExtra());
        ParcelUtils.writeToParcel(dest, bqmmContent);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    public EmojiMessage(Parcel in)
    {
        // Reads in the same order writeToParcel writes: extra, content, user, mention.
        setBqmmExtra(ParcelUtils.readFromParcel(in));
        setBqmmContent(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * 构造函数
     *
     * @param content 消息内容
     */

    public EmojiMessage(String content)
    {
        setBqmmContent(content);
    }

    /**
     * Factory used by sendFaceText; it sets only the content, and the extra is added afterwards.
     */
    public static EmojiMessage obtain(String content)
    {
        EmojiMessage model = new EmojiMessage(content);
        model.setBqmmContent(content);
        return model;
    }

    public EmojiMessage(byte[] data)
    {
        // Each key is applied only when present, so a missing key leaves its field null. A parse
        // error is logged and leaves the fields after the failing key unset.
        String jsonStr = null;
        try
        {
            jsonStr = new String(data, "UTF-8");
        }
        catch (UnsupportedEncodingException e1)
        {
        }
        try
        {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("bqmmContent"))
            {
                setBqmmContent(jsonObj.optString("bqmmContent"));
            }
            if (jsonObj.has("bqmmExtra"))
            {
                setBqmmExtra(jsonObj.optString("bqmmExtra"));
            }
            if (jsonObj.has("user"))
            {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo"))
            {
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
        }
        catch (JSONException e)
        {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }
}
