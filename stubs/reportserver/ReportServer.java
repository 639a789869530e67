// Stand-in for the app maker's key-event report server: takes the POSTed AddictionReportRequest
// messages on this machine's loopback, records each event number and answers with an
// AddictionReportResponse. Run: java -cp <test class path> reportserver.ReportServer [port]
// (README: "Report server"); the app's page_default setting key_report_url points at it.
package reportserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import policy.nano.ReportE.AddictionReportRequest;
import policy.nano.ReportE.AddictionReportResponse;

public final class ReportServer {
    private final HttpServer server;
    /** The event numbers received, in order. */
    public final List<Integer> events = new CopyOnWriteArrayList<>();

    public ReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                AddictionReportRequest request = MessageNano.mergeFrom(new AddictionReportRequest(), in.readAllBytes());
                events.add(request.ଠ);
                System.out.println("report " + request.ଠ);
                byte[] answer = MessageNano.toByteArray(new AddictionReportResponse());
                exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
            }
        });
        server.start();
    }

    /** The address to give key_report_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cm/addiction-report";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReportServer server = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("report server at " + server.url());
    }
}
