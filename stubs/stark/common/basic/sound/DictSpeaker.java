// Stand-in for the stark framework's word speaker (not served by any registry): Android TextToSpeech.
package stark.common.basic.sound;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Speaks text with the system TextToSpeech in English (playByEn). A text asked for before the
 * engine is ready is spoken once it is.
 */
public final class DictSpeaker implements TextToSpeech.OnInitListener {

    private static DictSpeaker sInstance;

    private TextToSpeech mTts;
    private Context mContext;
    private boolean mReady;
    private String mPending;

    public static synchronized DictSpeaker getInstance() {
        if (sInstance == null) {
            sInstance = new DictSpeaker();
        }
        return sInstance;
    }

    public void playByEn(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A new engine when the application changes (each Robolectric test has its own).
        if (mTts == null || mContext != Utils.getApp()) {
            mContext = Utils.getApp();
            mReady = false;
            mTts = new TextToSpeech(mContext, this);
        }
        if (mReady) {
            speak(text);
        } else {
            mPending = text;
        }
    }

    public void stop() {
        mPending = null;
        if (mTts != null && mReady) {
            mTts.stop();
        }
    }

    @Override
    public void onInit(int status) {
        mReady = status == TextToSpeech.SUCCESS;
        if (mReady && mPending != null) {
            speak(mPending);
        }
        mPending = null;
    }

    private void speak(String text) {
        mTts.setLanguage(Locale.ENGLISH);
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
