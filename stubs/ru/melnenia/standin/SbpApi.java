// Stand-in for the SBP quick payments service (https://api.vendor.example/v1/sbp/...): QR
// payments and refunds that the customer's bank "pays" after a short while.
package ru.melnenia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Платёж создаётся со статусом "15" (ждёт оплаты) и становится "10" (оплачен) через
 * sbp.pay_after_ms после создания, если сумма не больше sbp.limit; иначе "20". Возврат — не
 * больше оплаченного и ещё не возвращённого. Ответ всегда {"code", "message", "data"}.
 */
public final class SbpApi implements Service {
    private final Map<String, String> apikeys = new ConcurrentHashMap<>();
    private final long payAfterMillis;
    private final long limitKopecks;
    private final String merchantId;
    private final String terminalId;
    private final Map<String, Operation> byNumber = new ConcurrentHashMap<>();
    private final Map<String, Operation> byUuid = new ConcurrentHashMap<>();
    private final AtomicLong numbers = new AtomicLong(700000);

    private static final class Operation {
        String number;
        String uuid;
        String apikey;
        boolean refund;
        String paymentNumber;
        long amount;
        long refunded;
        long createdAt;
        boolean confirmed;
        String description;
    }

    SbpApi(JsonObject data) {
        JsonObject settings = Json.obj(data, "sbp") == null ? new JsonObject() : Json.obj(data, "sbp");
        for (JsonElement key : Json.arr(settings, "apikeys")) apikeys.put(key.getAsString(), key.getAsString());
        payAfterMillis = (long) Json.number(settings.get("pay_after_ms"), 1500);
        limitKopecks = (long) (Json.number(settings.get("limit"), 100000) * 100);
        merchantId = String.valueOf(Json.str(settings, "merchant_id"));
        terminalId = String.valueOf(Json.str(settings, "terminal_id"));
    }

    /** Оплатить платёж сразу (как если бы покупатель уже оплатил в банке). */
    public void pay(String number) {
        Operation operation = byNumber.get(number);
        if (operation != null) operation.createdAt = System.currentTimeMillis() - payAfterMillis;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("POST") || call.segments.size() != 3 || !call.segments.get(1).equals("sbp")) return;
        JsonObject body = call.bodyObject();
        String apikey = Json.str(body, "apikey");
        if (apikey == null || (!apikeys.isEmpty() && !apikeys.containsKey(apikey))) {
            reply(call, 401, "Неверный apikey", null);
            return;
        }
        switch (call.segments.get(2)) {
            case "createPayment" -> create(call, body, false);
            case "createRefund" -> create(call, body, true);
            case "getPayment", "getRefund" -> {
                Operation operation = find(body);
                if (operation == null) reply(call, 6018, "Операция не найдена", null);
                else reply(call, 0, "", created(operation));
            }
            case "getPaymentStatus", "getRefundStatus" -> {
                Operation operation = find(body);
                if (operation == null) reply(call, 404, "Операция не найдена", null);
                else reply(call, 0, "", status(operation));
            }
            case "confirmPayment" -> {
                Operation operation = find(body);
                if (operation == null) reply(call, 404, "Операция не найдена", null);
                else if (!"10".equals(statusCode(operation))) reply(call, 5090, "Платёж не оплачен", null);
                else {
                    operation.confirmed = true;
                    reply(call, 0, "", null);
                }
            }
            default -> {
            }
        }
    }

    private Operation find(JsonObject body) {
        String number = Json.str(body, "number");
        return number == null ? null : byNumber.get(number);
    }

    private synchronized void create(Call call, JsonObject body, boolean refund) throws IOException {
        String uuid = Json.str(body, "uuid");
        long amount = new BigDecimal(String.valueOf(Json.str(body, "amount"))).movePointRight(2).longValueExact();
        if (uuid != null && byUuid.containsKey(uuid)) {
            // The same uuid again: error 5082 with the operation, so the app reads it back.
            reply(call, 5082, "Операция с таким uuid уже создана", created(byUuid.get(uuid)));
            return;
        }
        if (amount <= 0) {
            reply(call, 5001, "Неверная сумма", null);
            return;
        }
        Operation operation = new Operation();
        if (refund) {
            Operation payment = byNumber.get(Json.str(body, "number"));
            if (payment == null || payment.refund || !"10".equals(statusCode(payment))) {
                reply(call, 5100, "Платёж для возврата не найден или не оплачен", null);
                return;
            }
            if (payment.refunded + amount > payment.amount) {
                reply(call, 5101, "Сумма возврата больше суммы платежа", null);
                return;
            }
            payment.refunded += amount;
            operation.paymentNumber = payment.number;
        }
        operation.refund = refund;
        operation.number = Long.toString(numbers.incrementAndGet());
        operation.uuid = uuid;
        operation.apikey = Json.str(body, "apikey");
        operation.amount = amount;
        operation.description = Json.str(body, "description");
        operation.createdAt = System.currentTimeMillis();
        byNumber.put(operation.number, operation);
        if (uuid != null) byUuid.put(uuid, operation);
        reply(call, 0, "", created(operation));
    }

    private String statusCode(Operation operation) {
        if (!operation.refund && operation.amount > limitKopecks) return "20";
        return System.currentTimeMillis() - operation.createdAt >= payAfterMillis || operation.refund ? "10" : "15";
    }

    private JsonObject created(Operation operation) {
        JsonObject data = new JsonObject();
        data.addProperty("number", operation.number);
        String status = statusCode(operation);
        data.addProperty("status", status.equals("20") ? "20" : "15");
        if (status.equals("20")) {
            data.addProperty("errorCode", 5060);
            data.addProperty("errorMessage", "Сумма больше лимита СБП");
        }
        if (!operation.refund) {
            data.addProperty("paymentUrl", "https://qr.nspk.example/" + operation.number + "?type=02&sum=" + operation.amount + "&cur=RUB");
        }
        return data;
    }

    private JsonObject status(Operation operation) {
        JsonObject data = new JsonObject();
        String status = statusCode(operation);
        data.addProperty("status", status);
        data.addProperty("number", operation.number);
        data.addProperty("message", status.equals("20") ? "Сумма больше лимита СБП" : "");
        data.addProperty("sbpMerchantId", merchantId);
        data.addProperty("terminalId", terminalId);
        data.addProperty("created", iso(operation.createdAt));
        if (status.equals("10")) data.addProperty("completed", iso(Math.max(operation.createdAt, System.currentTimeMillis() - 1)));
        return data;
    }

    private static String iso(long millis) {
        return OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.ofHours(3)).toString();
    }

    private static void reply(Call call, int code, String message, JsonObject data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        call.ok(answer);
    }
}
