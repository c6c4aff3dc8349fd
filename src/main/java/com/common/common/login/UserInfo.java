/*
 * A signed-in user: the id and the nickname; toString(Context) gives them to the game as JSON
 * ({"userId": ..., "nickName": ...}, "" for what is unknown).
 */
package com.common.common.login;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final String userId;
    private final String nickName;

    public UserInfo(String userId, String nickName) {
        this.userId = userId == null ? "" : userId;
        this.nickName = nickName == null ? "" : nickName;
    }

    public String toString(Context ctx) {
        try {
            return new JSONObject().put("userId", userId).put("nickName", nickName).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
