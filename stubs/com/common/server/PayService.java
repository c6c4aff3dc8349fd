/*
 * Stand-in for the SDK's pay server (POST /pay/<call>, form fields as PayServerClient sends them,
 * JSON replies with code "0" on success). It creates orders (number and signature), records the
 * payment results and deliveries the client reports, and answers status queries from them; fix
 * orders are what addFixOrder was given, until the client reports their result. A request
 * lacking a field it needs gets code "1".
 */
package com.common.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PayService implements HttpHandler {
    static final String PATH = "/pay/";

    /** One order as the server knows it; platStatus stays "0": no store notifies this server. */
    public static class Order {
        public String orderNo, app, prodId, title, price, channel, ext, orderSign;
        public String platStatus = "0", clientPayStatus = "0", clientStatus = "0", platOrderNo, statusMsg, receiptId, currency, orderType;
        public int prodNum = 1;
    }

    public static class FixOrder {
        public String app, orderNo, prodId, action, resultStatus, resultMsg;
        public int prodNum = 1;
    }

    public static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();
    public static final List<FixOrder> FIX_ORDERS = new ArrayList<>();
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());
    private static final byte[] SECRET = new SecureRandom().generateSeed(32);

    /** Asks the app's client to deliver an order again. */
    public static synchronized void addFixOrder(String app, String orderNo, String prodId, String action, int prodNum) {
        FixOrder f = new FixOrder();
        f.app = app;
        f.orderNo = orderNo;
        f.prodId = prodId;
        f.action = action;
        f.prodNum = prodNum;
        FIX_ORDERS.add(f);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = LocalServer.params(LocalServer.body(exchange));
        Map<String, Object> reply = new HashMap<>();
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        String error = "POST".equals(exchange.getRequestMethod()) ? answer(call, p, reply) : "POST only";
        if (error == null && !reply.containsKey("code")) {
            reply.put("code", "0");
        } else if (error != null) {
            reply.put("code", "1");
            reply.put("msg", error);
        }
        LocalServer.reply(exchange, 200, new Gson().toJson(reply));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static synchronized String answer(String call, Map<String, String> p, Map<String, Object> reply) {
        String orderNo = p.get("orderNo");
        switch (call) {
            case "newOrder": {
                if (empty(p.get("app")) || empty(p.get("productId"))) return "app and productId are required";
                Order o = new Order();
                o.orderNo = "P" + NEXT.incrementAndGet();
                o.app = p.get("app");
                o.prodId = p.get("productId");
                o.title = p.get("title");
                o.price = p.get("price");
                o.channel = p.get("channel");
                o.ext = p.get("ext");
                o.orderSign = sign(o.orderNo + "|" + o.prodId + "|" + o.price);
                ORDERS.put(o.orderNo, o);
                reply.put("orderNo", o.orderNo);
                reply.put("orderSign", o.orderSign);
                return null;
            }
            case "queryOrdersStatus": {
                if (empty(p.get("orderNos"))) return "orderNos is required";
                List<Map<String, Object>> result = new ArrayList<>();
                for (String no : p.get("orderNos").split(",")) {
                    Order o = ORDERS.get(no.trim());
                    if (o != null) {
                        Map<String, Object> m = new HashMap<>();
                        m.put("orderNo", o.orderNo);
                        m.put("prodId", o.prodId);
                        m.put("platStatus", o.platStatus);
                        m.put("clientPayStatus", o.clientPayStatus);
                        m.put("clientStatus", o.clientStatus);
                        m.put("platOrderNo", o.platOrderNo);
                        m.put("prodNum", o.prodNum);
                        result.add(m);
                    }
                }
                reply.put("result", result);
                return null;
            }
            case "uploadPlatPayResult":
            case "uploadGameDaojuResult": {
                if (empty(orderNo) || empty(p.get("status"))) return "orderNo and status are required";
                if (call.equals("uploadPlatPayResult") && !p.getOrDefault("quantity", "").matches("\\d{1,9}")) return "quantity must be a number";
                Order o = ORDERS.get(orderNo);
                if (o == null) {
                    // an order the game numbered itself (protocol 1.0): recorded from its first report
                    o = new Order();
                    o.orderNo = orderNo;
                    ORDERS.put(orderNo, o);
                }
                if (call.equals("uploadPlatPayResult")) {
                    o.clientPayStatus = p.get("status");
                    o.currency = p.get("currency");
                    o.orderType = p.get("orderType");
                    o.prodNum = Math.max(1, Integer.parseInt(p.get("quantity")));
                } else {
                    o.clientStatus = p.get("status");
                }
                o.platOrderNo = empty(p.get("platOrderNo")) ? o.platOrderNo : p.get("platOrderNo");
                o.receiptId = empty(p.get("receiptId")) ? o.receiptId : p.get("receiptId");
                o.statusMsg = p.get("statusMsg");
                return null;
            }
            case "queryFixOrders": {
                if (empty(p.get("app"))) return "app is required";
                List<FixOrder> list = new ArrayList<>();
                for (FixOrder f : FIX_ORDERS) {
                    if (f.app.equals(p.get("app")) && f.resultStatus == null) list.add(f);
                }
                reply.put("listFixOrder", list);
                return null;
            }
            case "fixOrderResult": {
                for (FixOrder f : FIX_ORDERS) {
                    if (f.orderNo.equals(orderNo)) {
                        f.resultStatus = p.get("status");
                        f.resultMsg = p.get("msg");
                        return null;
                    }
                }
                return "no such fix order";
            }
            default:
                return "no such call";
        }
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("sign", e);
        }
    }
}
