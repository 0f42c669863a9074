// Stand-in for the stark framework's audio player (not served by any registry): Android MediaPlayer.
package stark.common.basic.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/**
 * Plays one source at a time: a new play stops and releases the previous one.
 */
public class SimpleAudioPlayer {

    /** An audio file in the app's assets, by its path there. */
    public static class AssetAudioSource {
        private final String path;

        public AssetAudioSource(String path) {
            this.path = path;
        }

        void setTo(MediaPlayer player) throws IOException {
            AssetFileDescriptor afd = Utils.getApp().getAssets().openFd(path);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            try {
                afd.close();
            } catch (RuntimeException e) {
                // The player keeps its own descriptor; a failed close of ours (Robolectric on JDK 17
                // cannot reach FileDescriptor.fd) must not stop the play.
                Log.w("SimpleAudioPlayer", "cannot close " + path, e);
            }
        }
    }

    private MediaPlayer mPlayer;

    protected SimpleAudioPlayer() {
    }

    public synchronized void play(AssetAudioSource source) {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            source.setTo(player);
            player.setOnCompletionListener(mp -> {
                synchronized (SimpleAudioPlayer.this) {
                    if (mPlayer == mp) {
                        releasePlayer();
                    }
                }
            });
            player.prepare();
            player.start();
            mPlayer = player;
        } catch (Exception e) {
            Log.w("SimpleAudioPlayer", "cannot play " + source.path, e);
            player.release();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
