/*
 * Stand-in for the remote AI question-and-answer service. It checks the request as the service
 * would (both keys and a question body) and answers through the AskCallback; with no service
 * here, a valid request fails with that reason.
 */
package com.common.game.aigc;

import android.text.TextUtils;

public class AIGCHelper {
    public interface AskCallback {
        void onFail(String msg);

        void onSuccess(String msg);
    }

    public static void ask(String accessKeyId, String accessKeySecret, String type, String model,
                           String returnType, String body, AskCallback callback) {
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(accessKeySecret)) {
            callback.onFail("missing access key");
            return;
        }
        if (TextUtils.isEmpty(body)) {
            callback.onFail("empty question");
            return;
        }
        callback.onFail("AI service not reachable");
    }
}
