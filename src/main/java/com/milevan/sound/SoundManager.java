/*
 * Keeps one process-wide sound player that preloads the game's slicing, combo, bomb and stage
 * sound resources. Callers build it through getInstance with create set to true, and release
 * destroys it and clears the reference so that a later create call builds a fresh one.
 */
package com.milevan.sound;

import android.app.Activity;
import android.content.Context;

import com.droidhen.game.BaseSoundManager;
import com.droidhen.game.SoundPlayer;
import com.top5.fruit.R;

public class SoundManager extends BaseSoundManager {

    /**
     * Private, so new players come only from getInstance, and the whole resource list is handed to
     * loadSounds at construction.
     */
    private SoundManager(Context context) {

        loadSounds(context, new int[]{
                R.raw.slice_strawberry, R.raw.slice_pear,
                R.raw.slice_kiwifriut, R.raw.slice_apple,
                R.raw.slice_banana, R.raw.slice_watermelon, R.raw.slice_tomato,
                R.raw.wield_normal_middle, R.raw.wield_normal_high,
                R.raw.wield_reverse_middle, R.raw.wield_reverse_high,
                R.raw.shoot, R.raw.buring, R.raw.combo, R.raw.super_combo,
                R.raw.fruit_fallout, R.raw.gameover, R.raw.slice_bomb,
                R.raw.stageup});

    }

    /**
     * Volatile so that a reference written under the class lock is visible to other threads.
     */
    private static volatile SoundPlayer instance = null;

    public static SoundPlayer getInstance(Activity activity, boolean create) {
        if (create) {
            synchronized (SoundManager.class) {
                // Checking inside the lock means concurrent create calls build only one
                // SoundManager; if one already exists it is returned and the given activity goes
                // unused.
                if (null == instance) {
                    instance = new SoundManager(activity);
                }
                return instance;
            }
        }
        else{
            return getInstance();
        }
    }

    public static void release(){
        synchronized (SoundManager.class){
            if(null != instance){
                instance.destroy();
            }
            // Cleared even when nothing was held, so the next create call always constructs a new
            // player.
            instance = null;
        }
    }
}
