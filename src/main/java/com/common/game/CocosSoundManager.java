/*
 * The game's sound effects over a SoundPool: effects are loaded by path (a file path, or else a
 * path in the app's assets), played as streams, and share one effects volume. end() releases the
 * pool; the next use makes a new one. The one sound class of the SDK (the field sCocos2dSound).
 */
package com.common.game;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.common.common.utils.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CocosSoundManager {
    private static final String TAG = "CocosSoundManager";
    private final Context context;
    private SoundPool pool;
    private final Map<String, Integer> soundIds = new HashMap<>();
    private final Map<String, List<Integer>> streams = new HashMap<>();
    private float volume = 1.0f;

    public CocosSoundManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private synchronized SoundPool pool() {
        if (pool == null) {
            pool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        }
        return pool;
    }

    private int load(String path) {
        Integer id = soundIds.get(path);
        if (id != null) return id;
        try {
            id = path.startsWith("/") ? pool().load(path, 1) : pool().load(context.getAssets().openFd(path), 1);
        } catch (Exception e) {
            DebugLog.e(TAG, "cannot load " + path + ": " + e);
            return 0;
        }
        soundIds.put(path, id);
        return id;
    }

    public synchronized void preloadEffect(String path) {
        load(path);
    }

    /** Plays path (loop or once) at pitch (playback rate), pan (-1 left .. 1 right) and gain; answers the stream id. */
    public synchronized int playEffect(String path, boolean loop, float pitch, float pan, float gain) {
        int soundId = load(path);
        if (soundId == 0) return 0;
        int streamId = start(soundId, loop, pitch, pan, gain);
        if (streamId != 0) {
            List<Integer> ids = streams.get(path);
            if (ids == null) streams.put(path, ids = new ArrayList<>());
            ids.add(streamId);
        }
        return streamId;
    }

    private int start(int soundId, boolean loop, float pitch, float pan, float gain) {
        float left = volume * gain * Math.min(1f, 1f - pan), right = volume * gain * Math.min(1f, 1f + pan);
        return pool().play(soundId, clamp(left), clamp(right), 1, loop ? -1 : 0, Math.max(0.5f, Math.min(2f, pitch)));
    }

    public synchronized void stopEffect(int streamId) {
        pool().stop(streamId);
        for (List<Integer> ids : streams.values()) ids.remove(Integer.valueOf(streamId));
    }

    public synchronized void pauseEffect(int streamId) {
        pool().pause(streamId);
    }

    public synchronized void resumeEffect(int streamId) {
        pool().resume(streamId);
    }

    public synchronized void pauseAllEffects() {
        pool().autoPause();
    }

    public synchronized void resumeAllEffects() {
        pool().autoResume();
    }

    public synchronized void stopAllEffects() {
        for (List<Integer> ids : streams.values()) for (int id : ids) pool().stop(id);
        streams.clear();
    }

    public synchronized void unloadEffect(String path) {
        List<Integer> ids = streams.remove(path);
        if (ids != null) for (int id : ids) pool().stop(id);
        Integer soundId = soundIds.remove(path);
        if (soundId != null) pool().unload(soundId);
    }

    public synchronized float getVolume() {
        return volume;
    }

    /** Sets the effects volume (clamped to 0..1) for the playing effects and the next ones. */
    public synchronized void setEffectsVolume(float v) {
        volume = clamp(v);
        for (List<Integer> ids : streams.values()) for (int id : ids) pool().setVolume(id, volume, volume);
    }

    /** Takes the audio focus for the game's sound (true) or gives it back (false). */
    @SuppressWarnings("deprecation")
    public void setAudioFocus(boolean focus) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (focus) {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            am.abandonAudioFocus(null);
        }
    }

    /** Stops every effect and releases the pool. */
    public synchronized void end() {
        if (pool != null) pool.release();
        pool = null;
        soundIds.clear();
        streams.clear();
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
