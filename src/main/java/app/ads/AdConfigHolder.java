package app.ads;

import app.ads2.BaseAdController;

/**
 * Only a holder. controller is null until a BannerAdManager is constructed, and SplashAdSource
 * checks for that.
 */
public abstract class AdConfigHolder {
    /**
     * The app's ad controller; BannerAdManager registers itself here when it is created.
     */
    public static BaseAdController controller;
}
