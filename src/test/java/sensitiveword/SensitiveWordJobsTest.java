/*
 * The sensitive-word server check (text and image) and its empty, wrong-type and network-error paths.
 */
package sensitiveword;

import static org.junit.Assert.assertEquals;

import com.common.server.SensitiveCheckService;
import com.common.testing.TestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sensitiveword.manager.SensitiveWordManager;

@RunWith(RobolectricTestRunner.class)
public class SensitiveWordJobsTest {
    /**
     * The local server's base URL, kept so a test can point the service at a path that does not
     * exist.
     */
    private String base;

    @Before
    public void setUp() {
        // The server's word and image lists are static and shared between tests, so each test
        // clears and refills them.
        base = TestSupport.startServer();
        SensitiveCheckService.WORDS.clear();
        SensitiveCheckService.WORDS.add("badword");
        SensitiveCheckService.BLOCKED_IMAGES.clear();
        SensitiveCheckService.BLOCKED_IMAGES.add("https://img.example/x.png");
    }

    /**
     * Starts the asynchronous check, waits for its first answer and returns only that answer.
     */
    private static String check(int type, String info) {
        List<String> results = new ArrayList<>();
        SensitiveWordManager.getInstance().checkThirdSensitiveInfo(type, info, "chat", results::add);
        TestSupport.waitFor(() -> !results.isEmpty());
        return results.get(0);
    }

    /**
     * Every successful reply is JSON with code 0; the helper asserts this and returns the data
     * object.
     */
    private static JsonObject data(String reply) {
        JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals(0, json.get("code").getAsInt());
        return json.getAsJsonObject("data");
    }

    @Test
    public void textAndImageAreCheckedByTheServer() {
        // The match ignores case: "BadWord" is flagged, and the hit is reported in the list's
        // lower-case spelling.
        JsonObject text = data(check(1, "you BadWord you"));
        assertEquals(false, text.get("pass").getAsBoolean());
        assertEquals("badword", text.getAsJsonArray("hits").get(0).getAsString());
        assertEquals(true, data(check(1, "hello")).get("pass").getAsBoolean());
        // Type 2 checks an image by its URL against the blocked set, so only the exact URL listed
        // there fails.
        assertEquals(false, data(check(2, "https://img.example/x.png")).get("pass").getAsBoolean());
        assertEquals(true, data(check(2, "https://img.example/ok.png")).get("pass").getAsBoolean());
    }

    @Test
    public void emptyInputOtherTypeOrNetworkErrorGiveEmptyJson() {
        // Empty text, a null image URL and an unknown type 3 each give "{}" rather than a reply
        // with code and data.
        assertEquals("{}", check(1, ""));
        assertEquals("{}", check(2, null));
        assertEquals("{}", check(3, "hello"));
        // Pointing the service URL at a missing path makes the request fail, and that failure is
        // also reported as "{}".
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putString("url_sensitivewordserv", base + "/missing").commit();
        assertEquals("{}", check(1, "hello"));
    }
}
