/*
 * The licence number ("banhao") texts a game shows in some markets.
 */
package com.common.route.banhao;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.route.util.RouteProvider;

public interface BanhaoProvider extends RouteProvider {
    String getBanhaoString();

    String getBanhaoInGame(Activity activity);

    List<String> getBanhaoByPrivacy(Activity activity);

    String getBanhaoCode();

    void showBanhao(Context context);

    String getProviderVersion();
}
