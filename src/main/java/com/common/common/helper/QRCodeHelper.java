/*
 * Makes a QR code image (ZXing) for a text: a square PNG of the given width in the app's cache,
 * optionally with the app's icon in its middle; answers the image's path, or "" when it cannot.
 */
package com.common.common.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.common.UserApp;
import com.common.common.utils.DebugLog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeHelper {
    /** showIcon 1 puts the app's icon in the middle of the code. */
    public static String createQRCode(String content, int width, int showIcon) {
        if (TextUtils.isEmpty(content) || width <= 0) return "";
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            // the high level lets the code still read with the icon covering its middle
            hints.put(EncodeHintType.ERROR_CORRECTION, showIcon == 1 ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888);
            if (showIcon == 1) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Drawable icon = UserApp.curApp().getApplicationInfo().loadIcon(UserApp.curApp().getPackageManager());
                int iconSize = width / 5, iconStart = (width - iconSize) / 2;
                icon.setBounds(new Rect(iconStart, iconStart, iconStart + iconSize, iconStart + iconSize));
                icon.draw(new Canvas(bitmap));
            }
            File dir = new File(UserApp.curApp().getCacheDir(), "qrcode");
            if (!dir.isDirectory() && !dir.mkdirs()) return "";
            File file = new File(dir, Integer.toHexString((content + "|" + width + "|" + showIcon).hashCode()) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            DebugLog.e("QRCodeHelper", "createQRCode failed: " + e);
            return "";
        }
    }
}
