/*
 * The game's sensitive-word checks, handed to the sensitive-word provider the router holds (local
 * match, check by URL, third-party check); without a provider nothing is found ("", "{}").
 */
package com.common.common.helper;

import com.common.common.utils.ResultCallback;
import com.common.route.sensitiveword.SensitiveWordProvider;

import java.util.Collections;
import java.util.Set;

import app.route.ProviderRouter;

public class SensitiveWordHelper {
    /**
     * Looked up on every call. Each method below checks for null and answers a neutral result
     * instead of reaching a provider.
     */
    private static SensitiveWordProvider provider() {
        return ProviderRouter.getInstance().getProvider(SensitiveWordProvider.class);
    }

    public static Set<String> findSensitiveWords(String text) {
        SensitiveWordProvider p = provider();
        // Without a provider the result is Collections.emptySet, which cannot be changed, so
        // callers must not add to it.
        return p == null ? Collections.emptySet() : p.getSensitiveWord(text);
    }

    public static void checkByUrl(String text, ResultCallback<String> callback) {
        SensitiveWordProvider p = provider();
        if (p == null) {
            // callback must not be null. Without a provider it is called at once, on the caller's
            // thread, with "".
            callback.onResult("");
        } else {
            p.getSensitiveWordByUrl(text, callback);
        }
    }

    public static void checkThirdSensitiveInfo(int type, String info, String scene, ResultCallback<String> callback) {
        SensitiveWordProvider p = provider();
        if (p == null) {
            // Answers "{}" here rather than "", so a caller that parses the answer as JSON gets an
            // object with no keys.
            callback.onResult("{}");
        } else {
            p.checkThirdSensitiveInfo(type, info, scene, callback);
        }
    }
}
