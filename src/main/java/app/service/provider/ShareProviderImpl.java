/*
 * Sharing from the main activity through the system share sheet (BaseActivityHelper's): the text,
 * with the picture when one is given (imgPath, else the first of imgPaths).
 */
package app.service.provider;

import android.text.TextUtils;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.route.share.ShareProvider;

import app.route.util.VersionHelper;

public class ShareProviderImpl implements ShareProvider {
    @Override
    public void share(int type, String title, String content, String imgPath, String[] imgPaths) {
        String img = imgPath;
        if (TextUtils.isEmpty(img) && imgPaths != null && imgPaths.length > 0) {
            img = imgPaths[0];
        }
        BaseActivityHelper.shareAppBySys(UserAppHelper.getInstance().getMainAct(), title, content, img);
    }

    /** The system share sheet lets the user pick the platform, so platform and share type are not used. */
    @Override
    public void shareApp(int platform, String title, String content, String imgPath, String[] args, int shareType) {
        share(0, title, content, imgPath, null);
    }

    @Override
    public String getProviderVersion() {
        return VersionHelper.getVersion(this);
    }
}
