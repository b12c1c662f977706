// Stand-in for the Podeli BNPL service (https://ops.api.life-pos.ru/podeli/v1/...): offline
// orders that the customer approves after scoring, cancellations and refunds.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Заказ: CREATED → SCORING → COMPLETED по мере времени (podeli.step_ms на шаг), или REJECTED,
 * если сумма больше podeli.limit. Отмена — CANCELLED; возврат — PENDING, затем PROCESSED;
 * полностью возвращённый заказ — REFUNDED. Ошибки — {"error": {"code", "text"}}.
 */
public final class PodeliApi implements Service {
    private final PosApi pos;
    private final long stepMillis;
    private final BigDecimal limit;
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    private static final class Order {
        String id;
        String org;
        String outlet;
        BigDecimal amount;
        BigDecimal refunded = BigDecimal.ZERO;
        long createdAt;
        boolean cancelled;
        final List<String[]> refunds = new ArrayList<>(); // id, createdAt
    }

    PodeliApi(JsonObject data, PosApi pos) {
        this.pos = pos;
        JsonObject settings = Json.obj(data, "podeli") == null ? new JsonObject() : Json.obj(data, "podeli");
        stepMillis = (long) Json.number(settings.get("step_ms"), 700);
        limit = BigDecimal.valueOf(Json.number(settings.get("limit"), 100000));
    }

    @Override
    public Object errorBody(Call.Fault fault) {
        JsonObject error = new JsonObject();
        error.addProperty("code", fault.code);
        error.addProperty("text", fault.getMessage());
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    @Override
    public void handle(Call call) throws IOException {
        List<String> s = call.segments;
        int start = s.indexOf("podeli");
        if (start < 0 || s.size() < start + 8 || !s.get(start + 2).equals("orgs") || !s.get(start + 4).equals("outlets")) return;
        String org = s.get(start + 3);
        String outlet = s.get(start + 5);
        if (call.bearer() == null || !org.equals(pos.orgOf(call.bearer()))) {
            throw new Call.Fault(401, "unauthorized", "Нет доступа");
        }
        if (s.size() == start + 8 && s.get(start + 7).equals("create_offline") && call.method.equals("POST")) {
            create(call, org, outlet);
            return;
        }
        if (s.size() != start + 9) return;
        Order order = orders.get(s.get(start + 7));
        if (order == null || !order.org.equals(org)) throw new Call.Fault(404, "order_not_found", "Заказ не найден");
        switch (s.get(start + 8)) {
            case "info" -> call.ok(info(order));
            case "cancel" -> {
                String status = status(order);
                if (status.equals("COMPLETED") || status.equals("REFUNDED")) {
                    throw new Call.Fault(409, "wrong_status", "Заказ уже оплачен, нужен возврат");
                }
                order.cancelled = true;
                call.ok(orderAnswer(order));
            }
            case "refund" -> refund(call, order);
            default -> {
            }
        }
    }

    private synchronized void create(Call call, String org, String outlet) throws IOException {
        JsonObject body = call.bodyObject();
        JsonObject orderJson = Json.obj(body, "order");
        String id = Json.str(orderJson, "id");
        if (id == null) throw new Call.Fault(400, "validation_error", "Нет номера заказа");
        if (orders.containsKey(id)) throw new Call.Fault(409, "order_exists", "Заказ уже создан");
        BigDecimal amount = amount(orderJson, "amount", "total");
        if (amount.signum() <= 0) throw new Call.Fault(400, "validation_error", "Неверная сумма заказа");
        BigDecimal items = BigDecimal.ZERO;
        for (JsonElement element : Json.arr(orderJson, "items")) {
            JsonObject item = element.getAsJsonObject();
            items = items.add(amount(item, "amount", "fullPrice").multiply(BigDecimal.valueOf(Json.number(item.get("quantity"), 1))));
        }
        if (Json.arr(orderJson, "items").size() > 0 && items.compareTo(amount) < 0) {
            throw new Call.Fault(400, "validation_error", "Сумма позиций меньше суммы заказа");
        }
        Order order = new Order();
        order.id = id;
        order.org = org;
        order.outlet = outlet;
        order.amount = amount;
        order.createdAt = System.currentTimeMillis();
        orders.put(id, order);
        call.empty(200);
    }

    private static BigDecimal amount(JsonObject object, String key, String fallbackKey) {
        String value = Json.str(object, key);
        if (value == null) value = Json.str(object, fallbackKey);
        if (value == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new Call.Fault(400, "validation_error", "Неверная сумма: " + value);
        }
    }

    private String status(Order order) {
        if (order.cancelled) return "CANCELLED";
        if (order.amount.compareTo(limit) > 0) {
            return System.currentTimeMillis() - order.createdAt >= stepMillis ? "REJECTED" : "SCORING";
        }
        if (order.refunded.compareTo(order.amount) >= 0 && processedRefunds(order)) return "REFUNDED";
        long age = System.currentTimeMillis() - order.createdAt;
        if (age < stepMillis) return "CREATED";
        if (age < 2 * stepMillis) return "SCORING";
        return "COMPLETED";
    }

    private boolean processedRefunds(Order order) {
        for (String[] refund : order.refunds) if (!refundStatus(refund).equals("PROCESSED")) return false;
        return true;
    }

    private String refundStatus(String[] refund) {
        return System.currentTimeMillis() - Long.parseLong(refund[1]) >= stepMillis ? "PROCESSED" : "PENDING";
    }

    private JsonObject info(Order order) {
        JsonObject status = new JsonObject();
        status.addProperty("status", status(order));
        JsonArray refunds = new JsonArray();
        for (String[] refund : order.refunds) {
            JsonObject item = new JsonObject();
            item.addProperty("id", refund[0]);
            item.addProperty("status", refundStatus(refund));
            refunds.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("order", status);
        answer.add("refund", refunds);
        return answer;
    }

    private JsonObject orderAnswer(Order order) {
        JsonObject status = new JsonObject();
        status.addProperty("id", order.id);
        status.addProperty("status", status(order));
        JsonObject answer = new JsonObject();
        answer.add("order", status);
        return answer;
    }

    private synchronized void refund(Call call, Order order) throws IOException {
        if (!status(order).equals("COMPLETED")) throw new Call.Fault(409, "wrong_status", "Заказ не оплачен");
        JsonObject refund = Json.obj(Json.obj(call.bodyObject(), "order"), "refund");
        String id = Json.str(refund, "id");
        if (id == null) throw new Call.Fault(400, "validation_error", "Нет номера возврата");
        for (String[] existing : order.refunds) {
            if (existing[0].equals(id)) throw new Call.Fault(409, "refund_exists", "Возврат уже создан");
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : Json.arr(refund, "items")) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal price = amount(item, "refundedSum", "fullPrice");
            double quantity = Json.number(item.has("refundedQuantity") ? item.get("refundedQuantity") : item.get("quantity"), 1);
            sum = sum.add(item.has("refundedSum") ? price : price.multiply(BigDecimal.valueOf(quantity)));
        }
        if (sum.signum() <= 0) throw new Call.Fault(400, "validation_error", "Пустой возврат");
        if (order.refunded.add(sum).compareTo(order.amount) > 0) {
            throw new Call.Fault(400, "refund_amount_exceeded", "Сумма возврата больше суммы заказа");
        }
        order.refunded = order.refunded.add(sum);
        order.refunds.add(new String[]{id, Long.toString(System.currentTimeMillis())});
        call.ok(orderAnswer(order));
    }
}
