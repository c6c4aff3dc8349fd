/*
 * Start-up jobs: providers registered once, the game activity tracked, age gate, feedback and share.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.adv.core.AdsManagerImp;
import com.common.appconfig.upgrade.UpgradeProviderImpl;
import com.common.common.act.v2.ActManager;
import com.common.common.act.v2.ActivityTracker;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.StatisticUtils;
import com.common.feedback.provider.FeedBackSdkProvider;
import com.common.game.MainGameAct;
import com.common.pay.impl.PayProviderImpl;
import com.common.privacy.base.impl.PrivacyBaseProviderImpl;
import com.common.route.ads.AdsManagerProvider;
import com.common.route.age.AgeProvider;
import com.common.route.banhao.BanhaoProvider;
import com.common.route.feedback.FeedBackProvider;
import com.common.route.pay.PayProvider;
import com.common.route.privacy.GDPRProvider;
import com.common.route.privacy.PrivacyBaseProvider;
import com.common.route.sensitiveword.SensitiveWordProvider;
import com.common.route.share.ShareProvider;
import com.common.route.upgrade.ForeignUpgradeProvider;
import com.google.ads.consent.component.GDPRProviderImpl;
import com.jh.utils.PlatformInfo;
import com.router.exception.RouterAnnotationTypeErrorException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.age.AgeProviderImpl;
import app.dialog.AgeDialog;
import app.service.provider.SensitiveWordProviderImpl;
import app.service.provider.ShareProviderImpl;

/**
 * Robolectric runs the real activity and its providers on the JVM, so the router and stored
 * preferences behave as in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private MainGameAct act;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, which is what lets the
        // trackers checked below see it.
        act = Robolectric.buildActivity(MainGameAct.class).setup().get();
    }

    /**
     * Infers the return type from the interface, so each lookup below needs no cast.
     */
    private static <I extends app.route.util.RouteProvider> I get(Class<I> iface) {
        return ProviderRouter.getInstance().getProvider(iface);
    }

    @Test
    public void everyProviderIsRegisteredOnceAndFallbacksAnswer() {
        // After setup the activity is the one both trackers report as current and as the game
        // activity.
        assertSame(act, ActivityTracker.getInstance().getCurrentActivity());
        assertSame(act, ActManager.getInstance().getGameAct().getAct());
        assertTrue(get(AgeProvider.class) instanceof AgeProviderImpl);
        assertTrue(get(ForeignUpgradeProvider.class) instanceof UpgradeProviderImpl);
        assertTrue(get(GDPRProvider.class) instanceof GDPRProviderImpl);
        assertTrue(get(ShareProvider.class) instanceof ShareProviderImpl);
        assertTrue(get(SensitiveWordProvider.class) instanceof SensitiveWordProviderImpl);
        assertTrue(get(PayProvider.class) instanceof PayProviderImpl);
        assertTrue(get(AdsManagerProvider.class) instanceof AdsManagerImp);
        assertTrue(get(FeedBackProvider.class) instanceof FeedBackSdkProvider);
        assertTrue(get(PrivacyBaseProvider.class) instanceof PrivacyBaseProviderImpl);
        // BanhaoProvider and PlatformInfo are answered by fallbacks: an empty licence code and
        // platform version "0.0".
        assertEquals("", get(BanhaoProvider.class).getBanhaoCode());
        assertEquals("0.0", get(PlatformInfo.class).getPlatformVersion());
        // The providers were registered at start-up, so registering them again throws instead of
        // replacing them.
        assertThrows(RouterAnnotationTypeErrorException.class, ProviderRouter::registerAll);
        // Only interfaces can be looked up; asking by an implementation class is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ProviderRouter.getInstance().getProvider(AdsManagerImp.class));
    }

    @Test
    public void ageGateAsksOnceThenAnswersFromTheStoredValue() {
        // Storing age_control "1" in the online_config preferences is what lets the gate show its
        // dialog.
        act.getSharedPreferences("online_config", 0).edit().putString("age_control", "1").commit();
        List<String> answers = new ArrayList<>();
        AgeProvider age = get(AgeProvider.class);
        age.showAge(act, "1", (above, shown) -> answers.add(above + "," + shown));
        // The dialog is posted to the main looper, so the looper must run before it can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgeDialog && dialog.isShowing());
        // The dialog cannot be cancelled, so the user has to pick an answer, and the callback
        // stays silent until then.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(answers.isEmpty());
        dialog.findViewById(com.common.common.R.id.age_below).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The below click stores "below" under IS_AGE_ABOVE_13 and answers above=false,
        // shown=true.
        assertEquals("below", SharedPreferencesUtil.getInstance().getString("IS_AGE_ABOVE_13", null));
        assertEquals(List.of("false,true"), answers);
        // The last analytics event recorded carries type age_below_click.
        assertEquals("age_below_click", StatisticUtils.EVENTS.get(StatisticUtils.EVENTS.size() - 1).getValue().get("type"));
        // Once an answer is stored, later calls answer at once without the looper running, with
        // shown=false whether show is "1" or "0".
        age.showAge(act, "1", (above, shown) -> answers.add(above + "," + shown));
        age.showAge(act, "0", (above, shown) -> answers.add(above + "," + shown));
        assertEquals(List.of("false,true", "false,false", "false,false"), answers);
    }

    @Test
    public void feedbackAndShareOpenTheSystemScreens() {
        FeedBackProvider feedback = get(FeedBackProvider.class);
        assertFalse(feedback.isShowFeedback());
        // feedback_email is read from the app_config preferences when showFeedback runs.
        act.getSharedPreferences("app_config", 0).edit().putString("feedback_email", "help@example.com").commit();
        feedback.showFeedback(act);
        // Feedback starts a chooser through the application; the mailto intent is the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(act.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@example.com", mail.getDataString());
        get(ShareProvider.class).share(0, "Title", "Play this", "", null);
        // Sharing starts its chooser from the activity itself, so it is read from the activity's
        // shadow rather than the application's.
        Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play this", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
