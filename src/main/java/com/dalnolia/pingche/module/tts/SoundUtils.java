/*
 * Plays four notification sounds and a vibration pattern for order events. All working state sits
 * in static fields: getInstance lazily builds the SoundPool, loads the four raw clips under string
 * keys, fetches the vibrator and returns one shared instance. The play methods read that state,
 * and destroy releases the pool and nulls every field so the next getInstance rebuilds it.
 */
package com.dalnolia.pingche.module.tts;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.sydefen.bus.driver.R;

import java.util.HashMap;

public class SoundUtils {

    public final static String KEY_APPOINT_ORDER = "key_appoint";
    private final static String KEY_NEW_REQUEST = "new_request";
    public final static String KEY_CANCEL = "cancel";
    public final static String KEY_CASH = "cash";

    private static SoundPool mSoundPool;
    private static HashMap<String, Integer> mSoundMap;
    private static Vibrator mVibrator;

    /**
     * Created eagerly and holding no fields of its own, so it stays usable across destroy and
     * rebuild.
     */
    private static SoundUtils mInstance = new SoundUtils();

    public static SoundUtils getInstance(Context context) {

        if (mSoundPool == null) {
            // Up to 100 streams may play at once on the music stream; the 0 is the
            // sample-rate-conversion quality argument.
            mSoundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
        }

        if (mSoundMap == null) {
            mSoundMap = new HashMap<>();
            // SoundPool.load returns a sound ID at once but decodes in the background, so a play
            // right after the first getInstance may be silent.
            mSoundMap.put(KEY_NEW_REQUEST, mSoundPool.load(context, R.raw.niyouxindedingdan, 1));
            mSoundMap.put(KEY_CANCEL, mSoundPool.load(context, R.raw.quxiao, 1));
            mSoundMap.put(KEY_CASH, mSoundPool.load(context, R.raw.shouqian, 1));
            mSoundMap.put(KEY_APPOINT_ORDER, mSoundPool.load(context, R.raw.xindeyuyuedan, 1));
        }

        if (mVibrator == null) {
            mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        return mInstance;
    }

    public void playOrderRing() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundMap.get(KEY_NEW_REQUEST), 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    public void playAppointOrderRing() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundMap.get(KEY_APPOINT_ORDER), 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    public void playOrderCancelRing() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundMap.get(KEY_CANCEL), 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    public void playCashRing() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundMap.get(KEY_CASH), 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    public void playVibrator() {
        if (mVibrator != null) {
            // Waits 500 ms, vibrates 3000 ms, waits 500 ms, vibrates 3000 ms; repeat index -1
            // plays the pattern once.
            mVibrator.vibrate(new long[]{500, 3000, 500, 3000}, -1);
        }
    }

    public void destroy() {
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        mSoundPool = null;
        mVibrator = null;
        mSoundMap = null;
    }
}
