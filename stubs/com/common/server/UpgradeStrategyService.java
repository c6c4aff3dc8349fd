/*
 * Stand-in for the SDK's upgrade-strategy server (GET getStrategyInfo?ENCODE_DATA=...). The data
 * it serves is STRATEGIES: the strategy of each package (the ConfigBean fields, its version in
 * info.configCode). A request whose currentVersion is older than its package's strategy gets that
 * strategy with isUpdate true; any other gets isUpdate false. Replies are AES-encrypted the way
 * StrategyFetcher decrypts them.
 */
package com.common.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeStrategyService implements HttpHandler {
    static final String PATH = "/DbtRemoteConfig/appUpgrade/getStrategyInfo";

    /** Package name to strategy. */
    public static final Map<String, JsonObject> STRATEGIES = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String json = LocalServer.decode(LocalServer.params(exchange.getRequestURI().getRawQuery()).get("ENCODE_DATA"));
        JsonObject request;
        try {
            request = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            LocalServer.reply(exchange, 400, "{\"code\":1,\"msg\":\"bad ENCODE_DATA\"}");
            return;
        }
        JsonObject data = new JsonObject();
        JsonObject strategy = request.has("pkg") ? STRATEGIES.get(request.get("pkg").getAsString()) : null;
        if (strategy != null && request.has("currentVersion")
                && isOlder(request.get("currentVersion").getAsString(), strategy.getAsJsonObject("info").get("configCode").getAsString())) {
            data = strategy.deepCopy();
            data.addProperty("isUpdate", true);
        } else {
            data.addProperty("isUpdate", false);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("data", data);
        LocalServer.reply(exchange, 200, LocalServer.encrypt(reply.toString(), "AES_KEY_16_BYTES", null));
    }

    /** Compares dotted versions part by part as numbers ("1.9" is older than "1.10"). */
    static boolean isOlder(String version, String other) {
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    private static long parse(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
