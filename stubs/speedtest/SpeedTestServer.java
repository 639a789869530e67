// Stand-in for the servers the speed test measures against (the download file of
// key_download_list / key_backup_download_url and the upload address of key_upload_url): on this
// machine's loopback it serves a body of bytes on GET /download and takes the body POSTed to
// /upload, answering with the number of bytes it got. Run:
//   java -cp <class path> speedtest.SpeedTestServer [port] [download bytes]
// (README: "Start command", --serve speedtest); the page_default settings point at it, and the ping stand-in
// (ping in this folder, put at /system/bin/ping) measures its round trip on the same port.
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SpeedTestServer {
    /** The port the ping stand-in probes unless SPEEDTEST_PORT says otherwise. */
    public static final int DEFAULT_PORT = 8091;
    public static final long DEFAULT_DOWNLOAD_BYTES = 32L * 1024 * 1024;

    private final HttpServer server;

    public SpeedTestServer(int port, long downloadBytes) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/download", exchange -> {
            exchange.sendResponseHeaders(200, downloadBytes);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream out = exchange.getResponseBody()) {
                for (long left = downloadBytes; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            } catch (IOException stoppedByClient) {
                // the app stops reading at its time limit
            }
        });
        server.createContext("/upload", exchange -> {
            long received = drain(exchange);
            byte[] answer = Long.toString(received).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    private static long drain(HttpExchange exchange) throws IOException {
        long received = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                received += n;
            }
        }
        return received;
    }

    public String downloadUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/download";
    }

    public String uploadUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        long bytes = args.length > 1 ? Long.parseLong(args[1]) : DEFAULT_DOWNLOAD_BYTES;
        SpeedTestServer server = new SpeedTestServer(port, bytes);
        System.out.println("speed-test server: download " + server.downloadUrl() + ", upload " + server.uploadUrl());
        System.out.println("./start --pref 'page_default:key_download_list=[\"" + server.downloadUrl()
                + "\"]' --pref page_default:key_upload_url=" + server.uploadUrl() + " ...");
    }
}
