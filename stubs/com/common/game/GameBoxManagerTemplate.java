/*
 * Stand-in for the game-box platform (the channel's mini-game centre): a launch request with a game
 * id is recorded in LAUNCHED; no platform is here to open the mini game, so nothing opens and the
 * listener hears nothing.
 */
package com.common.game;

import android.text.TextUtils;

import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameBoxManagerTemplate {
    public static final List<String> LAUNCHED = Collections.synchronizedList(new ArrayList<>());
    private static final GameBoxManagerTemplate INSTANCE = new GameBoxManagerTemplate();

    public static GameBoxManagerTemplate getInstance() {
        return INSTANCE;
    }

    public void launcherMiniGame(String gameId, GameBoxRequestListener listener) {
        if (TextUtils.isEmpty(gameId) || listener == null) {
            DebugLog.log("COM-GameBox", "launch refused: no game id or listener");
            return;
        }
        LAUNCHED.add(gameId);
        DebugLog.log("COM-GameBox", "launch " + gameId + ": no game box platform here");
    }
}
