/*
 * Stand-in for LeanCloud's cloud (stubs/): a small HTTP server on this machine that answers the
 * storage SDK's class queries, GET /1.1/classes/<Class>?where={...}, from <dir>/<Class>.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class LeanCloudServer {
    private final HttpServer mServer;
    private final File mDir;

    public LeanCloudServer(File dir, int port) throws IOException {
        mDir = dir;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/1.1/classes/", this::handle);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * Requests are answered without checking the app id or key headers, which LeanCloud's REST API
     * requires.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(mDir, path.substring(path.lastIndexOf('/') + 1) + ".json");
        int status = 404;
        String body = "{\"code\":101,\"error\":\"Class or object doesn't exists.\"}";
        if (file.exists()) {
            String query = exchange.getRequestURI().getQuery();
            JsonObject where = query == null || !query.contains("where=") ? new JsonObject()
                    : JsonParser.parseString(query.replaceFirst(".*where=", "")).getAsJsonObject();
            JsonArray results = new JsonArray();
            for (JsonElement row : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                boolean matches = true;
                for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
                    // Each condition must equal the row's value exactly, so an operator clause
                    // such as {"$gt": 5} matches no plain number, whereas LeanCloud evaluates $gt
                    // and other operators.
                    matches &= condition.getValue().equals(row.getAsJsonObject().get(condition.getKey()));
                }
                if (matches) {
                    results.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("results", results);
            status = 200;
            body = answer.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
