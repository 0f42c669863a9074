// Stand-in for OkHttp's RealWebSocket as the shrunk code names it; its Kotlin-internal members
// (listener, checkUpgradeSuccess) are out of reach under those names, so it wraps the real one.
package ws;

import connection.Exchange;
import connection.WebSocketStreams;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RealWebSocket implements WebSocket {

    public final okhttp3.internal.ws.RealWebSocket real;

    public final WebSocketListener listener;

    public RealWebSocket(okhttp3.internal.ws.RealWebSocket real) {
        this.real = real;
        this.listener = real.getListener$okhttp();
    }

    public void checkUpgradeSuccess(Response response, Exchange exchange) throws IOException {
        real.checkUpgradeSuccess$okhttp(response, exchange == null ? null : exchange.real);
    }

    public void initReaderAndWriter(String name, WebSocketStreams streams) throws IOException {
        real.initReaderAndWriter(name, streams.real);
    }

    public void loopReader() throws IOException {
        real.loopReader();
    }

    public void failWebSocket(Exception e, Response response) {
        real.failWebSocket(e, response);
    }

    @Override
    public Request request() {
        return real.request();
    }

    @Override
    public long queueSize() {
        return real.queueSize();
    }

    @Override
    public boolean send(String text) {
        return real.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return real.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return real.close(code, reason);
    }

    @Override
    public void cancel() {
        real.cancel();
    }
}
