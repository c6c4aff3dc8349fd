/*
 * The SDK's settings screen: feedback and the app's system settings. The tag the game passes
 * names the screen (its title) and is kept in the intent under "tag".
 */
package com.common.common.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.common.BaseActivityHelper;
import com.common.common.R;
import com.common.common.UserApp;
import com.common.common.UserAppHelper;

/**
 * Opened by the game through start, which prefers the game's activity as the launcher. It then
 * inflates the settings layout and wires its two buttons to BaseActivityHelper's feedback and
 * preferences screens, with this activity as host. The tag changes the title only when it is not
 * empty; otherwise the layout's own title stays.
 */
public class SettingActivity extends Activity {
    public static void start(String tag) {
        Context ctx = UserAppHelper.getInstance().getMainAct();
        Intent intent = new Intent(ctx != null ? ctx : UserApp.curApp(), SettingActivity.class).putExtra("tag", tag);
        // Without a game activity the application context starts it, which needs
        // FLAG_ACTIVITY_NEW_TASK because that context has no task of its own.
        if (ctx == null) {
            ctx = UserApp.curApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_setting_activity);
        String tag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(tag)) {
            ((TextView) findViewById(R.id.sdk_setting_title)).setText(tag);
        }
        // Both handlers run on the UI thread and pass this activity to BaseActivityHelper, which
        // opens the screen.
        findViewById(R.id.sdk_setting_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivityHelper.showFeedback(SettingActivity.this);
            }
        });
        findViewById(R.id.sdk_setting_preferences).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivityHelper.showPreferences(SettingActivity.this);
            }
        });
    }
}
