// Stand-in for OkHttp's RealWebSocket.Streams as the shrunk code names it: the source and sink
// an upgraded exchange hands over.
package connection;

import okhttp3.internal.ws.RealWebSocket;

public final class WebSocketStreams {

    public final RealWebSocket.Streams real;

    public WebSocketStreams(RealWebSocket.Streams real) {
        this.real = real;
    }
}
