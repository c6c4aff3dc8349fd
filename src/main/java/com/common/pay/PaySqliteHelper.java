/*
 * The local pay database: one row per order in the table pay_order (see PayData for the columns'
 * meaning). PayStatus names the state changes PayDBUtil.modifyPayStatus applies.
 */
package com.common.pay;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class PaySqliteHelper extends SQLiteOpenHelper {
    static final String TABLE = "pay_order";

    /** PAYSUCCESS, PAYFAIL and VERIFY set serverStatus 1, 2 and 3; PAYOVER sets status 1. */
    public enum PayStatus {
        PAYSUCCESS, PAYFAIL, VERIFY, PAYOVER
    }

    public interface QueryCallback {
        void onQuerySuccess(List<PayData> payDatas);
    }

    public PaySqliteHelper(Context context) {
        super(context, "pay.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (orderNum TEXT PRIMARY KEY, orderSign TEXT, pltOrderNum TEXT,"
                + " productId TEXT, productDesc TEXT, productPrice REAL DEFAULT 0, quantity INTEGER DEFAULT 1,"
                + " createTime TEXT, status INTEGER DEFAULT 0, serverStatus INTEGER DEFAULT 0, statusMsg TEXT, receiptId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
