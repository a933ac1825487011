// Stand-in (stubs/) for the app's two servers, the story-file server (http://files.example/app/tapsel/gheseh/)
// and the ad-code server (main._adadress): one HTTP server on 127.0.0.1 serving the files of a folder. Runs
// and tests reach it through the JVM's http.proxyHost/http.proxyPort.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StandInServer {
    public static HttpServer start(String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            try (x) {
                x.getRequestBody().readAllBytes();
                String path = x.getRequestURI().getPath();
                File f = path == null || path.contains("..") ? null : new File(folder, path);
                if (f == null || !f.isFile()) {
                    x.sendResponseHeaders(404, -1);
                    return;
                }
                // length 0 would mean chunked: -1 sends an empty body with Content-Length 0
                x.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
                try (OutputStream out = x.getResponseBody()) {
                    Files.copy(f.toPath(), out);
                }
            }
        });
        server.start();
        return server;
    }
}
