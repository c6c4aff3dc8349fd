/*
 * Reads and writes the local pay table. Every query takes its values as parameters; queries never
 * answer null. The database is opened by init, or on first use with the app's context.
 */
package com.common.pay;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.common.UserAppHelper;
import com.common.common.utils.ThreadPoolProvider;

import java.util.ArrayList;
import java.util.List;

public class PayDBUtil {
    private static final PayDBUtil INSTANCE = new PayDBUtil();
    /**
     * Selects paid orders (serverStatus 1) that have not been delivered (status is not 1).
     */
    private static final String UNDELIVERED_PAID = "serverStatus = 1 AND status != 1";
    /**
     * Null until init runs; after that it is created only once.
     */
    private PaySqliteHelper helper;

    public static PayDBUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two threads using the table for the first time still create only one
     * helper; a null context falls back to the current app, and only the application context is
     * kept.
     */
    public synchronized void init(Context context) {
        if (helper == null) {
            helper = new PaySqliteHelper((context == null ? UserAppHelper.curApp() : context).getApplicationContext());
        }
    }

    /**
     * Every access goes through init, so the database opens on first use with whatever context
     * that call brings.
     */
    private SQLiteDatabase db(Context context) {
        init(context);
        return helper.getWritableDatabase();
    }

    /** Adds the order if it is new and sets its sign. */
    public void insertOrderSign(Context context, PayData data) {
        // An order without a number is never stored.
        if (TextUtils.isEmpty(data.orderNum)) {
            return;
        }
        // insertOrder makes sure the row exists, so the update below has a row to change even for
        // an order seen for the first time.
        insertOrder(context, data);
        ContentValues values = new ContentValues();
        values.put("orderSign", data.orderSign);
        // The sign is overwritten on every call, even when data.orderSign is null.
        db(context).update(PaySqliteHelper.TABLE, values, "orderNum = ?", new String[]{data.orderNum});
    }

