// Stand-in servers (no real service): one HTTP request as the stand-ins see it, with the helpers
// they answer through. Not part of any vendor API.
package ru.melnenia.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Один запрос к подменному серверу: метод, путь по сегментам, параметры строки запроса, заголовки
 * и тело (JSON), и ответ на него.
 */
public final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final String host;
    public final String method;
    public final String path;
    public final List<String> segments;
    public final Map<String, List<String>> query;
    private final HttpExchange exchange;
    private final byte[] rawBytes;
    private final String rawBody;
    private boolean answered;

    Call(String host, HttpExchange exchange) throws IOException {
        this.host = host;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(decode(part));
        }
        this.segments = Collections.unmodifiableList(parts);
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        this.rawBytes = exchange.getRequestBody().readAllBytes();
        this.rawBody = new String(rawBytes, StandardCharsets.UTF_8);
    }

    static String decode(String value) {
        return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return result;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    /** Первое значение параметра строки запроса или null. */
    public String param(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> params(String name) {
        List<String> values = query.get(name);
        if (values == null) return List.of();
        List<String> result = new ArrayList<>();
        // Retrofit may send a list as one comma-joined value or as repeated parameters.
        for (String value : values) result.addAll(Arrays.asList(value.split(",")));
        result.removeIf(String::isEmpty);
        return result;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Токен из заголовка Authorization (с приставкой Bearer или без неё). */
    public String bearer() {
        String value = header("Authorization");
        if (value == null) return null;
        value = value.trim();
        if (value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7).trim();
        return value.isEmpty() ? null : value;
    }

    public String rawBody() {
        return rawBody;
    }

    /** Тело запроса как есть (например, сжатое gzip). */
    public byte[] rawBytes() {
        return rawBytes.clone();
    }

    public JsonElement body() {
        if (rawBody.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(rawBody);
        } catch (RuntimeException e) {
            throw new Fault(400, "RequestIsNotValid", "Тело запроса не является JSON");
        }
    }

    public JsonObject bodyObject() {
        JsonElement body = body();
        if (!body.isJsonObject()) throw new Fault(400, "RequestIsNotValid", "Ожидался объект JSON");
        return body.getAsJsonObject();
    }

    public boolean answered() {
        return answered;
    }

    public void json(int status, Object body) throws IOException {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        send(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public void ok(Object body) throws IOException {
        json(200, body);
    }

    public void empty(int status) throws IOException {
        answered = true;
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        answered = true;
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Ошибка, которую сервер возвращает клиенту: статус HTTP, код и текст. */
    public static final class Fault extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final int status;
        public final String code;

        public Fault(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
