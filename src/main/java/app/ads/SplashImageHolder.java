/*
 * Adds an ImageView field to SplashViewBase.
 */
package app.ads;

import android.widget.ImageView;

public final class SplashImageHolder extends SplashViewBase {

    public ImageView imageView;
}
