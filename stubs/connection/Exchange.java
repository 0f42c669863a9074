// Stand-in for OkHttp's internal connection Exchange as the shrunk code names it; wraps the real
// okhttp3.internal.connection.Exchange of a response.
package connection;

import java.io.IOException;

import okhttp3.Response;

public final class Exchange {

    public final okhttp3.internal.connection.Exchange real;

    private Exchange(okhttp3.internal.connection.Exchange real) {
        this.real = real;
    }

    /**
     * The exchange that carried response, or null when it has none.
     */
    public static Exchange of(Response response) {
        okhttp3.internal.connection.Exchange real = response.exchange();
        return real == null ? null : new Exchange(real);
    }

    public WebSocketStreams newWebSocketStreams() throws IOException {
        return new WebSocketStreams(real.newWebSocketStreams());
    }

    public IOException bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        return real.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
