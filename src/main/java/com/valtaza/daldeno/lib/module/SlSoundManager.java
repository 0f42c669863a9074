/*
 * Plays the pass and error sound effects through the SoundPool inherited from BaseSoundManager,
 * loading each sound the first time it is needed.
 */
package com.valtaza.daldeno.lib.module;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.R;

import stark.common.basic.sound.BaseSoundManager;

/**
 * 声音管理
 */
@Keep
public class SlSoundManager extends BaseSoundManager {

    private static SlSoundManager sInstance;

    /**
     * Zero means the sound has not been loaded yet.
     */
    private int mPassSoundId = 0;
    private int mErrorSoundId = 0;

    public static synchronized SlSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SlSoundManager();
        }
        return sInstance;
    }

    private SlSoundManager() {
    }

    public void playError() {
        initSoundPool();
        long delayMs = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.error, 1);
            // SoundPool loads sounds asynchronously, so the first play is delayed 500 ms to give
            // the new sound time to load.
            delayMs = 500;
        }
        playSound(mErrorSoundId, delayMs);
    }

    public void playPass() {
        initSoundPool();
        long delayMs = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.pass, 1);
            delayMs = 500;
        }
        playSound(mPassSoundId, delayMs);
    }

    @Override
    public void release() {
        super.release();
        // Clearing the singleton lets the next getInstance build a fresh manager whose sound ids
        // start again at zero.
        sInstance = null;
    }
}
