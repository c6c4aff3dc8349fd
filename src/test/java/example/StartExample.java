/*
 * The start example (README, Start): Robolectric creates UserApp from the manifest and builds the
 * launcher activity MainGameAct; then it does the game's part: it calls the static bridge
 * GameActHelper as a game would, and a few router providers, and prints what came back. Run: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.common.R;
import com.common.common.helper.AdsManagerHelper;
import com.common.common.utils.StatisticUtils;
import com.common.game.GameActHelper;
import com.common.game.MainGameAct;
import com.common.game.UserGameHelper;
import com.common.route.age.AgeProvider;
import com.common.route.sensitiveword.SensitiveWordProvider;
import com.common.server.SensitiveCheckService;
import com.common.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.route.ProviderRouter;

@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * The "[start]" prefix marks this example's lines in the test output.
     */
    private static void print(String what, Object answer) {
        System.out.println("[start] " + what + " -> " + answer);
    }

    @Test
    public void run() {
        // The local server is started before the activity is built, so it is already listening
        // while the app sets up.
        TestSupport.startServer();
        // setup() runs the activity through create, start and resume, which also creates the
        // application named in the manifest.
        MainGameAct act = Robolectric.buildActivity(MainGameAct.class).setup().get();
        print("app", act.getApplication().getClass().getName() + ", activity " + act.getAct().getClass().getName());
        ProviderRouter router = ProviderRouter.getInstance();

        GameActHelper.saveStartNum(act);
        print("GameActHelper.saveStartNum; getStartNum()", GameActHelper.getStartNum());
        print("GameActHelper.interstitialIsReadyStatic(home)", GameActHelper.interstitialIsReadyStatic("home"));
        GameActHelper.showInterstitialStatic("home");
        AdsManagerHelper.getInstance().setRemoveAds();
        print("setRemoveAds; GameActHelper.getRemoveAdsState()", GameActHelper.getRemoveAdsState());

        // commit() writes the config at once, so the age and sensitive-word providers below read
        // these values on their next lookup.
        act.getSharedPreferences("online_config", 0).edit()
                .putString("age_control", "1").putString("sensitive_words", "spam,cheat").commit();
        List<String> answers = new ArrayList<>();
        // The age callback gets two values, the answer and whether a dialog was shown; they are
        // kept as one string for printing.
        router.getProvider(AgeProvider.class).showAge(act, "1", (above, shown) -> answers.add(above + ", dialog " + shown));
        // Idling the main looper runs the posted work that shows the dialog; without it,
        // getLatestDialog could still be null.
        shadowOf(Looper.getMainLooper()).idle();
        print("age dialog shown", ShadowDialog.getLatestDialog().isShowing() + "; the user taps 13 or over");
        // The click stands in for the user's choice; the second idle delivers the resulting
        // callback into answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.age_above).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        print("ageFinish", answers);

        router.getProvider(SensitiveWordProvider.class).loadNewSensitiveWord();
        print("GameActHelper.checkSensitiveWord(\"no spam, no cheat\")", GameActHelper.checkSensitiveWord("no spam, no cheat"));
        // The word is added to the server's list, so the next check is expected to flag "badword".
        SensitiveCheckService.WORDS.add("badword");
        GameActHelper.checkThirdSensitiveInfoStatic(1, "a badword here", "chat");
        // The third-party check answers asynchronously, so the example waits until a callback
        // reaches the game before printing.
        TestSupport.waitFor(() -> !UserGameHelper.CALLBACKS.isEmpty());

        // Reading the last event throws if no analytics event was recorded.
        print("analytics events", StatisticUtils.EVENTS.size() + ", last " + StatisticUtils.EVENTS.get(StatisticUtils.EVENTS.size() - 1));
        print("callbacks to the game", UserGameHelper.CALLBACKS);
    }
}
