/*
 * Grades the device for the game: CPU cores, total memory and Android level, each scored and summed
 * into 0..100 (cores: 5 per core up to 8; memory: 5 per GB up to 8 GB; level: 2 per level above 21
 * up to 20). The JSON gives the three facts and the score.
 */
package com.common.game.performance;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

public class DevicePerformanceUtil {
    private static int cores() {
        return Runtime.getRuntime().availableProcessors();
    }

    private static long totalRamMb(Context ctx) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem / (1024 * 1024);
    }

    public static int getPerformanceScore(Context ctx) {
        int cpu = 5 * Math.min(8, cores());
        int ram = (int) (5 * Math.min(8, totalRamMb(ctx) / 1024));
        int os = 2 * Math.max(0, Math.min(10, Build.VERSION.SDK_INT - 21));
        return cpu + ram + os;
    }

    public static String getPerformanceJson(Context ctx) {
        try {
            return new JSONObject().put("cpuCores", cores()).put("totalRamMB", totalRamMb(ctx))
                    .put("sdkInt", Build.VERSION.SDK_INT).put("score", getPerformanceScore(ctx)).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
