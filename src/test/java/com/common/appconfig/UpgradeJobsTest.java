/*
 * The upgrade-strategy jobs: fetch from the local server, update entrance, auto and click dialogs.
 */
package com.common.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.common.appconfig.data.ConfigBean;
import com.common.appconfig.dialogs.BaseConfigDialog;
import com.common.appconfig.upgrade.UpgradeProviderImpl;
import com.common.appconfig.utils.DoConfigPrefs;
import com.common.common.act.BaseAct;
import com.common.common.utils.StatisticUtils;
import com.common.game.MainGameAct;
import com.common.server.LocalServer;
import com.common.server.UpgradeStrategyService;
import com.common.testing.TestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs under Robolectric, so the provider, its dialogs and the shadowed package manager work in
 * the JVM, while real HTTP requests go to the local test server.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeJobsTest {
    /**
     * A bare subclass of BaseAct, so most tests have a plain host activity to hand to the provider
     * instead of the game activity.
     */
    public static class HostAct extends BaseAct {
    }

    /**
     * JUnit builds a new test instance for each test method, so each test starts with a fresh
     * provider; tearDown releases it.
     */
    private final UpgradeProviderImpl provider = new UpgradeProviderImpl();
    private Application app;
    private HostAct act;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.syncClock();
        app = RuntimeEnvironment.getApplication();
        setVersion("1.0");
        app.getSharedPreferences("app_config", 0).edit().putString("Channel", "google_play").commit();
        UpgradeStrategyService.STRATEGIES.clear();
        StatisticUtils.EVENTS.clear();
        BaseConfigDialog.isShowing = false;
        act = Robolectric.buildActivity(HostAct.class).setup().get();
        TestSupport.setForeground(act);
    }

    @After
    public void tearDown() {
        // Ends the provider's activity lifecycle after every test, including tests that already
        // called onActivityDestroy themselves.
        provider.onActivityDestroy();
    }

    private void setVersion(String name) {
        // Writes the installed versionName through the shadow package manager; the tests compare
        // this value with the served configCode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = name;
    }

    /**
     * Builds one strategy reply for this package, replacing any earlier one. The three lines of
     * configInfo become the three list rows counted in the market test.
     */
    private void serve(String id, String code, int constraint, int resident, int countLimit) {
        JsonObject info = new JsonObject();
        info.addProperty("configTitle", "New " + code);
        info.addProperty("configInfo", "faster\nsafer\nnicer");
        info.addProperty("configCode", code);
        JsonObject strategy = new JsonObject();
        strategy.addProperty("strategyID", id);
        strategy.addProperty("isConstraint", constraint);
        strategy.addProperty("isResident", resident);
        strategy.addProperty("showCountLimit", countLimit);
        strategy.add("info", info);
        UpgradeStrategyService.STRATEGIES.put(app.getPackageName(), strategy);
    }

    private static int count(String tag, String prefix) {
        // Log lines pile up during a test, so callers read this count before and after a step
        // rather than testing whether a line exists.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    /** Runs the step and waits until the client has handled one more strategy reply. */
    private void fetched(Runnable step) {
        // The count is read before the step runs, so a reply that was logged earlier cannot
        // satisfy the wait.
        int n = count("DoConfig-ConfigManager", "response..>");
        step.run();
        TestSupport.waitFor(() -> count("DoConfig-ConfigManager", "response..>") > n);
    }

    /** Runs the step and waits for the presenter to log the given refusal. */
    private void refused(Runnable step, String message) {
        int n = count("DoConfig-DialogPresenter", message);
        step.run();
        TestSupport.waitFor(() -> count("DoConfig-DialogPresenter", message) > n);
    }

    private Dialog shownDialog(Runnable step) {
        // getLatestDialog keeps returning the previous dialog, so the wait compares identity with
        // it and also requires the new one to be showing.
        Dialog before = ShadowDialog.getLatestDialog();
        step.run();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private boolean reported(String type, String clickType) {
        // Matches only dbt_app_update events with the given type; a null clickType accepts any
        // click_type.
        for (Map.Entry<String, Map<String, ?>> e : StatisticUtils.EVENTS) {
            if ("dbt_app_update".equals(e.getKey()) && type.equals(e.getValue().get("type"))
                    && (clickType == null || clickType.equals(e.getValue().get("click_type")))) return true;
        }
        return false;
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void fetchSavesKeepsOrClearsTheStrategyAndEntranceFollowsIt() {
        // Before any fetch nothing is stored, so the entrance stays hidden.
        assertFalse(provider.checkShowUpdateEntrance());
        serve("s1", "1.1", 1, 1, 3);
        // The display count is preset to 2 so that the drop to 0 after the fetch shows that a new
        // strategy ID resets it.
        DoConfigPrefs.saveDisplayCount(app, 2);
        fetched(() -> provider.onActivityCreate(act));
        assertEquals("s1", DoConfigPrefs.getConfigBean(app).getStrategyID());
        assertEquals(0, DoConfigPrefs.getTodayDisplayCount(app));
        assertTrue(provider.checkShowUpdateEntrance());
        // Counts the Volley dispatcher threads after the first fetch, as the baseline for the
        // check at the end.
        long dispatchers = dispatcherThreads();

        // This reply has the same strategy ID but a newer code. The stored bean keeps 1.1, and
        // today's count keeps what recordAlertShown left instead of being reset.
        serve("s1", "1.2", 1, 1, 3);
        DoConfigPrefs.recordAlertShown(app, 3);
        fetched(() -> provider.doLoadConfig(app));
        assertEquals("1.1", DoConfigPrefs.getConfigBean(app).getConfigCode());
        assertEquals(1, DoConfigPrefs.getTodayDisplayCount(app));

        // An empty map makes the server answer with no strategy, and the stored bean is then
        // cleared.
        UpgradeStrategyService.STRATEGIES.clear();
        fetched(() -> provider.doLoadConfig(app));
        assertNull(DoConfigPrefs.getConfigBean(app));
        assertFalse(provider.checkShowUpdateEntrance());
        // later fetches go through the same request queue, with no new threads
        assertEquals(dispatchers, dispatcherThreads());
    }

    private static long dispatcherThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void aFailedReplyKeepsTheStoredStrategy() throws Exception {
        serve("s1", "1.1", 1, 1, 3);
        fetched(() -> provider.onActivityCreate(act));
        // A reply with a non-zero code, encrypted the same way the local server encrypts its
        // replies.
        String reply = LocalServer.encrypt("{\"code\":1,\"msg\":\"busy\"}", "AES_KEY_16_BYTES", null);
        // Port 0 lets the system pick a free loopback port, which is then written into
        // url_remotecfg.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> LocalServer.reply(exchange, 200, reply));
        busy.start();
        try {
            app.getSharedPreferences("app_config", 0).edit().putString("url_remotecfg", "http://127.0.0.1:" + busy.getAddress().getPort()).commit();
            fetched(() -> provider.doLoadConfig(app));
        } finally {
            // Stopped in finally so a failed wait does not leave the port bound.
            busy.stop(0);
        }
        // A failed reply must not clear or replace the strategy stored by the first fetch.
        assertEquals("s1", DoConfigPrefs.getConfigBean(app).getStrategyID());
        assertTrue(provider.checkShowUpdateEntrance());
    }

    @Test
    public void theGameActivityStartsTheFetchAndPassesItsLifecycleOn() {
        serve("s1", "1.1", 0, 1, 0);
        ActivityController<MainGameAct> game = Robolectric.buildActivity(MainGameAct.class);
        // setup drives MainGameAct through create, start and resume; running it inside fetched
        // shows that the activity itself starts the fetch.
        fetched(game::setup);
        assertEquals("s1", DoConfigPrefs.getConfigBean(app).getStrategyID());
        game.pause();
        // While the activity is paused, the presenter refuses with the paused-activity message and
        // shows nothing.
        refused(() -> provider.showConfigDialog(game.get()), "当前 Activity 为 onPause ....");
        game.resume();
        TestSupport.setForeground(game.get());
        shownDialog(() -> provider.showConfigDialog(game.get()));
        game.pause().stop().destroy();
        // After the lifecycle is passed on through destroy, the entrance check reports false.
        assertFalse(provider.checkShowUpdateEntrance());
    }

    @Test
    public void entranceHiddenForNonResidentConfig() {
        // A strategy that is not resident (resident 0) hides the entrance even though it was
        // fetched.
        serve("s1", "1.1", 1, 0, 0);
        fetched(() -> provider.onActivityCreate(act));
        assertFalse(provider.checkShowUpdateEntrance());
    }

    @Test
    public void autoDialogShowsCountsAndIsHeldBackByLimits() {
        // The count limit is 1, so one automatic show uses up today's allowance.
        serve("s1", "1.1", 1, 1, 1);
        fetched(() -> provider.onActivityCreate(act));
        Dialog dialog = shownDialog(() -> provider.showConfigDialog(act));
        assertTrue(reported("update_dialog_show", null));
        assertEquals(1, DoConfigPrefs.getTodayDisplayCount(app));
        // While the first dialog is open, a second request is refused because a dialog is already
        // showing.
        refused(() -> provider.showConfigDialog(act), "当前有弹窗正在展示");

        click(dialog, R.id.bt_left);
        assertFalse(dialog.isShowing());
        assertTrue(reported("click_type", "click_give_up_update"));
        // Once the dialog is closed, the next automatic request hits the count or frequency limit.
        refused(() -> provider.showConfigDialog(act), "次数限制 或者 频率限制，不展示弹窗");

        // the entrance button ignores the limits
        Dialog clicked = shownDialog(provider::showClickDialog);
        assertTrue(reported("click_type", "click_update_entrance"));
        click(clicked, R.id.bt_left);
        act.finish();
        // After the activity finishes, even the entrance dialog is refused.
        refused(provider::showClickDialog, "context 为空，或 当前界面正在结束");
    }

    @Test
    public void configOfTheInstalledVersionIsNotShownButALaterOneIs() throws InterruptedException {
        // The stored bean's code equals the installed 1.0, so no update is offered until the fetch
        // reply for 1.1 is handled.
        DoConfigPrefs.saveConfigBean(app, new Gson().fromJson("{strategyID:s0,isResident:1,info:{configCode:'1.0'}}", ConfigBean.class));
        serve("s1", "1.1", 0, 1, 0);
        provider.onActivityCreate(act);
        assertFalse(provider.checkShowUpdateEntrance());
        provider.showConfigDialog(act);
        Thread.sleep(300); // the check runs on its worker thread; the reply waits on the main looper
        assertNull(ShadowDialog.getLatestDialog());
        // The empty step waits for the reply to the fetch started by onActivityCreate above, which
        // was not awaited.
        fetched(() -> { });
        shownDialog(() -> provider.showConfigDialog(act));
    }

    @Test
    public void unconstrainedDialogOpensTheMarketAndExitFinishes() throws InterruptedException {
        // With the market package installed, the update intent is expected to be bound to it.
        PackageInfo market = new PackageInfo();
        market.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(market);
        serve("s1", "1.1", 0, 1, 0);
        fetched(() -> provider.onActivityCreate(act));
        Dialog dialog = shownDialog(() -> provider.showConfigDialog(act));
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.tv_dialog_rv)).getAdapter().getItemCount());
        Button left = dialog.findViewById(R.id.bt_left);
        // In an unconstrained strategy (constraint 0), the left button exits the game instead of
        // giving up.
        assertEquals(app.getString(R.string.exit_game), left.getText().toString());

        click(dialog, R.id.bt_right);
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(reported("click_type", "click_to_market"));
        // Opening the market leaves the dialog open.
        assertTrue(dialog.isShowing());

        click(dialog, R.id.bt_left);
        // A single exit press does not finish the activity; a second press after a pause does.
        assertFalse(act.isFinishing());
        Thread.sleep(450);
        click(dialog, R.id.bt_left);
        assertTrue(act.isFinishing());
        assertTrue(reported("click_type", "click_exit_game"));
    }

    @Test
    public void newlyInstalledVersionIsReportedOnce() {
        serve("s1", "1.1", 1, 1, 0);
        fetched(() -> provider.onActivityCreate(act));
        provider.onActivityDestroy();
        // Installing the served version 1.1 and fetching twice should report the install only
        // once.
        setVersion("1.1");
        for (int i = 0; i < 2; i++) {
            fetched(() -> provider.onActivityCreate(act));
            provider.onActivityDestroy();
        }
        assertEquals(1, StatisticUtils.EVENTS.stream().filter(e -> "install_package_success".equals(e.getValue().get("type"))).count());
    }
}
