// Stand-in servers (no real service): JSON helpers and RFC 6902 JSON Patch for the stand-ins' data.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/** Доступ к полям JsonObject и применение операций JSON Patch. */
public final class Json {
    private Json() {
    }

    private static long lastMillis;

    /**
     * Текущее время в форме ISO_INSTANT, как его пишет клиент. Каждое следующее значение позже
     * предыдущего хотя бы на миллисекунду, чтобы выборка по updated_from была однозначной.
     */
    public static synchronized String now() {
        long millis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        lastMillis = millis;
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(millis));
    }

    /** Момент времени из строки ISO (с зоной или смещением); null, если строки нет. */
    public static Instant instant(String text) {
        if (text == null || text.isBlank()) return null;
        String value = text.trim().replace(' ', '+');
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (RuntimeException e) {
            try {
                return Instant.parse(value);
            } catch (RuntimeException e2) {
                throw new Call.Fault(400, "RequestIsNotValid", "Неверная дата: " + text);
            }
        }
    }

    public static String str(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static JsonObject obj(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    public static JsonArray arr(JsonObject object, String key) {
        if (object == null) return new JsonArray();
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** guid ссылки object[key] = {"guid": ...}. */
    public static String refGuid(JsonObject object, String key) {
        return str(obj(object, key), "guid");
    }

    public static JsonObject ref(String guid) {
        JsonObject ref = new JsonObject();
        ref.addProperty("guid", guid);
        ref.addProperty("type_of", "Reference");
        return ref;
    }

    public static double number(JsonElement value, double fallback) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return fallback;
        try {
            return Double.parseDouble(value.getAsString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- JSON Patch (RFC 6902)

    /** Применяет операции по порядку; ошибка в любой из них отменяет весь патч. */
    public static JsonObject patch(JsonObject target, JsonArray operations) {
        JsonObject result = target.deepCopy();
        for (JsonElement element : operations) {
            if (!element.isJsonObject()) throw invalid("операция патча не объект");
            JsonObject operation = element.getAsJsonObject();
            String op = str(operation, "op");
            String path = str(operation, "path");
            if (op == null || path == null) throw invalid("нет op или path");
            // RFC 6902 requires a value member for add, replace and test; here a missing one is
            // taken as JSON null.
            JsonElement value = operation.has("value") ? operation.get("value") : JsonNull.INSTANCE;
            switch (op) {
                case "add" -> add(result, path, value.deepCopy());
                case "remove" -> remove(result, path);
                case "replace" -> {
                    if (get(result, path) == null) throw invalid("нет поля " + path);
                    set(result, path, value.deepCopy());
                }
                case "move" -> {
                    String from = str(operation, "from");
                    // RFC 6902 rejects a from that is a prefix of path; here it is not checked.
                    // With from "/a" and path "/a/b", parent() recreates a, giving {"a":{"b":old
                    // a}}.
                    JsonElement moved = remove(result, from);
                    add(result, path, moved);
                }
                case "copy" -> {
                    JsonElement copied = get(result, str(operation, "from"));
                    if (copied == null) throw invalid("нет поля " + str(operation, "from"));
                    add(result, path, copied.deepCopy());
                }
                case "test" -> {
                    JsonElement actual = get(result, path);
                    if (actual == null || !actual.equals(value)) throw new Call.Fault(409, "NotAllowed", "Проверка " + path + " не прошла");
                }
                default -> throw invalid("неизвестная операция " + op);
            }
        }
        return result;
    }

    private static Call.Fault invalid(String message) {
        return new Call.Fault(400, "RequestIsNotValid", "JSON Patch: " + message);
    }

    /**
     * Unlike RFC 6901, a path without a leading slash is read as if it had one, so "a/b" reaches
     * the same value as "/a/b", and "/" gives no tokens and so means the whole document rather
     * than a member with an empty name.
     */
    private static String[] pointer(String path) {
        if (path == null) throw invalid("нет пути");
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        if (trimmed.isEmpty()) return new String[0];
        String[] tokens = trimmed.split("/", -1);
        for (int i = 0; i < tokens.length; i++) tokens[i] = tokens[i].replace("~1", "/").replace("~0", "~");
        return tokens;
    }

    static JsonElement get(JsonElement root, String path) {
        JsonElement current = root;
        for (String token : pointer(path)) {
            if (current == null) return null;
            if (current.isJsonObject()) {
                current = current.getAsJsonObject().get(token);
            } else if (current.isJsonArray()) {
                int index = index(token, current.getAsJsonArray().size() - 1);
                current = current.getAsJsonArray().get(index);
            } else {
                return null;
            }
        }
        return current;
    }

    private static int index(String token, int max) {
        try {
            // Integer.parseInt also takes forms such as "01" or "+1", which RFC 6901 does not
            // allow as array indices.
            int index = Integer.parseInt(token);
            if (index < 0 || index > max) throw invalid("индекс вне массива: " + token);
            return index;
        } catch (NumberFormatException e) {
            throw invalid("не индекс: " + token);
        }
    }

    private static JsonElement parent(JsonElement root, String[] tokens) {
        JsonElement current = root;
        for (int i = 0; i < tokens.length - 1; i++) {
            String token = tokens[i];
            JsonElement next;
            if (current.isJsonObject()) {
                next = current.getAsJsonObject().get(token);
                // RFC 6902 needs the parent of the target to exist already. Here a missing or null
                // member on the way becomes a new empty object, so add at "/a/b" on {} yields
                // {"a":{"b":value}}.
                if (next == null || next.isJsonNull()) {
                    // A patch made against an object whose nested part was null adds into it.
                    next = new JsonObject();
                    current.getAsJsonObject().add(token, next);
                }
            } else if (current.isJsonArray()) {
                next = current.getAsJsonArray().get(index(token, current.getAsJsonArray().size() - 1));
            } else {
                throw invalid("путь ведёт внутрь значения");
            }
            current = next;
        }
        return current;
    }

    private static void add(JsonObject root, String path, JsonElement value) {
        String[] tokens = pointer(path);
        // RFC 6902 lets add with an empty path replace the whole document; here that is rejected.
        if (tokens.length == 0) throw invalid("нельзя заменить весь объект");
        JsonElement parent = parent(root, tokens);
        String last = tokens[tokens.length - 1];
        if (parent.isJsonObject()) {
            parent.getAsJsonObject().add(last, value);
        } else if (parent.isJsonArray()) {
            JsonArray array = parent.getAsJsonArray();
            if (last.equals("-")) {
                array.add(value);
            } else {
                int index = index(last, array.size());
                JsonArray rebuilt = new JsonArray();
                for (int i = 0; i < array.size(); i++) {
                    if (i == index) rebuilt.add(value);
                    rebuilt.add(array.get(i));
                }
                if (index == array.size()) rebuilt.add(value);
                while (array.size() > 0) array.remove(0);
                array.addAll(rebuilt);
            }
        } else {
            throw invalid("путь ведёт внутрь значения");
        }
    }

    private static void set(JsonObject root, String path, JsonElement value) {
        String[] tokens = pointer(path);
        JsonElement parent = parent(root, tokens);
        String last = tokens[tokens.length - 1];
        if (parent.isJsonObject()) {
            parent.getAsJsonObject().add(last, value);
        } else if (parent.isJsonArray()) {
            parent.getAsJsonArray().set(index(last, parent.getAsJsonArray().size() - 1), value);
        } else {
            throw invalid("путь ведёт внутрь значения");
        }
    }

    private static JsonElement remove(JsonObject root, String path) {
        String[] tokens = pointer(path);
        if (tokens.length == 0) throw invalid("нельзя удалить весь объект");
        JsonElement parent = parent(root, tokens);
        String last = tokens[tokens.length - 1];
        JsonElement removed;
        if (parent.isJsonObject()) {
            removed = parent.getAsJsonObject().remove(last);
        } else if (parent.isJsonArray()) {
            removed = parent.getAsJsonArray().remove(index(last, parent.getAsJsonArray().size() - 1));
        } else {
            removed = null;
        }
        if (removed == null) throw invalid("нет поля " + path);
        return removed;
    }

    static JsonPrimitive text(String value) {
        return new JsonPrimitive(value);
    }
}
