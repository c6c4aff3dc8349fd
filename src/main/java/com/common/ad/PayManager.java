/*
 * The store side of payments, over the app store's billing service (StoreBilling). It is the one
 * PayManagerCom of the app: PayManagerCom.getInstance finds it by name and calls its getInstance.
 */
package com.common.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.common.ad.billing.StoreBilling;
import com.common.common.UserAppHelper;
import com.common.pay.PayDBUtil;
import com.common.pay.PayData;
import com.common.pay.PayManagerCom;
import com.common.pay.PayResultCallback;
import com.common.route.pay.callback.SubscriptionResultCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns the common payment flow into StoreBilling calls: buyProduct records the order with
 * PayDBUtil, marks the payment as in process and starts the store purchase, whose listener ends in
 * platSucceed or payFailed. Product details exist only after loadProductInfo has put them in the
 * loaded map, so lookups for skus not loaded yet give "" or 0, and so do the description and price
 * stored with a new order. Restore, restoreProduct and the subscription answer each scan
 * StoreBilling's current purchases, and store screens get mContext as the activity when it is one.
 */
public class PayManager extends PayManagerCom {
    /**
     * Created lazily by getInstance; synchronized, so concurrent first calls still make one
     * object.
     */
    private static PayManager instance;
    /** Details of the products the game loaded, by sku. */
    private final Map<String, StoreBilling.Product> loaded = new ConcurrentHashMap<>();

    public static synchronized PayManagerCom getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    private Activity activity() {
        // mContext comes from PayManagerCom; when it is not an Activity, null goes to the store
        // calls.
        return mContext instanceof Activity ? (Activity) mContext : null;
    }

    /** Records the order with its product, then buys it from the store. */
    @Override
    public void buyProduct(final String productID, final String orderID) {
        // The common bookkeeping runs before the order is recorded here.
        super.buyProduct(productID, orderID);
        PayData data = new PayData();
        data.orderNum = orderID;
        data.productId = productID;
        // Taken from the loaded map, so without an earlier loadProductInfo for this sku the order
        // is stored with "" and 0.
        data.productDesc = getProductDesc(productID);
        data.productPrice = getProductPrice(productID);
        PayDBUtil.getInstance().insertOrder(mContext, data);
        // Marks the payment as in process before the store is called, so the state is set before
        // any result arrives.
        setPayStatus(ADR_IAP_PROCESS, null);
        StoreBilling.getInstance().purchase(activity(), productID, orderID, new StoreBilling.PurchaseListener() {
            @Override
            public void onPurchaseResult(int code, StoreBilling.Purchase purchase, String msg) {
                if (code == StoreBilling.OK) {
                    // The store's order number and token go with our order id, so the server side
                    // can match them.
                    platSucceed(orderID, purchase.platOrderNo, productID, purchase.token, 1, null);
                    return;
                }
                // Only two store codes map to specific failures: user cancel and unavailable item;
                // every other non-OK code is the default failure.
                int error = code == StoreBilling.USER_CANCELED ? PAY_FAIL_USER_CANCEL
                        : code == StoreBilling.ITEM_UNAVAILABLE ? PAY_FAIL_SKU_ERROR : PAY_FAIL_DEFAULT;
                payFailed(orderID, error, UserAppHelper.curApp().getString(com.common.common.R.string.base_pay_payment_failed), msg, true);
            }
        });
    }

    /** Loads the store's details of the given skus (separated by commas or semicolons). */
    @Override
    public void loadProductInfo(String productIds) {
        // A null or empty list loads nothing; "a, b;c" splits into "a", " b" and "c", and each is
        // trimmed before the lookup.
        for (String sku : TextUtils.isEmpty(productIds) ? new String[0] : productIds.split("[,;]")) {
            StoreBilling.Product p = StoreBilling.getInstance().getProduct(sku.trim());
            if (p != null) {
                // Skus the store does not know are skipped; entries are keyed by the store's sku
                // and replace earlier ones.
                loaded.put(p.sku, p);
            }
        }
    }

    @Override
    public String getProductInfo(String productID) {
        // ConcurrentHashMap rejects a null key on get, so null is handled before the lookup; this
        // and the three lookups below give "" or 0 when nothing is loaded.
        StoreBilling.Product p = productID == null ? null : loaded.get(productID);
        return p == null ? "" : new Gson().toJson(p);
    }

    @Override
    public String getProductName(String sku) {
        StoreBilling.Product p = sku == null ? null : loaded.get(sku);
        return p == null ? "" : p.title;
    }

    @Override
    public String getProductDesc(String sku) {
        StoreBilling.Product p = sku == null ? null : loaded.get(sku);
        return p == null ? "" : p.desc;
    }

    @Override
    public float getProductPrice(String sku) {
        StoreBilling.Product p = sku == null ? null : loaded.get(sku);
        return p == null ? 0 : p.price;
    }

    /** Answers with the purchases the store holds for this app. */
    @Override
    public void startRestore(PayResultCallback<List<Map<String, String>>> callback) {
        List<Map<String, String>> list = new ArrayList<>();
        // Each purchase becomes one map of orderNo, productId and platOrderNo; an empty store
        // gives an empty list to the callback.
        for (StoreBilling.Purchase p : StoreBilling.getInstance().getPurchases()) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", p.orderNo);
            map.put("productId", p.sku);
            map.put("platOrderNo", p.platOrderNo);
            list.add(map);
        }
        callback.result(list);
    }

    /** The sku when the store holds a purchase of it, else "". */
    @Override
    public String restoreProduct(String productID) {
        for (StoreBilling.Purchase p : StoreBilling.getInstance().getPurchases()) {
            // Compares from the purchase side, so a null productID simply matches nothing and
            // gives "".
            if (p.sku.equals(productID)) {
                return productID;
            }
        }
        return "";
    }

    @Override
    public void getSubscriptionResult(String pProductID, String pProductKey, SubscriptionResultCallback callback) {
        long endMs = 0;
        for (StoreBilling.Purchase p : StoreBilling.getInstance().getPurchases()) {
            // Only unexpired purchases of this sku count, and the latest end wins: with ends at
            // 1000 and 2000 and now at 1500, endMs becomes 2000.
            if (p.sku.equals(pProductID) && p.endMs > System.currentTimeMillis()) {
                endMs = Math.max(endMs, p.endMs);
            }
        }
        // Subscribed (1) with the end time in ms as text, or 0 with "" when nothing unexpired was
        // found.
        callback.getSubscriptionResultCallBack(pProductID, pProductKey, endMs > 0 ? 1 : 0, endMs > 0 ? String.valueOf(endMs) : "");
    }

    @Override
    public void manageSubscriptionStatic(String sku) {
        // The common handling runs first, then the store's subscription page opens for the sku.
        super.manageSubscriptionStatic(sku);
        StoreBilling.getInstance().showSubscriptions(activity(), sku);
    }
}
