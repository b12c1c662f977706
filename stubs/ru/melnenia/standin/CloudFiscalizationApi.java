// Stand-in for the cloud fiscalization service (https://sapi.service.example): socket handshake,
// cloud registrars list, receipt registration with its status, marking checks, and the WebSocket
// over which the service hands the fiscalized receipt to the app for printing.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Облачная ККТ: чек проверяется (сумма позиций равна сумме оплат), получает номер ФД и ФП,
 * статус "printed" и уходит в веб-сокет устройства (chpuPrint). Ответы — {"code", "message",
 * "data"}; code 0 — успех.
 */
public final class CloudFiscalizationApi implements Service {
    private final JsonObject settings;
    private final List<String> apikeys = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> documents = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private final List<JsonObject> deviceReplies = new CopyOnWriteArrayList<>();
    private final List<JsonObject> markingChecks = new CopyOnWriteArrayList<>();
    /** Сообщения устройствам, что ещё не подключились по веб-сокету (по pid). */
    private final Map<String, List<String>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger fdNumber = new AtomicInteger(1);
    private SocketServer socketServer;
    private int socketPort;

    CloudFiscalizationApi(JsonObject data) {
        settings = Json.obj(data, "cloud_fiscalization") == null ? new JsonObject() : Json.obj(data, "cloud_fiscalization");
        for (JsonElement key : Json.arr(settings, "apikeys")) apikeys.add(key.getAsString());
    }

    void attach(SocketServer server, int port) {
        socketServer = server;
        socketPort = port;
        server.register("/cloud/", new SocketServer.Handler() {
            @Override
            public void opened(WebSocket socket, String path) {
                sockets.put(pid(path), socket);
                // Сообщения, что ждали подключения устройства, уходят ему по порядку.
                List<String> waiting = pending.remove(pid(path));
                if (waiting != null) waiting.forEach(socket::send);
            }

            @Override
            public void received(WebSocket socket, String path, String text) {
                deviceReplies.add(JsonParser.parseString(text).getAsJsonObject());
            }

            @Override
            public void closed(WebSocket socket, String path) {
                sockets.remove(pid(path), socket);
            }
        });
    }

    private static String pid(String path) {
        String rest = path.substring("/cloud/".length());
        int query = rest.indexOf('?');
        return query < 0 ? rest : rest.substring(0, query);
    }

    /** Ответы устройства по веб-сокету (chpuPrintResult, pong…), по порядку. */
    public List<JsonObject> deviceReplies() {
        return List.copyOf(deviceReplies);
    }

    /** Зарегистрированные документы (копии). */
    public List<JsonObject> documents() {
        return documents.values().stream().map(JsonObject::deepCopy).toList();
    }

    /** Зарегистрированный документ по uuid (копия) или null. */
    public JsonObject document(String uuid) {
        JsonObject document = documents.get(uuid);
        return document == null ? null : document.deepCopy();
    }

    @Override
    public void handle(Call call) throws IOException {
        String path = String.join("/", call.segments);
        JsonObject params;
        if (call.method.equals("GET")) {
            params = new JsonObject();
            for (Map.Entry<String, List<String>> entry : call.query.entrySet()) {
                params.addProperty(entry.getKey(), entry.getValue().get(0));
            }
        } else {
            params = call.bodyObject();
        }
        String apikey = Json.str(params, "apikey");
        if (path.equals("socket/handshake") || path.equals("kkt/list") || path.startsWith("cloud-print") || path.equals("marking/check")) {
            if (apikey == null || (!apikeys.isEmpty() && !apikeys.contains(apikey))) {
                reply(call, 401, "Неверный apikey", null);
                return;
            }
        }
        switch (path) {
            case "socket/handshake" -> {
                String pid = Json.str(params, "pid");
                if (pid == null) {
                    reply(call, 400, "Нет pid", null);
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("url", "wss://" + call.host + ":" + socketPort + "/cloud/" + pid);
                reply(call, 0, "", data);
            }
            case "kkt/list" -> {
                JsonArray list = new JsonArray();
                for (JsonElement element : Json.arr(settings, "kkt")) {
                    JsonObject kkt = element.getAsJsonObject();
                    if (!matches(params, "serial", kkt, "serial") || !matches(params, "kkt_group_uuid", kkt, "kktGroupUuid")
                        || !matches(params, "recipient_inn", kkt, "inn")) continue;
                    String minFfd = Json.str(params, "min_ffd_version");
                    if (minFfd != null && compareVersions(Json.str(kkt, "ffdVersion"), minFfd) < 0) continue;
                    JsonObject answer = kkt.deepCopy();
                    answer.remove("inn");
                    list.add(answer);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                reply(call, 0, "", data);
            }
            case "cloud-print/create-receipt-by-sdk", "cloud-print-ffd1_2/create-receipt-by-sdk",
                "cloud-print/create-receipt-correction-by-sdk" -> register(call, params);
            case "cloud-print/check-status" -> {
                JsonObject document = documents.get(String.valueOf(Json.str(params, "uuid")));
                if (document == null) {
                    reply(call, 404, "Документ не найден", null);
                    return;
                }
                JsonObject data = new JsonObject();
                data.addProperty("uuid", Json.str(document, "uuid"));
                data.addProperty("status", Json.str(document, "status"));
                data.addProperty("errorCode", "0");
                reply(call, 0, "", data);
            }
            case "marking/check" -> checkMarking(call, params);
            default -> {
            }
        }
    }

    /** Сравнивает версии ФФД по частям ("1.0.5" < "1.1" < "1.2"). */
    private static int compareVersions(String a, String b) {
        String[] left = String.valueOf(a).split("\\.");
        String[] right = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) return Integer.compare(l, r);
        }
        return 0;
    }

