// Stand-in for the telemetry ingestion endpoint (Application Insights, POST /v2/track): accepts
// the batches the SDK sends and keeps the items.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/** Приём телеметрии: тело — строки JSON (может быть сжато gzip); ответ — сколько принято. */
public final class TelemetryApi implements Service {
    private final List<JsonObject> items = new CopyOnWriteArrayList<>();

    public List<JsonObject> items() {
        return List.copyOf(items);
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("POST") || !call.path.endsWith("/track")) return;
        String text = call.rawBody();
        if ("gzip".equalsIgnoreCase(call.header("Content-Encoding"))) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(call.rawBytes()))) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        int received = 0;
        int accepted = 0;
        JsonArray errors = new JsonArray();
        for (String line : text.split("\n")) {
            if (line.isBlank()) continue;
            try {
                JsonObject item = JsonParser.parseString(line).getAsJsonObject();
                // Any iKey value is accepted, and an item with only a name passes too; the real
                // ingestion service checks the instrumentation key, so items this stub keeps could
                // be refused there.
                if (item.has("iKey") || item.has("name")) {
                    items.add(item);
                    accepted++;
                } else {
                    JsonObject error = new JsonObject();
                    error.addProperty("index", received);
                    error.addProperty("statusCode", 400);
                    error.addProperty("message", "Нет iKey");
                    errors.add(error);
                }
            } catch (RuntimeException e) {
                JsonObject error = new JsonObject();
                error.addProperty("index", received);
                error.addProperty("statusCode", 400);
                error.addProperty("message", "Не JSON");
                errors.add(error);
            }
            received++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("itemsReceived", received);
        answer.addProperty("itemsAccepted", accepted);
        answer.add("errors", errors);
        call.json(errors.size() == 0 ? 200 : 206, answer);
    }
}
