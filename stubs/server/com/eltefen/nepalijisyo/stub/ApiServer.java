// Stand-in for the app's REST server, which can't be had here: it serves every call of
// utility.ApiInterface from stubs/server/api-data.json on localhost:18089, the app's
// api_base_url. Lists come 25 to a page; errors answer a non-2xx code with {"message": ...}.
package com.eltefen.nepalijisyo.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class ApiServer {
    public static final int PORT = 18089;
    private static final int PAGE_SIZE = 25;

    /** The tokens that the app has sent, in order. */
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final HttpServer server;

    private ApiServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/api-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/api/", this::handle);
    }

    public static ApiServer start() throws IOException {
        ApiServer apiServer = new ApiServer();
        apiServer.server.start();
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in on http://localhost:" + PORT + "/api/");
    }

    private static class Reply extends RuntimeException {
        final int code;

        Reply(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        try {
            String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                body = post(path, new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            } else {
                body = new Gson().toJson(get(path, query));
            }
        } catch (Reply reply) {
            code = reply.code;
            JsonObject message = new JsonObject();
            message.addProperty("message", reply.getMessage());
            body = message.toString();
        } catch (RuntimeException e) {
            code = 400;
            body = "{\"message\":\"Bad request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String post(String[] path, InputStreamReader body) {
        if (!path[0].equals("tokens")) {
            throw new Reply(404, "Not found");
        }
        JsonObject json = JsonParser.parseReader(body).getAsJsonObject();
        if (!json.has("token") || json.get("token").getAsString().isEmpty()) {
            throw new Reply(422, "The token is missing");
        }
        tokens.add(json.get("token").getAsString());
        return "saved";
    }

    private JsonElement get(String[] path, Map<String, String> query) {
        String section = path[0];
        String id = path.length > 1 ? path[1] : null;
        switch (section + "/" + path.length) {
            case "dictionary/1":
                String term = query.getOrDefault("term", "").toLowerCase(Locale.ROOT);
                if (term.isEmpty()) {
                    throw new Reply(422, "Type a word to search");
                }
                return page(filter(list("dictionary"), entry -> entry.entrySet().stream()
                        .anyMatch(field -> field.getValue().getAsString().toLowerCase(Locale.ROOT).contains(term))), query);
            case "phrase-categories/1":
                return list("phraseCategories");
            case "phrase-categories/3":
                known(list("phraseCategories"), id);
                return page(filter(list("phrases"), phrase -> is(phrase, "category", id)), query);
            case "blog-categories/1":
                JsonObject categories = data.getAsJsonObject("blogCategories");
                String category = query.get("category");
                if (category == null || !categories.has(category)) {
                    throw new Reply(404, "No such category");
                }
                return categories.get(category);
            case "video-categories/1":
                return list("videoCategories");
            case "blog-categories/3":
                knownBlogCategory(id);
                return page(filter(list("posts"), post -> is(post, "category", id)), query);
            case "video-categories/3":
                known(list("videoCategories"), id);
                return page(filter(list("videos"), video -> is(video, "category", id)), query);
            case "videos/1":
                return page(list("videos"), query);
            case "conversation/1":
            case "jobs/1":
            case "remittance/1":
                return page(data.getAsJsonObject("feeds").getAsJsonArray(section), query);
            case "test-categories/1":
                return list("testCategories");
            case "test-categories/3":
                known(list("testCategories"), id);
                return page(filter(list("testSubCategories"), test -> is(test, "category", id)), query);
            case "tests/2":
                JsonObject tests = data.getAsJsonObject("tests");
                if (!tests.has(id)) {
                    throw new Reply(404, "No such test");
                }
                JsonObject reply = new JsonObject();
                reply.add("data", tests.get(id));
                return reply;
            case "posts/2":
                return known(list("posts"), id);
            case "videos/2":
                return known(list("videos"), id);
            default:
                throw new Reply(404, "Not found");
        }
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static boolean is(JsonObject item, String field, String value) {
        return item.has(field) && item.get(field).getAsString().equals(value);
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The item of that id, else a 404. */
    private static JsonObject known(JsonArray items, String id) {
        JsonArray found = filter(items, item -> is(item, "id", id));
        if (found.size() == 0) {
            throw new Reply(404, "Nothing has the id " + id);
        }
        return found.get(0).getAsJsonObject();
    }

    private void knownBlogCategory(String id) {
        for (Map.Entry<String, JsonElement> section : data.getAsJsonObject("blogCategories").entrySet()) {
            if (filter(section.getValue().getAsJsonArray(), item -> is(item, "id", id)).size() > 0) {
                return;
            }
        }
        throw new Reply(404, "Nothing has the id " + id);
    }

    /** {"data": [...]} with the asked page of items; a page before the first is the first. */
    private static JsonObject page(JsonArray items, Map<String, String> query) {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            pageItems.add(items.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", pageItems);
        return reply;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
