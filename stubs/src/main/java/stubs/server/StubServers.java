// Stand-in servers for the outside services the app reaches over HTTP, which no machine here can reach:
// the OpenAI-style chat-completion and moderation API (ChatApiHandler) and the simulation's dialogs
// server (DialogsHandler). One HTTP server on 127.0.0.1 only, on a free port, started by the README's
// start command and by the tests. The app finds it through its own remote config (see startForApp).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StubServers {
    private static HttpServer server;
    private static String apiKey;
    private static String projectId;

    private StubServers() {
    }

    /**
     * Starts the servers unless they run already, with a new API key and project id, and returns
     * their base URL, e.g. http://127.0.0.1:PORT/.
     */
    private static String start() throws IOException {
        if (server == null) {
            apiKey = "sk-" + UUID.randomUUID();
            projectId = UUID.randomUUID().toString();
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ChatApiHandler chat = new ChatApiHandler(apiKey);
            created.createContext("/v1/chat/completions", chat);
            created.createContext("/v1/moderations", chat);
            created.createContext("/v1/get_all_dialogs", new DialogsHandler(projectId));
            created.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            }));
            created.start();
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the servers and points the app at them: sets the system properties rc.open_ai_base_url_v2,
     * rc.open_ai_app_api_key, rc.dialogs_base_url and rc.dialogs_project_id, which the remote-config
     * stand-in hands the app as fetched values.
     */
    public static synchronized String startForApp() throws IOException {
        String url = start();
        System.setProperty("rc.open_ai_base_url_v2", url);
        System.setProperty("rc.open_ai_app_api_key", apiKey);
        System.setProperty("rc.dialogs_base_url", url);
        System.setProperty("rc.dialogs_project_id", projectId);
        return url;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String error(String message, String type) {
        com.google.gson.JsonObject error = new com.google.gson.JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        com.google.gson.JsonObject root = new com.google.gson.JsonObject();
        root.add("error", error);
        return root.toString();
    }
}
