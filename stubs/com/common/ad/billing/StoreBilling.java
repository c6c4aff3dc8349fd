/*
 * Stand-in for the app store's billing service. It keeps the store's product catalogue (what
 * addProduct was given) and the purchases it recorded. No payment can be taken here: charge
 * answers unpaid, so every purchase of a known product ends NOT_PAID. A test may install, with
 * setInstance, a store of its own whose charge pays.
 */
package com.common.ad.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StoreBilling {
    private static final String TAG = "StoreBilling";
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int NOT_PAID = 6;

    public static class Product {
        public final String sku;
        public final String title;
        public final String desc;
        public final float price;
        public final boolean subscription;

        public Product(String sku, String title, String desc, float price, boolean subscription) {
            this.sku = sku;
            this.title = title;
            this.desc = desc;
            this.price = price;
            this.subscription = subscription;
        }
    }

    public static class Purchase {
        public final String sku;
        public final String orderNo;
        public final String platOrderNo;
        public final String token;
        /** A subscription's end (ms); 0 for one-time products. */
        public final long endMs;

        public Purchase(String sku, String orderNo, String platOrderNo, String token, long endMs) {
            this.sku = sku;
            this.orderNo = orderNo;
            this.platOrderNo = platOrderNo;
            this.token = token;
            this.endMs = endMs;
        }
    }

    public interface PurchaseListener {
        void onPurchaseResult(int code, Purchase purchase, String msg);
    }

    private static StoreBilling instance = new StoreBilling();
    private final Map<String, Product> products = new ConcurrentHashMap<>();
    private final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    public static synchronized StoreBilling getInstance() {
        return instance;
    }

    public static synchronized void setInstance(StoreBilling store) {
        instance = store;
    }

    public void addProduct(Product product) {
        products.put(product.sku, product);
    }

    /** The product, or null when the store does not sell it. */
    public Product getProduct(String sku) {
        return sku == null ? null : products.get(sku);
    }

    /** Buys one unit of sku for the SDK order orderNo; answers at once through listener. */
    public void purchase(Activity activity, String sku, String orderNo, PurchaseListener listener) {
        DebugLog.d(TAG, "purchase---sku:" + sku + ",orderNo:" + orderNo);
        Product product = getProduct(sku);
        if (activity == null || TextUtils.isEmpty(orderNo)) {
            listener.onPurchaseResult(DEVELOPER_ERROR, null, "purchase needs an activity and an order number");
        } else if (product == null) {
            listener.onPurchaseResult(ITEM_UNAVAILABLE, null, "item unavailable: " + sku);
        } else {
            Purchase purchase = charge(activity, product, orderNo);
            if (purchase == null) {
                listener.onPurchaseResult(NOT_PAID, null, "payment not completed");
            } else {
                purchases.add(purchase);
                listener.onPurchaseResult(OK, purchase, "");
            }
        }
    }

    /** Takes the payment; null when unpaid, which is always the case here. */
    protected Purchase charge(Activity activity, Product product, String orderNo) {
        return null;
    }

    public List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    /** The recorded purchase with this store order number and token, or null. */
    public Purchase findPurchase(String platOrderNo, String token) {
        for (Purchase p : purchases) {
            if (p.platOrderNo.equals(platOrderNo) && p.token.equals(token)) {
                return p;
            }
        }
        return null;
    }

    /** The store's subscription page, for one subscription or (sku empty) all of them. */
    public void showSubscriptions(Activity activity, String sku) {
        if (!TextUtils.isEmpty(sku) && getProduct(sku) == null) {
            DebugLog.e(TAG, "showSubscriptions---unknown sku:" + sku);
            return;
        }
        DebugLog.d(TAG, "showSubscriptions---sku:" + sku);
    }
}
