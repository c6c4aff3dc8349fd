/*
 * Concrete update dialog that inflates the default layout, fills the title, version and content
 * list from the config, and handles its two buttons. The right button reports the click and opens
 * the app's market page. The left button finishes the Activity for an unconstrained config, or
 * just closes the dialog for a constrained one. The base constructor calls getLayoutId, initViews
 * and bindData before this class's field initialisers run, so those methods must set any state
 * they need themselves.
 */
package com.common.appconfig.dialogs;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.appconfig.R;
import com.common.appconfig.data.ConfigBaseBean;
import com.common.appconfig.utils.UpdateStatistics;
import com.common.common.UserApp;
import com.common.common.act.BaseAct;
import com.common.common.utils.ChannelHelper;
import com.common.common.utils.MarketUtil;

public class ConfigDialog extends BaseConfigDialog {

    private RecyclerView contentList;

    private TextView titleView;

    private TextView versionNameView;

    private TextView versionNameSecondView;

    private Button rightButton;

    private Button leftButton;

    /**
     * Time of the previous click on either button; it starts at 0, so the first click always
     * passes.
     */
    private long lastClickTime;

    protected boolean isDefaultStyle = true;

    public ConfigDialog(Activity activity, ConfigBaseBean config) {
        super(activity, config);
    }


    /**
     * Updates lastClickTime on every call, so clicks on either button within 400 ms of the
     * previous one are ignored. For example, with clicks at 1000 and 1300 ms the second is
     * dropped, and a third at 1600 ms is dropped too, because the timer restarted at 1300.
     */
    private boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long lastTime = this.lastClickTime;
        this.lastClickTime = time;
        return time - lastTime < 400L;
    }

    private void onRightClick() {
        if (isDoubleClick()) {
            return;
        }
        gotoUpdate();
    }

    private void onLeftClick() {
        if (isDoubleClick()) {
            return;
        }
        exitOrFinish();
    }

    /**
     * With isConstraint 0 the left button acts as exit and finishes the Activity, which must be a
     * BaseAct or the cast throws. Otherwise it only reports a cancel and closes the dialog.
     */
    private void exitOrFinish() {
        if (activityRef == null || activityRef.get() == null) return;

        if (dialogConfig.isConstraint() == 0) {
            UpdateStatistics.reportClickExitGame();
            ((BaseAct) activityRef.get()).finishAct();
            dismiss();
        } else {
            /* 取消按钮埋点 */
            UpdateStatistics.reportClickGiveUpUpdate();
            dismiss();
        }
    }

    private void gotoUpdate() {
        UpdateStatistics.reportClickToMarket();

        Activity activity = activityRef.get();
        if (activity != null) {
            String apkPackageName = UserApp.getAppPkgName(UserApp.curApp());
            String apkChannel = ChannelHelper.getInstance().getApkChannel();
            MarketUtil.openMarket(activity, apkPackageName, apkChannel);
        }

        // For constrained configs the dialog closes after opening the market; for unconstrained
        // ones it stays up, so returning without updating still shows it.
        if (dialogConfig.isConstraint() != 0) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId(ConfigBaseBean config) {
        // Set here because this runs inside the base constructor, before this class's field
        // initialisers.
        isDefaultStyle = true;
        return R.layout.do_config_normal_style_default;
    }

    @Override
    protected void initViews(View view) {
        contentList = view.findViewById(R.id.tv_dialog_rv);
        titleView = view.findViewById(R.id.tv_dialog_title);
        versionNameView = view.findViewById(R.id.tv_version_name);

        versionNameSecondView = view.findViewById(R.id.tv_version_name1);
        rightButton = view.findViewById(R.id.bt_right);
        leftButton = view.findViewById(R.id.bt_left);
    }

    @Override
    protected void bindData() {
        if (dialogConfig == null) return;
        String title = dialogConfig.getInfo().getConfigTitle();
        String content = dialogConfig.getInfo().getConfigInfo();
        // Both version views get the same text; for example, a config code of 120 shows V120.
        String version = "V" + dialogConfig.getInfo().getConfigCode();
        versionNameView.setText(version);
        versionNameSecondView.setText(version);

        ConfigContentAdapter adapter = new ConfigContentAdapter(content, isDefaultStyle);
        contentList.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        contentList.setAdapter(adapter);
        // A null or empty title falls back to the built-in update prompt string.
        titleView.setText(TextUtils.isEmpty(title) ? getActivity().getString(R.string.ask_to_update_new_version) : title);

        // Only the unconstrained case restyles the left button as a red exit button; otherwise the
        // layout's own text and style stay.
        if (dialogConfig.isConstraint() == 0) {
            leftButton.setText(R.string.exit_game);
            leftButton.setBackgroundResource(R.drawable.do_config_bt_red);
            leftButton.setTextColor(activityRef.get().getResources().getColor(R.color.color_red));
        }

        setClickListeners(rightButton, leftButton);
    }

    /**
     * Dispatches by view ID; setClickListeners registers only the two buttons.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_right) {
            onRightClick();
        } else if (v.getId() == R.id.bt_left) {
            onLeftClick();
        }
    }
}
