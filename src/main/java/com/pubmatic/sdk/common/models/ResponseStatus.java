/*
 * Read-only holder for a response's numeric code, its message text and optional JSON data; nothing
 * in this class assigns these fields.
 */
package com.pubmatic.sdk.common.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ResponseStatus {
    private int code;
    @NonNull
    private String message;
    @Nullable
    private JSONObject data;

    @NonNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public JSONObject getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
