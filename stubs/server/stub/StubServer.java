// Stand-in for the app's server, which can't be had here: a small real HTTP server on 127.0.0.1
// for the paths the app calls, its data in data.json beside this file.
package stub;

import com.galdavex.jusoubao.contants.Contast;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Login gives each device its own token and user id; the token-bound paths refuse an unknown one with 5003. */
public class StubServer {
    public final JsonObject data;
    /** Each request's path, in order; and each ad-info upload with all its fields. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> adInfos = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, String> tokenUsers = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts on a free loopback port and points the app's "jusoubao.url" setting at it. */
    public StubServer() throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/stub/data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("jusoubao.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        calls.add(path);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        String user = token == null ? null : tokenUsers.get(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "ok");
        if (path.equals(Contast.COMIC_USER_LOGIN)) {
            String uuid = form.get("uuid");
            if (data.getAsJsonArray("banned").contains(new JsonPrimitive(uuid))) {
                refuse(answer, 5005, "device banned");
            } else {
                String deviceToken = deviceTokens.computeIfAbsent(uuid, d -> {
                    String newToken = UUID.randomUUID().toString();
                    tokenUsers.put(newToken, String.valueOf(10001 + tokenUsers.size()));
                    return newToken;
                });
                answer.addProperty("data", deviceToken);
            }
        } else if (path.equals(Contast.SYSTEM_LOADINGINITIALSYSTEMINFO)) {
            answer.add("data", data.get("system"));
        } else if (path.equals(Contast.GETADGROUPING)) {
            JsonObject grouping = new JsonObject();
            grouping.add("grouping", data.getAsJsonObject("groupings").get(form.get("adType")));
            answer.add("data", grouping);
        } else if (path.equals(Contast.SYSTEMGETAGREEMENT)) {
            answer.add("data", data.get("agreement"));
        } else if (user == null && (path.equals(Contast.COMIC_HOME_SELECTEDLIST)
                || path.equals(Contast.USER_FINDUSERINFO) || path.equals(Contast.AD_ADINFO))) {
            refuse(answer, 5003, "unknown token");
        } else if (path.equals(Contast.COMIC_HOME_SELECTEDLIST)) {
            answer.add("data", data.get("comics"));
        } else if (path.equals(Contast.USER_FINDUSERINFO)) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("id", user);
            answer.add("data", userInfo);
        } else if (path.equals(Contast.AD_ADINFO)) {
            adInfos.add(form);
        } else {
            refuse(answer, 404, "no such path");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static void refuse(JsonObject answer, int code, String message) {
        answer.addProperty("code", code);
        answer.addProperty("message", message);
    }
}
