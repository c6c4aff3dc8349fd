/*
 * Sharing text and pictures from the game.
 */
package com.common.route.share;

import app.route.util.RouteProvider;

public interface ShareProvider extends RouteProvider {
    /**
     * In the start-up test, type 0 with only text opens a chooser whose intent carries content as
     * its EXTRA_TEXT.
     */
    void share(int type, String title, String content, String imgPath, String[] imgPaths);

    void shareApp(int platform, String title, String content, String imgPath, String[] args, int shareType);

    String getProviderVersion();
}