    /** Adds the order if it is new; fills in the product data it lacks. */
    public void insertOrder(Context context, PayData data) {
        if (TextUtils.isEmpty(data.orderNum)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("orderNum", data.orderNum);
        values.put("createTime", String.valueOf(System.currentTimeMillis()));
        // When the insert hits a constraint conflict it is skipped, and the stored row keeps its
        // first createTime.
        db(context).insertWithOnConflict(PaySqliteHelper.TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        if (!TextUtils.isEmpty(data.productId)) {
            values = new ContentValues();
            values.put("productId", data.productId);
            values.put("productDesc", data.productDesc);
            values.put("productPrice", data.productPrice);
            // The productId IS NULL condition writes the product data only once; a later call with
            // other product data leaves the first data in place.
            db(context).update(PaySqliteHelper.TABLE, values, "orderNum = ? AND productId IS NULL", new String[]{data.orderNum});
        }
    }

    public List<PayData> queryAll(Context context, String orderNum) {
        // A bound query argument cannot be null, so a null order number is matched as "".
        return query(context, "orderNum = ?", orderNum == null ? "" : orderNum);
    }

    /** Queries on the pay worker thread and answers there. */
    public void queryAll(final Context context, final String orderNum, final PaySqliteHelper.QueryCallback callback) {
        // All async queries share the single "pay_db" thread, so they run one at a time in order,
        // and the callback runs on that thread.
        ThreadPoolProvider.get("pay_db").getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onQuerySuccess(queryAll(context, orderNum));
            }
        });
    }

    /** Paid orders the game has not confirmed as delivered. */
    public List<PayData> queryFailureAllOrder(Context context) {
        return query(context, UNDELIVERED_PAID);
    }

    public List<PayData> queryFailureOrder(Context context, String productId) {
        // A null productId is matched as "", the same way as a null order number.
        return query(context, UNDELIVERED_PAID + " AND productId = ?", productId == null ? "" : productId);
    }

    /** The numbers of all orders not yet delivered, joined by commas; "" if none. */
    public String getAllFailedOrderID(Context context) {
        List<String> ids = new ArrayList<>();
        // "status != 1" takes every undelivered order whatever its serverStatus: with A delivered,
        // B paid and C new, the result is "B,C", in createTime order.
        for (PayData data : query(context, "status != 1")) {
            ids.add(data.orderNum);
        }
        return TextUtils.join(",", ids);
    }

    public void modifyPayStatus(Context context, String orderNum, PaySqliteHelper.PayStatus payStatus, String msg) {
        modifyPayStatus(context, orderNum, payStatus, msg, "", 0, "");
    }

    /** Applies the state change; empty values and a quantity below 1 leave the stored ones. */
    public void modifyPayStatus(Context context, String orderNum, PaySqliteHelper.PayStatus payStatus, String msg, String pltOrderNum, int quantity, String receiptId) {
        if (TextUtils.isEmpty(orderNum)) {
            return;
        }
        ContentValues values = new ContentValues();
        // PAYOVER only marks the order delivered and leaves serverStatus alone; any other state is
        // stored as ordinal + 1, so ordinal 2 is stored as 3. This method never writes
        // serverStatus 0.
        if (payStatus == PaySqliteHelper.PayStatus.PAYOVER) {
            values.put("status", 1);
        } else {
            values.put("serverStatus", payStatus.ordinal() + 1);
        }
        // The message is written every time, even when it is null.
        values.put("statusMsg", msg);
        if (!TextUtils.isEmpty(pltOrderNum)) {
            values.put("pltOrderNum", pltOrderNum);
        }
        // A quantity of 0 or less keeps the stored quantity.
        if (quantity > 0) {
            values.put("quantity", quantity);
        }
        if (!TextUtils.isEmpty(receiptId)) {
            values.put("receiptId", receiptId);
        }
        db(context).update(PaySqliteHelper.TABLE, values, "orderNum = ?", new String[]{orderNum});
    }

    /** A verification that could not finish: the order counts as new again. */
    public void resetPayStatus(Context context, String orderNum) {
        ContentValues values = new ContentValues();
        values.put("serverStatus", 0);
        // Only an order that is verifying (serverStatus 3) goes back to 0; rows in any other state
        // are left as they are.
        db(context).update(PaySqliteHelper.TABLE, values, "orderNum = ? AND serverStatus = 3", new String[]{orderNum == null ? "" : orderNum});
    }

    private List<PayData> query(Context context, String where, String... args) {
        List<PayData> list = new ArrayList<>();
        // A null column list reads every column; rows come in createTime order, which is a text
        // order and matches time order only while all the stored millisecond values have the same
        // number of digits.
        try (Cursor c = db(context).query(PaySqliteHelper.TABLE, null, where, args, null, null, "createTime")) {
            // No matching rows gives an empty list, never null.
            while (c.moveToNext()) {
                PayData d = new PayData();
                d.orderNum = c.getString(c.getColumnIndexOrThrow("orderNum"));
                d.orderSign = c.getString(c.getColumnIndexOrThrow("orderSign"));
                d.pltOrderNum = c.getString(c.getColumnIndexOrThrow("pltOrderNum"));
                d.productId = c.getString(c.getColumnIndexOrThrow("productId"));
                d.productDesc = c.getString(c.getColumnIndexOrThrow("productDesc"));
                // getFloat and getInt answer 0 for a SQL NULL, so an unset price or quantity reads
                // as 0.
                d.productPrice = c.getFloat(c.getColumnIndexOrThrow("productPrice"));
                d.quantity = c.getInt(c.getColumnIndexOrThrow("quantity"));
                d.createTime = c.getString(c.getColumnIndexOrThrow("createTime"));
                d.status = c.getInt(c.getColumnIndexOrThrow("status"));
                d.serverStatus = c.getInt(c.getColumnIndexOrThrow("serverStatus"));
                d.statusMsg = c.getString(c.getColumnIndexOrThrow("statusMsg"));
                d.receiptId = c.getString(c.getColumnIndexOrThrow("receiptId"));
                list.add(d);
            }
        }
        return list;
    }
}
