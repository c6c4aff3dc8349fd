/*
 * Stand-in for the Unity engine's player frame (the engine's view lives in it; no engine here):
 * a plain FrameLayout.
 */
package com.common.game;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityFrameLayout extends FrameLayout {
    public UnityFrameLayout(Context context) {
        super(context);
    }
}
