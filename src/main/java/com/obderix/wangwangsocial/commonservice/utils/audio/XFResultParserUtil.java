/*
 * Joins the first candidate word of each entry in a recognition result's "ws" array into one
 * string, returning what it has gathered so far if the JSON does not parse.
 */
package com.obderix.wangwangsocial.commonservice.utils.audio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞听写结果（json）解析成文字
 */
public class XFResultParserUtil {

    /**
     * 取每个词（ws）的第一个候选（cw[0].w）拼接
     */
    public static String parseIatResult(String json) {
        StringBuilder result = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                result.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
