/*
 * The pay module's jobs as the game and the host reach them (PayManagerTemplate, PayProviderImpl),
 * over the billing stand-in and the local pay server; then the rules they rest on.
 */
package com.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.common.ad.PayManager;
import com.common.ad.PayManagerTemplate;
import com.common.ad.billing.StoreBilling;
import com.common.common.AppType;
import com.common.common.ChannelConstants;
import com.common.common.UserApp;
import com.common.game.UserGameHelper;
import com.common.pay.impl.PayProviderImpl;
import com.common.server.PayService;
import com.common.testing.TestSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under Robolectric, so the activity, shared preferences, toasts and the main looper all work
 * inside the JVM. Static state carried over from earlier tests is reset in setUp before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /**
     * The activity that setUp builds and registers as the app's main activity. Tests use it to
     * call init, to read the package name for fix orders, and to check that it is finishing.
     */
    private Activity act;

    /** A store whose payments go through: only tests install it. */
    static class PayingStore extends StoreBilling {
        /**
         * Every charge succeeds here, so the purchase flow takes its paid branch instead of the
         * failing one the plain StoreBilling gives.
         */
        @Override
        protected Purchase charge(Activity activity, Product product, String orderNo) {
            // A subscription ends one day after now; for "vip" that is now plus 86,400,000 ms. A
            // one-time product such as "gem" gets 0.
            long end = product.subscription ? System.currentTimeMillis() + 86_400_000L : 0;
            // The store order number is "GPA." plus the order number, for example "GPA.P123", and
            // the token is "tok-P123". The paid-purchase test compares pltOrderNum against this
            // exact form.
            return new Purchase(product.sku, orderNo, "GPA." + orderNo, "tok-" + orderNo, end);
        }
    }

    /**
     * Static fields outlive a single test in the JVM. Each of them is put back before the server,
     * activity and store are set up again.
     */
    @Before
    public void setUp() throws Exception {
        set(PayManager.class, null, "instance", null);
        // The database helper is reached by reflection. It is closed before being nulled, so the
        // connection an earlier test opened is not left open once the reference is dropped.
        Field db = PayDBUtil.class.getDeclaredField("helper");
        db.setAccessible(true);
        if (db.get(PayDBUtil.getInstance()) != null) {
            ((PaySqliteHelper) db.get(PayDBUtil.getInstance())).close();
        }
        db.set(PayDBUtil.getInstance(), null);
        set(PayManagerCom.class, null, "queryFixOrders", false);
        set(PayManagerCom.class, null, "UNFINISH_ORDER_QUERY_TIMES", 3);
        // Calling this again re-points the server URLs. That undoes a url_pay override left by a
        // previous test, such as the unreachable port or the empty URL.
        TestSupport.startServer();
        // setup() drives the activity to resumed. Registering it as the main activity lets
        // exitGame finish it.
        act = Robolectric.buildActivity(Activity.class).setup().get();
        UserApp.curApp().setMainAct(act);
        // The plain store is installed by default; tests that need a paid purchase swap in
        // PayingStore. The callback log is cleared so calls() sees only what this test triggered.
        useStore(new StoreBilling());
        UserGameHelper.CALLBACKS.clear();
    }

    @After
    public void tearDown() {
        // The exitGame test switches the static app type to APP. It is restored here so later
        // tests run as a Cocos game again.
        ChannelConstants.appType = AppType.COCOS_GAME_APP;
    }

    /**
     * A null target writes a static field. setAccessible lets private fields such as the manager's
     * instance be replaced.
     */
    private static void set(Class<?> c, Object target, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Every store the tests install carries the same two products: "gem", a one-time product at 6,
     * and "vip", a subscription at 30. They are added before setInstance makes the store current.
     */
    private static void useStore(StoreBilling store) {
        store.addProduct(new StoreBilling.Product("gem", "Gems", "100 gems", 6f, false));
        store.addProduct(new StoreBilling.Product("vip", "VIP", "a month", 30f, true));
        StoreBilling.setInstance(store);
    }

    /**
     * commit() writes synchronously, so the key (verifyStatus, url_pay or SupportPay) is stored
     * before the next SDK call reads it.
     */
    private static void config(String key, String value) {
        UserApp.curApp().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * Each recorded callback is a list whose first element is the callback name and the rest are
     * its arguments. Matches keep their recorded order, so get(0) is the first call of that name.
     * The list's lock is held while iterating.
     */
    private static List<List<Object>> calls(String name) {
        List<List<Object>> list = new ArrayList<>();
        synchronized (UserGameHelper.CALLBACKS) {
            for (List<Object> c : UserGameHelper.CALLBACKS) {
                if (c.get(0).equals(name)) list.add(c);
            }
        }
        return list;
    }

    /**
     * Pumps the main looper until at least one callback of that name exists, then returns the
     * first one. After ten seconds waitFor throws an AssertionError.
     */
    private static List<Object> await(String name) {
        TestSupport.waitFor(() -> !calls(name).isEmpty());
        return calls(name).get(0);
    }

    /**
     * Returns the first row for the order number, or null when there is none. A test that reads a
     * field of a missing row therefore fails with a NullPointerException.
     */
    private static PayData row(String orderNo) {
        List<PayData> rows = PayDBUtil.getInstance().queryAll(null, orderNo);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Reads the queue of reports waiting for upload. It reads "" before anything was ever written
     * and "[]" once every queued report has been sent.
     */
    private static String cache() {
        return UserApp.curApp().getSharedPreferences("user_data", Context.MODE_PRIVATE).getString("pay_upload_server_cache", "");
    }

    /** A purchase through the game's front; answers its order number once the game is told. */
    private static String buy(String sku, String result) {
        PayManagerTemplate.loadProductInfoStatic("gem;vip");
        PayManagerTemplate.newOrderInfoByGameStatic(sku, "ext");
        String orderNo = (String) await("startNewOrderCallback").get(1);
        await(result);
        return orderNo;
    }

    /**
     * Waits until the local server has the order and its reported client pay status matches. These
     * tests use "2" after a failed purchase and "1" after a paid one.
     */
    private static void awaitServer(String orderNo, String clientPayStatus) {
        TestSupport.waitFor(() -> PayService.ORDERS.containsKey(orderNo) && clientPayStatus.equals(PayService.ORDERS.get(orderNo).clientPayStatus));
    }

    // Buy; the store answers unpaid
    @Test
    public void unpaidPurchaseFailsAndIsRecordedAndReported() {
        // The plain store does not pay, so the result is payFailedCallback and the order number
        // begins with "P".
        String orderNo = buy("gem", "payFailedCallback");
        assertTrue(orderNo.startsWith("P"));
        assertEquals(orderNo, calls("payFailedCallback").get(0).get(1));
        assertEquals(PayManagerCom.ADR_IAP_FAIL, PayManagerTemplate.getPayStatusStatic());
        TestSupport.waitFor(() -> "Payment failed".equals(ShadowToast.getTextOfLatestToast()));
        PayData row = row(orderNo);
        // A failed purchase is stored with serverStatus 2 and status 0 (not delivered). The row's
        // signature equals the one the server recorded.
        assertEquals(2, row.serverStatus);
        assertEquals(0, row.status);
        assertEquals("gem", row.productId);
        assertEquals(6f, row.productPrice, 0);
        assertEquals(PayService.ORDERS.get(orderNo).orderSign, row.orderSign);
        assertEquals("Gems", PayService.ORDERS.get(orderNo).title);
        awaitServer(orderNo, "2");
        // Once the report is accepted, the upload cache falls back to "[]".
        TestSupport.waitFor(() -> cache().equals("[]"));
    }

    // A paid purchase: verified against the store, recorded, reported, handed to the game
    @Test
    public void paidPurchaseIsVerifiedRecordedAndHandedToTheGame() {
        useStore(new PayingStore());
        // With verifyStatus "1" the purchase goes through the check against the store.
        // PayingStore's recorded purchase passes that check.
        config("verifyStatus", "1");
        String orderNo = buy("gem", "platSucceedCallback");
        // The third element of platSucceedCallback is the order serialized as JSON. Gson reads it
        // back into a PayData.
        PayData sent = new com.google.gson.Gson().fromJson((String) calls("platSucceedCallback").get(0).get(2), PayData.class);
        assertEquals(orderNo, sent.orderNum);
        assertEquals(1, sent.serverStatus);
        assertEquals("GPA." + orderNo, sent.pltOrderNum);
        assertEquals(PayManagerCom.ADR_IAP_SUCCESS, PayManagerTemplate.getPayStatusStatic());
        awaitServer(orderNo, "1");
        assertTrue(calls("payFailedCallback").isEmpty());
    }

    // Buy with the game's own order id; the game polls the status
    @Test
    public void legacyPurchaseWithTheGamesOrderIdEndsFailed() {
        // The status and row are asserted without waiting, so this path records the failure before
        // returning. Only the server report is awaited.
        PayManagerTemplate.buyProductStatic("gem", "game-1");
        assertEquals(PayManagerCom.ADR_IAP_FAIL, PayManagerTemplate.getPayStatusStatic());
        assertEquals(2, row("game-1").serverStatus);
        awaitServer("game-1", "2");
    }

    // The game confirms delivery
    @Test
    public void confirmedDeliveryIsStoredAndReported() {
        useStore(new PayingStore());
        String orderNo = buy("gem", "platSucceedCallback");
        // Confirming delivery sets the local status to 1 and reports clientStatus "1" to the
        // server.
        PayManagerTemplate.buySuccessCallBackFormUserStatic(orderNo);
        assertEquals(1, row(orderNo).status);
        TestSupport.waitFor(() -> "1".equals(PayService.ORDERS.get(orderNo).clientStatus));
        TestSupport.waitFor(() -> cache().equals("[]"));
    }

    // Paid but undelivered orders, from the local table
    @Test
    public void paidUndeliveredOrdersAreFound() {
        String orderNo = buy("gem", "payFailedCallback");
        assertEquals(2, PayManagerTemplate.getServerStatusStatic(orderNo));
        assertFalse(PayManagerTemplate.hasUnFinishOrderStatic("gem"));
        // Asking the server with 1 moves the local serverStatus from 2 to 1. After that the order
        // counts as unfinished for "gem".
        PayManagerTemplate.queryOrderfromServerStatic(orderNo, 1);
        assertEquals(1, PayManagerTemplate.getServerStatusStatic(orderNo));
        assertTrue(PayManagerTemplate.hasUnFinishOrderStatic("gem"));
        // Unfinished orders are listed as order:product:1. The confirmation further down empties
        // this list.
        assertEquals(orderNo + ":gem:1", PayManagerTemplate.getAllUnFinishOrderIDStatic());
        assertEquals(orderNo, PayManagerTemplate.getAllFailedOrderIDStatic());
        PayManagerTemplate.getFailedOrdersByPlatStatic();
        String json = (String) await("getFailedOrdersByPlatCallback").get(1);
        assertTrue(json, json.contains("\"orderNo\":\"" + orderNo + "\"") && json.contains("\"prodId\":\"gem\"") && json.contains("orderSign"));
        PayManagerTemplate.buySuccessCallBackFormUserStatic(orderNo);
        assertEquals("", PayManagerTemplate.getAllUnFinishOrderIDStatic());
        assertEquals(0, PayManagerTemplate.getServerStatusStatic("unknown"));
    }

    // Fix orders pushed by the server, and the game's result
    @Test
    public void fixOrdersAreFetchedOnceAndTheirResultStored() {
        // The fix order has quantity 2, which the callback JSON carries as the string "2".
        PayService.addFixOrder(act.getPackageName(), "F1", "gem", "resend", 2);
        PayManagerTemplate.getFixOrdersByPlatStatic();
        String json = (String) await("getFixOrdersByPlatCallback").get(1);
        assertTrue(json, json.contains("\"orderNo\":\"F1\"") && json.contains("\"quantity\":\"2\""));
        PayManagerTemplate.fixOrderResultByPlatStatic("F1", "1", "delivered");
        TestSupport.waitFor(() -> "1".equals(PayService.FIX_ORDERS.get(PayService.FIX_ORDERS.size() - 1).resultStatus));
        PayManagerTemplate.getFixOrdersByPlatStatic();
        // A second fetch after the result was stored returns "[]", so the same fix order is not
        // handed out twice.
        assertEquals("[]", calls("getFixOrdersByPlatCallback").get(1).get(1));
    }

    @Test
    public void aFailedFixOrderFetchIsTriedAgain() {
        // Port 1 is unreachable, so the fetch fails and the game still receives "[]". After
        // startServer re-points the URL, the next fetch returns FX-1.
        config("url_pay", "http://127.0.0.1:1");
        PayManagerTemplate.getFixOrdersByPlatStatic();
        assertEquals("[]", await("getFixOrdersByPlatCallback").get(1));
        TestSupport.startServer();
        PayService.addFixOrder(act.getPackageName(), "FX-1", "gem", "resend", 1);
        PayManagerTemplate.getFixOrdersByPlatStatic();
        TestSupport.waitFor(() -> calls("getFixOrdersByPlatCallback").size() == 2);
        assertTrue(((String) calls("getFixOrdersByPlatCallback").get(1).get(1)).contains("FX-1"));
    }

    // Restore
    @Test
    public void restoreAnswersWithTheStoresPurchases() {
        PayManagerTemplate.startRestoreStatic();
        assertEquals("[]", await("startRestoreStaticCallback").get(1));
        // Before any paid purchase, restore reports no product for the sku.
        assertEquals("", PayManagerTemplate.restoreProductStatic("gem"));
        useStore(new PayingStore());
        String orderNo = buy("gem", "platSucceedCallback");
        assertEquals("gem", PayManagerTemplate.restoreProductStatic("gem"));
        PayManagerTemplate.startRestoreStatic();
        assertTrue(((String) calls("startRestoreStaticCallback").get(1).get(1)).contains(orderNo));
    }

    // Subscriptions
    @Test
    public void subscriptionStateComesFromTheStore() {
        PayManagerTemplate.getSubscriptionResultStatic("vip", "key1");
        // With no subscription bought, the state is 0 and the last argument is "".
        assertEquals(List.of("getSubscriptionResultCallBack", "vip", "key1", 0, ""), await("getSubscriptionResultCallBack"));
        useStore(new PayingStore());
        buy("vip", "platSucceedCallback");
        PayManagerTemplate.getSubscriptionResultStatic("vip", "key1");
        // After buying "vip" through PayingStore, the state reported for "vip" becomes 1.
        assertEquals(1, calls("getSubscriptionResultCallBack").get(1).get(3));
        // Management calls are only required not to throw.
        PayManagerTemplate.manageSubscriptionStatic("vip");
        PayManagerTemplate.manageAllSubscriptionStatic();
    }

    // Product info
    @Test
    public void productInfoComesFromTheLoadedStoreDetails() {
        assertEquals("", PayManagerTemplate.getProductNameStatic("gem"));
        // Only "gem" exists in the store, so "nothing" gets no details and its info stays "".
        PayManagerTemplate.loadProductInfoStatic("gem, nothing");
        assertEquals("Gems", PayManagerTemplate.getProductNameStatic("gem"));
        assertTrue(PayManagerTemplate.getProductInfoStatic("gem").contains("\"price\":6.0"));
        assertEquals(6f, PayManagerCom.getProductPriceStatic("gem"), 0);
        assertEquals("", PayManagerTemplate.getProductInfoStatic("nothing"));
    }

    // A report that could not be sent is re-sent at init
    @Test
    public void failedReportIsCachedAndResentAtInit() {
        // An empty pay URL makes the report fail, and the order is queued in the upload cache.
        // init resends it once the server is reachable again.
        config("url_pay", "");
        PayManagerTemplate.buyProductStatic("gem", "game-2");
        TestSupport.waitFor(() -> cache().contains("game-2"));
        TestSupport.startServer();
        new PayProviderImpl().init(act);
        awaitServer("game-2", "2");
        TestSupport.waitFor(() -> cache().equals("[]"));
    }

    // A failure status shows its message; pay support is read at init
    @Test
    public void failureStatusShowsItsMessageAndPaySupportIsReadAtInit() {
        PayManagerTemplate.setPayStatusStatic(PayManagerCom.ADR_IAP_FAIL, "no money");
        TestSupport.waitFor(() -> "no money".equals(ShadowToast.getTextOfLatestToast()));
        config("SupportPay", "true");
        // SupportPay is read at init only, so the stored "true" has no effect until init runs.
        assertFalse(PayManagerTemplate.isSupportPayStatic());
        new PayProviderImpl().init(act);
        assertTrue(PayManagerTemplate.isSupportPayStatic());
    }

    // Init through the provider asks the server about unfinished orders
    @Test
    public void initMarksOrdersTheServerKnowsAsPaid() {
        String orderNo = buy("gem", "payFailedCallback");
        awaitServer(orderNo, "2");
        TestSupport.waitFor(() -> cache().equals("[]"));
        // The server now says the order was paid. init's query of unfinished orders then moves the
        // local row to serverStatus 1. onResume and onStop are only required not to throw.
        PayService.ORDERS.get(orderNo).clientPayStatus = "1";
        PayProviderImpl provider = new PayProviderImpl();
        provider.init(act);
        TestSupport.waitFor(() -> row(orderNo).serverStatus == 1);
        provider.onResume();
        provider.onStop();
    }

    // A refused order is reported to the game once
    @Test
    public void refusedOrderIsReportedOnce() {
        // An empty sku is refused. Exactly one startNewOrderCallback, carrying "", and exactly one
        // failure are recorded.
        String orderNo = buy("", "payFailedCallback");
        assertEquals("", orderNo);
        TestSupport.waitFor(() -> PayManagerTemplate.getPayStatusStatic() == PayManagerCom.ADR_IAP_FAIL);
        assertEquals(1, calls("payFailedCallback").size());
        assertEquals(1, calls("startNewOrderCallback").size());
    }

    @Test
    public void offlineFailsWithoutAnOrder() {
        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the order fails at once with the offline message, and no order
        // callback is issued.
        shadowOf(cm).setActiveNetworkInfo(null);
        PayManagerTemplate.newOrderInfoByGameStatic("gem", "ext");
        assertEquals(List.of("payFailedCallback", "", "No network connection, please try again later"), calls("payFailedCallback").get(0));
        assertTrue(calls("startNewOrderCallback").isEmpty());
    }

    // One instance keeps the double-tap guard
    @Test
    public void secondOrderWithin900msIsRefused() {
        assertSame(PayManagerCom.getInstance(), PayManagerCom.getInstance());
        // The second request comes within 900 ms on the same instance and is refused synchronously
        // with "create order failed". The first order fails later, bringing the count to two.
        PayManagerTemplate.newOrderInfoByGameStatic("gem", "a");
        PayManagerTemplate.newOrderInfoByGameStatic("gem", "b");
        assertEquals(List.of("payFailedCallback", "", "create order failed"), calls("payFailedCallback").get(0));
        TestSupport.waitFor(() -> calls("payFailedCallback").size() == 2);
    }

    // The purchase check stays in force: a success the store never recorded fails verification
    @Test
    public void unrecordedStoreSuccessFailsVerification() {
        config("verifyStatus", "1");
        String orderNo = buy("gem", "payFailedCallback");
        UserGameHelper.CALLBACKS.clear();
        // The plain store never recorded "GPA.forged", so verification fails, the game gets no
        // success, and the row keeps serverStatus 2.
        PayManagerCom.getInstance().platSucceed(orderNo, "GPA.forged", "gem", "tok", 1, null);
        assertTrue(calls("platSucceedCallback").isEmpty());
        assertTrue(((String) calls("payFailedCallback").get(0).get(2)).startsWith("verify order failed"));
        assertEquals(2, row(orderNo).serverStatus);
    }

    // exitGame without a context finishes the main activity of an APP host
    @Test
    public void exitGameOfAnAppFinishesTheMainActivity() {
        ChannelConstants.appType = AppType.APP;
        // With a null context and an APP host, exitGame finishes the registered main activity.
        PayManagerCom.getInstance().exitGame(null);
        assertTrue(act.isFinishing());
    }
}
