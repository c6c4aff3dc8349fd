/*
 * Stand-in for the ad networks' SDKs (none can be had here): an ad of a kind asked for is loaded at
 * once and is then ready; showing a ready ad uses it up. No ad is drawn.
 */
package com.adv.core;

import android.content.Context;

import com.common.common.utils.DebugLog;

import java.util.HashSet;
import java.util.Set;

public class AdNetwork {
    private final Set<String> ready = new HashSet<>();
    private boolean inited;

    public void init(Context context) {
        inited = context != null;
    }

    public void load(String kind) {
        if (inited) {
            ready.add(kind);
        }
    }

    public boolean isReady(String kind) {
        return ready.contains(kind);
    }

    public boolean show(String kind) {
        boolean shown = ready.remove(kind);
        DebugLog.log("AdNetwork", "show " + kind + ": " + shown);
        return shown;
    }
}
