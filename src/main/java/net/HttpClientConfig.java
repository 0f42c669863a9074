package net;

/**
 * Where an API client sends its requests.
 */
public final class HttpClientConfig {
    /**
     * Final, so it is fixed for the lifetime of the client that holds it.
     */
    public final String baseUrl;

    public HttpClientConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
