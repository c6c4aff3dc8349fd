/*
 * Stand-in for the game engine's GL surface view (the engine draws the game in it; no engine here):
 * a plain GLSurfaceView with no renderer that keeps the multi-touch switch the SDK sets.
 */
package com.common.game;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GameGLSurfaceView extends GLSurfaceView {
    private boolean multipleTouchEnabled = true;

    public GameGLSurfaceView(Context context) {
        super(context);
    }

    public void setMultipleTouchEnabled(boolean enabled) {
        multipleTouchEnabled = enabled;
    }

    public boolean isMultipleTouchEnabled() {
        return multipleTouchEnabled;
    }
}
