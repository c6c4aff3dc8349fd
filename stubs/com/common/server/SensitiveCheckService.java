/*
 * Stand-in for the third-party sensitive-content check server (POST /sensitive/v1/text/check and
 * /sensitive/v1/image/check, form fields apiVer and ENCODE_DATA). The data it checks against is
 * WORDS (sensitive words, matched case-insensitively inside the text) and BLOCKED_IMAGES. It
 * answers {"code":0,"data":{"pass":..,"hits":[..]}}, AES-encrypted the way SensitiveWordHttpClient
 * decrypts it; a request without dbtId or content gets code 1.
 */
package com.common.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SensitiveCheckService implements HttpHandler {
    static final String PATH = "/sensitive/v1/";

    public static final Set<String> WORDS = ConcurrentHashMap.newKeySet();
    public static final Set<String> BLOCKED_IMAGES = ConcurrentHashMap.newKeySet();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean text = path.equals(PATH + "text/check");
        if (!"POST".equals(exchange.getRequestMethod()) || !text && !path.equals(PATH + "image/check")) {
            LocalServer.reply(exchange, 404, "");
            return;
        }
        String json = LocalServer.decode(LocalServer.params(LocalServer.body(exchange)).get("ENCODE_DATA"));
        JsonObject request;
        try {
            request = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            LocalServer.reply(exchange, 400, "");
            return;
        }
        String content = request.has(text ? "text" : "img") ? request.get(text ? "text" : "img").getAsString() : "";
        JsonObject reply = new JsonObject();
        if (!request.has("dbtId") || content.isEmpty()) {
            reply.addProperty("code", 1);
        } else {
            JsonArray hits = new JsonArray();
            if (text) {
                for (String word : WORDS) {
                    if (content.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) hits.add(word);
                }
            } else if (BLOCKED_IMAGES.contains(content)) {
                hits.add(content);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pass", hits.size() == 0);
            data.add("hits", hits);
            reply.addProperty("code", 0);
            reply.add("data", data);
        }
        LocalServer.reply(exchange, 200, LocalServer.encrypt(reply.toString(), "YOUR_AES_KEY_HERE", "0000000000000000"));
    }
}
