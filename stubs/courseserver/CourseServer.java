// Stand-in for the course server: a small HTTP file server on 127.0.0.1 that serves the shipped
// course database (src/main/db) at the path of the course URL setting.
package courseserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

public final class CourseServer {

    /**
     * Serves file at url's path on 127.0.0.1 and url's port; any other path answers 404.
     */
    public static HttpServer start(String url, File file) throws IOException {
        URL u = new URL(url);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", u.getPort()), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals(u.getPath()) && file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
