// Stand-in for the maker's licence server: listens on 127.0.0.1 and refuses every request
// (answer ERROR, action SHOW_MESSAGE, with a message); start with main [port] (default 8491).
package com.jetbrains.ls.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class LicenseServer {
    private static final Map<String, String> ANSWERS = Map.of("obtainLicense", "ObtainLicenseResponse",
            "obtainTrial", "ObtainTrialResponse", "obtainFreeLicense", "ObtainFreeLicenseResponse",
            "obtainAgreement", "ObtainAgreementResponse");

    private final HttpServer server;

    private LicenseServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on {@code port} (0: any free port). */
    public static LicenseServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rpc/", LicenseServer::refuse);
        server.start();
        return new LicenseServer(server);
    }

    /** The address to put in the setting ls.server.url. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String request = path.substring(path.lastIndexOf('/') + 1).replace(".action", "");
        String root = ANSWERS.get(request);
        if (root == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String product = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("productCode=")) {
                product = URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8);
            }
        }
        String message = "The licence server grants nothing: " + request + " for " + product + " is refused.";
        byte[] body = ("<" + root + "><responseCode>ERROR</responseCode><action>SHOW_MESSAGE</action><message>"
                + message.replace("&", "&amp;").replace("<", "&lt;") + "</message></" + root + ">").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        LicenseServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8491);
        System.out.println("Licence server (refuses every request) at " + server.address());
    }
}
