// Stand-in for the requests API (https://api.acquiring-hub.example/v1/...): requests for
// products and services that the app files for a customer.
package ru.melnenia.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Заявки: тело ответа {"code": 0, "message": "", "data": {"id": ...}}; ошибка данных — тоже 200,
 * но с ненулевым code, как у этого API принято.
 */
public final class RequestsApi implements Service {
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, String> idsByGuid = new ConcurrentHashMap<>();
    private final List<JsonObject> received = new CopyOnWriteArrayList<>();

    /** Принятые заявки (копии тел запросов с выданным id), по порядку. */
    public List<JsonObject> received() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject item : received) copy.add(item.deepCopy());
        return copy;
    }

    @Override
    public void handle(Call call) throws IOException {
        String path = String.join("/", call.segments);
        if (!call.method.equals("POST") || !(path.equals("v1/requests/lifepos") || path.equals("v1/user/request"))) return;
        JsonObject body = call.bodyObject();
        boolean lifepos = path.equals("v1/requests/lifepos");
        String name = Json.str(body, lifepos ? "fio" : "name");
        String phone = Json.str(body, "phone");
        String inn = Json.str(body, lifepos ? "inn" : "companyInn");
        String problem = null;
        if (name == null || name.isBlank()) problem = "Не указано имя";
        else if (phone == null || phone.replaceAll("\\D", "").length() < 10) problem = "Неверный телефон";
        else if (inn != null && !inn.isBlank() && !inn.matches("\\d{10}|\\d{12}")) problem = "Неверный ИНН";
        else if (!lifepos && (Json.str(body, "requestTitle") == null)) problem = "Нет темы заявки";
        JsonObject answer = new JsonObject();
        if (problem != null) {
            answer.addProperty("code", 2);
            answer.addProperty("message", problem);
            answer.add("data", null);
            call.ok(answer);
            return;
        }
        String guid = lifepos ? Json.str(body, "guid") : null;
        String id = guid == null ? null : idsByGuid.get(guid);
        if (id == null) {
            id = Long.toString(ids.incrementAndGet());
            if (guid != null) idsByGuid.put(guid, id);
            JsonObject stored = body.deepCopy();
            stored.addProperty("id", id);
            received.add(stored);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        answer.addProperty("code", 0);
        answer.addProperty("message", "");
        answer.add("data", data);
        call.ok(answer);
    }
}
