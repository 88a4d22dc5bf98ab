// Stand-in for the app's server, which can't be had here: a com.sun.net.httpserver.HttpServer on this
// machine that answers api/queryConfigByKey (key) and api/getPolicy (umengid) from a JSON data file
// (ads-on.json, ads-off.json) by the value asked, and serves the article pages in articles/ beside it.
// An unknown key, id or page gets 404.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppServer {
    private final HttpServer server;
    private final File dataFile;

    public AppServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile.getAbsoluteFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> answer(exchange, "queryConfigByKey", "key"));
        server.createContext("/api/getPolicy", exchange -> answer(exchange, "getPolicy", "umengid"));
        server.createContext("/article/", this::article);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file's entry under section, by the value of the form field. */
    private void answer(HttpExchange exchange, String section, String field) throws IOException {
        String value = null;
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(field)) {
                value = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject data = JsonParser.parseString(Files.readString(dataFile.toPath())).getAsJsonObject();
        JsonElement entry = value == null ? null : data.getAsJsonObject(section).get(value);
        send(exchange, entry == null ? 404 : 200, "application/json", entry == null ? "{\"code\":404}" : entry.toString());
    }

    private void article(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/article/".length());
        File file = new File(new File(dataFile.getParentFile(), "articles"), name);
        boolean found = !name.contains("/") && !name.contains("..") && file.isFile();
        send(exchange, found ? 200 : 404, "text/html", found ? Files.readString(file.toPath()) : "<h1>404</h1>");
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
