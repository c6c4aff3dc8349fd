/*
 * The game's local notifications. showDelayNotify takes a JSON {"id": n, "title": "...",
 * "content": "...", "delay": seconds} and sets an alarm that posts the notification then (through
 * Receiver, declared in the manifest); cancelCurNotify takes {"id": n} to clear that one, or null
 * to clear all; getNotifyOpenState tells whether the user lets the app post notifications.
 */
package com.common.common.managers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.common.common.UserApp;
import com.common.common.utils.DebugLog;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Schedules and clears the game's local notifications through the alarm service. showDelayNotify
 * packs the id, title and text into a broadcast intent and sets an alarm, and Receiver builds and
 * posts the notification from those extras when it fires. The notification id is also the
 * PendingIntent request code, so reusing an id replaces the earlier alarm, and cancelCurNotify can
 * rebuild a matching PendingIntent to cancel it. Ids scheduled here are remembered so that
 * clearing all can also cancel pending alarms, and both public changers synchronize on that set.
 */
public class NotificationManager {
    private static final String CHANNEL = "game_local_notify";
    private final Set<Integer> scheduled = new HashSet<>();

    public synchronized void showDelayNotify(String json) {
        try {
            JSONObject o = new JSONObject(json);
            int id = o.getInt("id");
            Intent intent = new Intent(UserApp.curApp(), Receiver.class)
                    .putExtra("id", id).putExtra("title", o.optString("title")).putExtra("content", o.optString("content"));
            // The delay is in seconds, and a negative one counts as 0. For example, delay 90 sets
            // the alarm 90000 ms from now, and a missing delay fires at once.
            long at = System.currentTimeMillis() + Math.max(0, o.optLong("delay")) * 1000;
            alarms().set(AlarmManager.RTC_WAKEUP, at, pending(id, intent));
            scheduled.add(id);
        } catch (Exception e) {
            // Text that is not JSON, or a missing or non-integer id, ends here before any alarm is
            // set.
            DebugLog.e("NotificationManager", "bad notification " + json + ": " + e);
        }
    }

    public synchronized void cancelCurNotify(String json) {
        Set<Integer> ids = new HashSet<>();
        try {
            // Null or empty clears everything; the ids are copied out of scheduled first because
            // the loop below removes from that set.
            if (json == null || json.isEmpty()) {
                ids.addAll(scheduled);
                system(UserApp.curApp()).cancelAll();
            } else {
                ids.add(new JSONObject(json).getInt("id"));
            }
        } catch (Exception e) {
            DebugLog.e("NotificationManager", "bad notification " + json + ": " + e);
        }
        for (int id : ids) {
            // Extras play no part in PendingIntent matching, so a bare intent to Receiver with the
            // same id finds the alarm set earlier.
            alarms().cancel(pending(id, new Intent(UserApp.curApp(), Receiver.class)));
            system(UserApp.curApp()).cancel(id);
            scheduled.remove(id);
        }
    }

    public boolean getNotifyOpenState() {
        // Before Android N there is no per-app check here, so it reports true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || system(UserApp.curApp()).areNotificationsEnabled();
    }

    private static AlarmManager alarms() {
        return (AlarmManager) UserApp.curApp().getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent pending(int id, Intent intent) {
        return PendingIntent.getBroadcast(UserApp.curApp(), id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static android.app.NotificationManager system(Context ctx) {
        return (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts a notification when its alarm goes off. */
    public static class Receiver extends BroadcastReceiver {
        @Override
        @SuppressWarnings("deprecation")
        public void onReceive(Context ctx, Intent intent) {
            Notification.Builder b;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                system(ctx).createNotificationChannel(new NotificationChannel(CHANNEL, "Game",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
                b = new Notification.Builder(ctx, CHANNEL);
            } else {
                b = new Notification.Builder(ctx);
            }
            int icon = ctx.getApplicationInfo().icon;
            // Falls back to a system icon when the app declares none, since a notification needs a
            // small icon.
            b.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info).setAutoCancel(true)
                    .setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("content"));
            Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (launch != null) {
                b.setContentIntent(PendingIntent.getActivity(ctx, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
            system(ctx).notify(intent.getIntExtra("id", 0), b.build());
        }
    }
}
