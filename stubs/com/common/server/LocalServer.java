/*
 * Stand-in for the SDK's own servers (the upgrade strategy, the sensitive-content check, ...): one
 * small HTTP server on 127.0.0.1 at a random port, started once by the tests and the example. Each
 * service is a handler in its own file, registered below by one line under the NetConfigManager
 * name its client reads; pointUrls writes the "url_" + name settings so the SDK calls it here.
 * The helpers decode requests and encode replies the way the SDK's client code does.
 */
package com.common.server;

import android.content.Context;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LocalServer {
    private static final List<String> NAMES = new ArrayList<>();
    private static HttpServer server;

    /** Starts the server once; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("local server", e);
            }
            add("remotecfg", UpgradeStrategyService.PATH, new UpgradeStrategyService());
            add("sensitivewordserv", SensitiveCheckService.PATH, new SensitiveCheckService());
            add("pay", PayService.PATH, new PayService());
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void add(String name, String path, HttpHandler handler) {
        NAMES.add(name);
        server.createContext(path, handler);
    }

    /** Points every registered server name of the app's config at this server. */
    public static void pointUrls(Context context) {
        String base = start();
        SharedPreferences.Editor editor = context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit();
        for (String name : NAMES) {
            editor.putString("url_" + name, base);
        }
        editor.commit();
    }

    /** Parses a query string or a form body (URL-encoded). */
    static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The reverse of EncodeUtil.encode (URL-safe Base64 of the UTF-8 text); null if malformed. */
    static String decode(String encoded) {
        try {
            return new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The reverse of AesUtil.decrypt(data, key, iv). */
    public static String encrypt(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(iv == null ? "AES/ECB/PKCS5Padding" : "AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
            if (iv == null) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("encrypt", e);
        }
    }

    public static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
