// Stand-in for the simulation's dialogs server (GET v1/get_all_dialogs) that the app's ChatAIApi calls;
// no such server can be reached here. It serves the dialogue levels of the data file stubs/data/dialogs.json
// (or the file named by the system property stubs.dialogs.file), and refuses a request that does not
// name this server's project in the header the app's ProjectConfig names. Started by StubServers.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import config.ProjectConfig;

final class DialogsHandler implements HttpHandler {
    private final String projectId;

    DialogsHandler(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubServers.send(exchange, 405, StubServers.error("Use GET", "invalid_request_error"));
            return;
        }
        if (!projectId.equals(exchange.getRequestHeaders().getFirst(ProjectConfig.INSTANCE.projectIdHeaderKey()))) {
            StubServers.send(exchange, 401, StubServers.error("Unknown or missing project id", "invalid_request_error"));
            return;
        }
        String file = System.getProperty("stubs.dialogs.file", "stubs/data/dialogs.json");
        try {
            StubServers.send(exchange, 200, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            StubServers.send(exchange, 500, StubServers.error("Cannot read the dialogs: " + e.getMessage(), "server_error"));
        }
    }
}
