// Stand-in for the SoftPOS (M4Bank) auth API (https://ops.api.acme.example/v1/services/ckt/token):
// issues the CKT token for an outlet after a short wait, and deletes it.
package ru.melnenia.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Первый запрос токена для точки ставит его в выпуск и получает 204; через softpos.issue_ms
 * ответ 200 {"guid", "token"}. DELETE по guid удаляет токен.
 */
public final class SoftPosAuthApi implements Service {
    private final PosApi pos;
    private final long issueMillis;
    private final Map<String, long[]> requested = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    SoftPosAuthApi(JsonObject data, PosApi pos) {
        this.pos = pos;
        JsonObject settings = Json.obj(data, "softpos");
        issueMillis = (long) Json.number(settings == null ? null : settings.get("issue_ms"), 500);
    }

    /** Выдан ли токен и не удалён ли он (по нему приложение SoftPOS принимает операции). */
    public boolean issued(String token) {
        return tokens.values().stream().anyMatch(t -> token.equals(Json.str(t, "token")));
    }

    @Override
    public void handle(Call call) throws IOException {
        String path = String.join("/", call.segments);
        if (!path.startsWith("v1/services/ckt/token")) return;
        String org = call.param("org_guid");
        String outlet = call.param("outlet_guid");
        if (org == null || outlet == null) throw new Call.Fault(400, "RequestIsNotValid", "Нет org_guid или outlet_guid");
        if (!org.equals(pos.orgOf(call.bearer()))) throw new Call.Fault(401, "Unauthorized", "Нет доступа");
        String key = org + "/" + outlet;
        if (call.method.equals("GET") && call.segments.size() == 4) {
            JsonObject token = tokens.get(key);
            if (token != null) {
                call.ok(token);
                return;
            }
            long[] since = requested.computeIfAbsent(key, k -> new long[]{System.currentTimeMillis()});
            if (System.currentTimeMillis() - since[0] < issueMillis) {
                call.empty(204);
                return;
            }
            JsonObject issued = new JsonObject();
            issued.addProperty("guid", UUID.randomUUID().toString());
            issued.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            tokens.put(key, issued);
            requested.remove(key);
            call.ok(issued);
        } else if (call.method.equals("DELETE") && call.segments.size() == 5) {
            JsonObject token = tokens.get(key);
            if (token == null || !call.segments.get(4).equals(Json.str(token, "guid"))) {
                throw new Call.Fault(404, "TokenIsNotFound", "Токен не найден");
            }
            tokens.remove(key);
            call.ok(new JsonObject());
        }
    }
}
