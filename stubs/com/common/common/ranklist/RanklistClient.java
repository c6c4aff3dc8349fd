/*
 * Stand-in for the leaderboard service (its protocol is not part of this SDK): the boards live in
 * memory. An entry is one user's record on a board (the game id and board name); the board is
 * ordered by a numeric field of the records' custom data (JSON), highest first for rank order 0,
 * lowest first otherwise. Answers go to the callback passed: JSON text, or a code and a message.
 */
package com.common.common.ranklist;

import android.text.TextUtils;

import com.common.route.ranklist.IRanklistCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RanklistClient {
    /** Boards by "gameId/boardName"; each maps user id to the user's record. */
    private static final Map<String, Map<String, JSONObject>> BOARDS = new LinkedHashMap<>();

    public static synchronized void addRankData(String gameId, String rankProp, String userId, String country,
            String userName, String customData, int rankOrder, IRanklistCallback cb) {
        if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(rankProp) || TextUtils.isEmpty(userId)) {
            cb.onFail("400", "game id, board and user id are required");
            return;
        }
        try {
            JSONObject rec = new JSONObject().put("userId", userId).put("userName", userName)
                    .put("country", country).put("customData", customData == null ? "" : customData);
            Map<String, JSONObject> board = BOARDS.get(gameId + "/" + rankProp);
            if (board == null) {
                board = new LinkedHashMap<>();
                BOARDS.put(gameId + "/" + rankProp, board);
            }
            board.put(userId, rec);
            cb.onSuccess(rec.toString());
        } catch (JSONException e) {
            cb.onFail("500", e.getMessage());
        }
    }

    /** The names of the game's boards. */
    public static synchronized void queryRank(String gameId, String country, IRanklistCallback cb) {
        if (TextUtils.isEmpty(gameId)) {
            cb.onFail("400", "game id is required");
            return;
        }
        JSONArray names = new JSONArray();
        for (String key : BOARDS.keySet()) {
            if (key.startsWith(gameId + "/")) {
                names.put(key.substring(gameId.length() + 1));
            }
        }
        cb.onSuccess(names.toString());
    }

    /** Up to size entries of the board, from position rank (1 = first), each with its rank. */
    public static synchronized void queryRankList(String gameId, String userId, String customName, int rank, int size,
            int rankOrder, String rankPropertyName, String country, IRanklistCallback cb) {
        List<JSONObject> sorted = sorted(gameId, customName, rankOrder, rankPropertyName, cb);
        if (sorted == null) {
            return;
        }
        JSONArray out = new JSONArray();
        for (int i = Math.max(rank, 1) - 1; i < sorted.size() && out.length() < size; i++) {
            out.put(sorted.get(i));
        }
        cb.onSuccess(out.toString());
    }

    /** The user's own entry on the board, with its rank. */
    public static synchronized void queryUserRankList(String gameId, String userId, String customName, int rankOrder,
            String rankPropertyName, String country, IRanklistCallback cb) {
        List<JSONObject> sorted = sorted(gameId, customName, rankOrder, rankPropertyName, cb);
        if (sorted == null) {
            return;
        }
        for (JSONObject rec : sorted) {
            if (rec.optString("userId").equals(userId)) {
                cb.onSuccess(rec.toString());
                return;
            }
        }
        cb.onFail("404", "user " + userId + " is not on board " + customName);
    }

    private static List<JSONObject> sorted(String gameId, String board, int rankOrder, String field,
            IRanklistCallback cb) {
        if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(board) || TextUtils.isEmpty(field)) {
            cb.onFail("400", "game id, board and rank property are required");
            return null;
        }
        Map<String, JSONObject> entries = BOARDS.get(gameId + "/" + board);
        if (entries == null) {
            cb.onFail("404", "no board " + board);
            return null;
        }
        List<JSONObject> sorted = new ArrayList<>(entries.values());
        sorted.sort((a, b) -> Double.compare(value(b, field), value(a, field)) * (rankOrder == 0 ? 1 : -1));
        try {
            for (int i = 0; i < sorted.size(); i++) {
                sorted.set(i, new JSONObject(sorted.get(i).toString()).put("rank", i + 1));
            }
        } catch (JSONException e) {
            cb.onFail("500", e.getMessage());
            return null;
        }
        return sorted;
    }

    private static double value(JSONObject rec, String field) {
        try {
            return new JSONObject(rec.optString("customData")).optDouble(field, 0);
        } catch (JSONException e) {
            return 0;
        }
    }
}
