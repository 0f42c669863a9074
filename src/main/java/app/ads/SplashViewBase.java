package app.ads;

/**
 * Base of the holders of the views a splash screen shows.
 */
public abstract class SplashViewBase {
}
