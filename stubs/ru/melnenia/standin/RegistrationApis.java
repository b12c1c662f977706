// Stand-in for the OFD and the admin-area registration APIs that register a fiscal registrar by
// its registration code (features/registrarautoregistration*). Served on ofd.retail.example and
// admin-area.retail.example under any base path.
package ru.melnenia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Заявки на регистрацию ККТ из файла данных (registrations: regCode → реквизиты). Заводские
 * номера ставят заявку в APPLICATION_SENT; через registration.step_ms налоговая присваивает
 * регистрационный номер (REGISTRATION_NUMBER_ASSIGNED); отчёт о регистрации переводит её в
 * REGISTRATION_SUCCESS.
 */
public final class RegistrationApis {
    private final Map<String, JsonObject> applications = new ConcurrentHashMap<>();
    private final long stepMillis;

    RegistrationApis(JsonObject data) {
        JsonObject settings = Json.obj(data, "registration") == null ? new JsonObject() : Json.obj(data, "registration");
        stepMillis = (long) Json.number(settings.get("step_ms"), 500);
        for (JsonElement element : Json.arr(settings, "applications")) {
            JsonObject application = element.getAsJsonObject().deepCopy();
            application.addProperty("status", "ACTIVATION_CODE_SENT");
            applications.put(Json.str(application, "regCode"), application);
        }
    }

    Service ofd() {
        return call -> {
            List<String> s = call.segments;
            int n = s.size();
            if (call.method.equals("GET") && n >= 3 && s.get(n - 3).equals("regcode") && s.get(n - 1).equals("kkm-fiscal-data")) {
                call.ok(info(application(s.get(n - 2)), true));
            } else if (call.method.equals("GET") && n >= 3 && s.get(n - 3).equals("regcode") && s.get(n - 1).equals("status")) {
                call.ok(status(application(s.get(n - 2)), true));
            } else if (call.method.equals("POST") && n >= 1 && s.get(n - 1).equals("production-data")) {
                call.ok(status(production(call.bodyObject()), true));
            }
        };
    }

    Service adminArea() {
        return call -> {
            List<String> s = call.segments;
            int n = s.size();
            if (call.method.equals("GET") && n >= 2 && s.get(n - 2).equals("data")) {
                call.ok(info(application(s.get(n - 1)), false));
            } else if (call.method.equals("GET") && n >= 2 && s.get(n - 2).equals("status")) {
                call.ok(status(application(s.get(n - 1)), false));
            } else if (call.method.equals("POST") && n >= 1 && s.get(n - 1).equals("factoryData")) {
                call.ok(status(production(call.bodyObject()), false));
            } else if (call.method.equals("POST") && n >= 1 && s.get(n - 1).equals("fiscalizationData")) {
                call.ok(status(fiscalization(call.bodyObject()), false));
            }
        };
    }

    private JsonObject application(String regCode) {
        JsonObject application = applications.get(regCode);
        if (application == null) throw new Call.Fault(404, "NotFound", "Заявка с кодом " + regCode + " не найдена");
        return application;
    }

    private synchronized JsonObject production(JsonObject body) {
        JsonObject application = application(Json.str(body, "regCode"));
        String kkt = Json.str(body, "kktFactoryNumber");
        String fn = Json.str(body, "fnFactoryNumber");
        if (kkt == null || kkt.isBlank() || fn == null || !fn.matches("\\d{16}")) {
            throw new Call.Fault(400, "RequestIsNotValid", "Неверные заводские номера ККТ или ФН");
        }
        application.addProperty("kkmFactoryNumber", kkt);
        application.addProperty("fnFactoryNumber", fn);
        application.addProperty("kktModelName", Json.str(body, "kktModelName"));
        application.addProperty("status", "APPLICATION_SENT");
        application.addProperty("sentAt", System.currentTimeMillis());
        return application;
    }

    private synchronized JsonObject fiscalization(JsonObject body) {
        JsonObject application = application(Json.str(body, "regCode"));
        advance(application);
        if (!"REGISTRATION_NUMBER_ASSIGNED".equals(Json.str(application, "status"))) {
            throw new Call.Fault(409, "NotAllowed", "Регистрационный номер ещё не присвоен");
        }
        if (Json.str(body, "fiscal_sign") == null || Json.number(body.get("fiscal_document_number"), 0) <= 0) {
            throw new Call.Fault(400, "RequestIsNotValid", "Нет номера или признака отчёта о регистрации");
        }
        application.addProperty("status", "REGISTRATION_SUCCESS");
        return application;
    }

    private void advance(JsonObject application) {
        String status = Json.str(application, "status");
        long sentAt = (long) Json.number(application.get("sentAt"), 0);
        if ("APPLICATION_SENT".equals(status) && System.currentTimeMillis() - sentAt >= stepMillis) {
            String digits = (Json.str(application, "inn") + Json.str(application, "kkmFactoryNumber")).replaceAll("\\D", "");
            long number = Math.abs(digits.hashCode()) % 1_000_000_0000L;
            application.addProperty("kkmRegId", String.format("%016d", number));
            application.addProperty("status", "REGISTRATION_NUMBER_ASSIGNED");
            application.addProperty("assignedAt", System.currentTimeMillis());
        }
    }

    private synchronized JsonObject info(JsonObject application, boolean ofd) {
        advance(application);
        JsonObject info = new JsonObject();
        for (String key : List.of("regCode", "kkmRegId", "kkmFactoryNumber", "fnFactoryNumber", "inn", "title",
            "kktModelName", "address", "place", "taxationType", "kkmAttributes", "ofdAttributes")) {
            info.add(key, application.has(key) ? application.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        if (ofd) {
            info.add("kpp", application.has("kpp") ? application.get("kpp") : JsonNull.INSTANCE);
            info.add("declineReason", JsonNull.INSTANCE);
        }
        return info;
    }

    private synchronized JsonObject status(JsonObject application, boolean ofd) {
        advance(application);
        // The OFD receives the registration report itself: a while after the number is assigned
        // it counts the registrar as registered.
        if (ofd && "REGISTRATION_NUMBER_ASSIGNED".equals(Json.str(application, "status"))
            && System.currentTimeMillis() - (long) Json.number(application.get("assignedAt"), 0) >= stepMillis) {
            application.addProperty("status", "REGISTRATION_SUCCESS");
        }
        JsonObject status = new JsonObject();
        String name = Json.str(application, "status");
        status.addProperty("name", name);
        status.addProperty("description", switch (name) {
            case "ACTIVATION_CODE_SENT" -> "Ожидаются заводские номера ККТ и ФН";
            case "APPLICATION_SENT" -> "Заявление отправлено в ФНС";
            case "REGISTRATION_NUMBER_ASSIGNED" -> "Регистрационный номер присвоен";
            case "REGISTRATION_SUCCESS" -> "ККТ зарегистрирована";
            default -> name;
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("regCode", Json.str(application, "regCode"));
        answer.add("kkmRequestStatus", status);
        if (ofd) answer.add("kkmProcessError", JsonNull.INSTANCE);
        return answer;
    }
}