    private static boolean matches(JsonObject params, String key, JsonObject kkt, String kktKey) {
        String wanted = Json.str(params, key);
        return wanted == null || wanted.equals(Json.str(kkt, kktKey));
    }

    private void register(Call call, JsonObject params) throws IOException {
        BigDecimal products = BigDecimal.ZERO;
        JsonArray rows = new JsonArray();
        for (JsonElement element : Json.arr(Json.obj(params, "purchase"), "products")) {
            JsonObject product = element.getAsJsonObject();
            BigDecimal total = product.has("total_amount")
                ? new BigDecimal(Json.str(product, "total_amount"))
                : new BigDecimal(String.valueOf(Json.str(product, "price"))).multiply(new BigDecimal(String.valueOf(Json.str(product, "quantity"))));
            products = products.add(total);
            rows.add(row(Json.str(product, "name") + "  " + Json.str(product, "quantity") + " x " + Json.str(product, "price") + " = " + total.setScale(2, RoundingMode.HALF_UP)));
        }
        BigDecimal paid = BigDecimal.ZERO;
        for (String key : List.of("cash_amount", "card_amount", "prepayment_amount", "credit_amount", "other_amount")) {
            String value = Json.str(params, key);
            if (value != null) paid = paid.add(new BigDecimal(value));
        }
        if (products.signum() <= 0) {
            reply(call, 1001, "В чеке нет позиций", null);
            return;
        }
        if (paid.compareTo(products.setScale(2, RoundingMode.HALF_UP)) != 0) {
            reply(call, 1002, "Сумма оплат " + paid + " не равна сумме позиций " + products, null);
            return;
        }
        String uuid = UUID.randomUUID().toString();
        int number = fdNumber.getAndIncrement();
        // Время ФД сервис отдаёт по UTC в виде "Jun 4, 2020 10:49:31 PM" (английская локаль).
        LocalDateTime time = LocalDateTime.now(ZoneOffset.UTC);
        String now = time.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm:ss a", Locale.ENGLISH));
        // The fiscal sign here is only the absolute hash code of the uuid joined with the document
        // number, taken modulo 4,000,000,000, so it changes with every registration and cannot be
        // checked. A real fiscal drive computes the fiscal sign cryptographically over the
        // document.
        String fiscalSign = String.valueOf(Math.abs((uuid + number).hashCode()) % 4_000_000_000L);

        JsonObject fiscalData = new JsonObject();
        fiscalData.addProperty("address", Json.str(params, "payment_place"));
        fiscalData.addProperty("checkNum", String.valueOf(number));
        fiscalData.addProperty("checkSession", "1");
        fiscalData.addProperty("fdDatetime", now);
        fiscalData.addProperty("fdNum", String.valueOf(number));
        fiscalData.addProperty("fdValue", fiscalSign);
        fiscalData.addProperty("ffdVersion", call.path.contains("ffd1_2") ? "1.2" : "1.0.5");
        fiscalData.addProperty("fnSn", Json.str(settings, "fn_serial"));
        fiscalData.addProperty("inn", Json.str(params, "recipient_inn") == null ? Json.str(settings, "inn") : Json.str(params, "recipient_inn"));
        fiscalData.addProperty("kkmSn", Json.str(params, "target_serial") == null ? Json.str(settings, "kkt_serial") : Json.str(params, "target_serial"));
        fiscalData.addProperty("kktNum", Json.str(settings, "kkt_reg_number"));
        fiscalData.addProperty("summ", products.setScale(2, RoundingMode.HALF_UP).doubleValue());
        fiscalData.addProperty("username", Json.str(params, "cashier_name"));
        fiscalData.addProperty("internetSign", false);
        fiscalData.add("markingCodeOnlineValidationResult", new JsonArray());

        String qr = "t=" + time.format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm")) + "&s=" + products.setScale(2, RoundingMode.HALF_UP)
            + "&fn=" + Json.str(settings, "fn_serial") + "&i=" + number + "&fp=" + fiscalSign + "&n=1";
        JsonObject receiptData = new JsonObject();
        receiptData.addProperty("ofd_url", Json.str(settings, "ofd_url"));
        receiptData.addProperty("qr", qr);
        JsonObject receipt = new JsonObject();
        receipt.add("header", block(row("КАССОВЫЙ ЧЕК"), row(String.valueOf(Json.str(params, "type")))));
        receipt.add("body", block(rows));
        receipt.add("footer", block(row("ИТОГ " + products.setScale(2, RoundingMode.HALF_UP)), row("ФД " + number + " ФП " + fiscalSign)));
        receipt.addProperty("qr", qr);

        JsonObject document = new JsonObject();
        document.addProperty("uuid", uuid);
        document.addProperty("status", "printed");
        document.add("request", params.deepCopy());
        document.add("fiscalData", fiscalData);
        documents.put(uuid, document);

        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        reply(call, 0, "", data);

        JsonObject result = new JsonObject();
        result.addProperty("id", UUID.randomUUID().toString());
        result.addProperty("originalUuid", uuid);
        result.add("data", receiptData);
        result.add("fiscalData", fiscalData);
        result.add("receipt", receipt);
        deliver(String.valueOf(Json.str(params, "chpu_pid")),
            Call.GSON.toJson(message(call.path.contains("correction") ? "chpuChequeCorrection" : "chpuPrint", result, null)));
    }

