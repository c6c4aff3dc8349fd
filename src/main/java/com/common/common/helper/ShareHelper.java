/*
 * The game's share requests, handed to the registered ShareProvider.
 */
package com.common.common.helper;

import com.common.common.utils.DebugLog;
import com.common.route.share.ShareProvider;

import app.route.ProviderRouter;

public class ShareHelper {
    private static ShareProvider provider() {
        ShareProvider p = ProviderRouter.getInstance().getProvider(ShareProvider.class);
        // When no ShareProvider is registered, this logs once per call and returns null; both
        // share methods then do nothing, and the caller gets no error.
        if (p == null) {
            DebugLog.log("COM-ShareHelper", "no share provider");
        }
        return p;
    }

    public static void share(int type, String title, String content, String imgPath, String[] imgPaths) {
        ShareProvider p = provider();
        if (p != null) {
            // All five arguments go to the provider as given, null included; nothing is checked
            // here.
            p.share(type, title, content, imgPath, imgPaths);
        }
    }

    public static void shareApp(int platform, String title, String content, String imgPath, String[] args, int shareType) {
        ShareProvider p = provider();
        if (p != null) {
            p.shareApp(platform, title, content, imgPath, args, shareType);
        }
    }
}
