// Stand-in for the news and weather server, which can't be had: on this machine's loopback it
// serves the files of its data folder (stubs/newsserver/data): GET /news?page=N answers
// news-N.json (an empty list when there is no such page), GET /weather answers weather.json, any
// other path the file of that name; "$BASE" in a file becomes the server's address. The app's
// setting page_default:key_news_weather_url points at it. Run:
//   java -cp <class path> newsserver.NewsServer [port] [data folder]
// or in-process from the start command (--serve news or the step serve:news). README: "News and weather server".
package newsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class NewsServer {
    public static final String DEFAULT_DATA = "stubs/newsserver/data";

    private final HttpServer server;

    public NewsServer(int port, String dataFolder) throws IOException {
        Path data = Paths.get(dataFolder).toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String name = path.equals("/news") ? "news-" + (query == null ? "0" : query.replace("page=", "")) + ".json"
                    : path.equals("/weather") ? "weather.json" : path.substring(1);
            Path file = data.resolve(name).normalize();
            byte[] body;
            int status = 200;
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                body = Files.readString(file).replace("$BASE", url()).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/news")) {
                body = "[]".getBytes(StandardCharsets.UTF_8);
            } else {
                body = new byte[0];
                status = 404;
            }
            System.out.println("news server: " + exchange.getRequestURI() + " -> " + status);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to give key_news_weather_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = new NewsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8092,
                args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("news server at " + server.url());
    }
}