    /** Отдаёт сообщение устройству, а если оно ещё не подключено — когда подключится. */
    private void deliver(String pid, String text) {
        WebSocket socket = sockets.get(pid);
        if (socket != null && socket.isOpen()) socket.send(text);
        else pending.computeIfAbsent(pid, key -> new CopyOnWriteArrayList<>()).add(text);
    }

    private void checkMarking(Call call, JsonObject params) throws IOException {
        String uuid = UUID.randomUUID().toString();
        JsonArray results = new JsonArray();
        for (JsonElement element : Json.arr(params, "markings")) {
            JsonObject marking = element.getAsJsonObject();
            String code = String.valueOf(Json.str(marking, "code")).replace("\u001d", "");
            JsonObject result = new JsonObject();
            result.addProperty("id", Json.str(marking, "id"));
            // Here a code counts as valid only by its shape: "01", 14 digits, "21", then at least
            // one more character, with those 14 digits also passing OperationsApi.gtinValid. A
            // real marking check asks the national marking system for the code's status, which
            // this stub never does, so any code of that shape passes (15) and any other fails (5).
            boolean valid = code.matches("^01\\d{14}21.+") && OperationsApi.gtinValid(code.substring(2, 16));
            // Tag 2106 bits: 1 checked, 2 valid, 4 status checked, 8 status valid.
            result.addProperty("validationResult", valid ? 15 : 5);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        reply(call, 0, "", data);
        JsonObject check = new JsonObject();
        check.add("request", params.deepCopy());
        check.add("results", results.deepCopy());
        markingChecks.add(check);
        // The result goes over the device's socket, which the app may still be opening; its
        // "data" names an errorCode only when the whole check failed.
        JsonObject status = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("id", UUID.randomUUID().toString());
        result.addProperty("originalUuid", uuid);
        result.add("data", status);
        result.add("fiscalData", results);
        deliver(String.valueOf(Json.str(params, "chpu_pid")), Call.GSON.toJson(message("markingCheckResult", result, uuid)));
    }

    /** Проверки марок: запрос и результат по каждой марке (копии), по порядку. */
    public List<JsonObject> markingChecks() {
        return markingChecks.stream().map(JsonObject::deepCopy).toList();
    }

    private static JsonObject message(String command, JsonObject data, String uuid) {
        JsonObject message = new JsonObject();
        message.addProperty("entity", "chpu");
        message.addProperty("command", command);
        message.add("data", data);
        if (uuid != null) message.addProperty("uuid", uuid);
        return message;
    }

    private static JsonObject row(String text) {
        JsonObject row = new JsonObject();
        row.addProperty("text", text);
        return row;
    }

    private static JsonObject block(JsonObject... rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return block(array);
    }

    private static JsonObject block(JsonArray rows) {
        JsonObject block = new JsonObject();
        block.add("rows", rows);
        return block;
    }

    private static void reply(Call call, int code, String message, JsonObject data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        call.ok(answer);
    }
}
