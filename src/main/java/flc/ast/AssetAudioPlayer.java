/*
 * A lazily created, process-wide singleton that plays asset audio by wrapping a path in
 * AssetAudioSource and passing it to the inherited play method.
 */
package flc.ast;

import androidx.annotation.Keep;

import stark.common.basic.sound.SimpleAudioPlayer;

@Keep
public class AssetAudioPlayer extends SimpleAudioPlayer {
    private static AssetAudioPlayer sInstance;

    private AssetAudioPlayer() {
        super();
    }

    public static synchronized AssetAudioPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new AssetAudioPlayer();
        }
        return sInstance;
    }

    public void play(String path) {
        super.play(new AssetAudioSource(path));
    }
}
