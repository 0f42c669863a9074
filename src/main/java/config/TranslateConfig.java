package config;

/**
 * Created once the translation API's type, app id and secret have passed their checks; its presence
 * marks the translation API as configured.
 */
public final class TranslateConfig {
}
