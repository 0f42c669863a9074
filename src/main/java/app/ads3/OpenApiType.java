package app.ads3;

/**
 * The open API that serves translations.
 */
public enum OpenApiType {
    /**
     * This is the only value, so callers have no other API to choose.
     */
    BD_TRANSLATE
}
