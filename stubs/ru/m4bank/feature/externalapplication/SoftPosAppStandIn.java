// Stand-in for the SoftPOS app (the package that an outlet's "ckt_soft_pos" extension names, its activity
// ru.m4bank.feature.externalapplication.ExternalApplicationActivity), a phone app that takes cards by NFC and
// can't be had here. It answers the Intent that the SoftPOS driver starts (extras OperationTypeKey and
// InputDataKey, a JSON request) with the result Intent the app would return (extra ResultDataKey, a JSON answer):
// payments, refunds, reversals, the operations list and the closing of the day, from what was asked and from its
// own in-memory journal. It takes only a CKT token that the token server issued. A refund needs the payment's day
// closed; until then the payment is reversed, in full. A host (a test) hands it the started Intent and delivers
// the answer back.
package ru.m4bank.feature.externalapplication;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class SoftPosAppStandIn {

    public static final String OPERATION_TYPE_KEY = "ru.m4bank.ExternalApplication.OperationTypeKey";
    public static final String INPUT_DATA_KEY = "ru.m4bank.ExternalApplication.InputDataKey";
    public static final String RESULT_DATA_KEY = "ru.m4bank.ExternalApplication.ResultDataKey";

    private static final String TERMINAL_ID = "20000001";
    private static final String MERCHANT_NAME = "SOFTPOS MERCHANT";
    private static final String MASKED_PAN = "220000******0002";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss ZZZZ yyyy", Locale.ENGLISH);

    /** Операция в журнале приложения: оплата, возврат или отмена (REVERSAL). */
    public static final class Operation {
        public final String type;
        public final long amount;
        public final int operationDay;
        public final int transactionNumber;
        public final String rrn;
        public final String authorizationCode;
        public final String dateTime;
        public final Operation parent;
        public long refunded;
        public boolean reversed;

        Operation(String type, long amount, int operationDay, int transactionNumber, Operation parent) {
            this.type = type;
            this.amount = amount;
            this.operationDay = operationDay;
            this.transactionNumber = transactionNumber;
            this.rrn = String.format(Locale.ROOT, "%012d", 200000L * operationDay + transactionNumber);
            this.authorizationCode = String.format(Locale.ROOT, "%06d", (transactionNumber * 7927) % 1000000);
            this.dateTime = DATE_TIME.format(ZonedDateTime.now());
            this.parent = parent;
        }
    }

    private final Predicate<String> issuedTokens;
    private final List<Operation> journal = new ArrayList<>();
    private int operationDay = 1;
    private int lastTransactionNumber;

    /** issuedTokens: выдал ли сервер токенов этот токен (и не удалил ли его). */
    public SoftPosAppStandIn(Predicate<String> issuedTokens) {
        this.issuedTokens = issuedTokens;
    }

    public List<Operation> getJournal() {
        return journal;
    }

    /** Ответ приложения на запрос. */
    public Intent answer(Intent request) {
        String type = request.getStringExtra(OPERATION_TYPE_KEY);
        String input = request.getStringExtra(INPUT_DATA_KEY);
        JsonObject req = input == null ? new JsonObject() : JsonParser.parseString(input).getAsJsonObject();
        JsonObject data = obj(req, "operationData");
        JsonObject rsp = new JsonObject();
        String token = str(obj(req, "credentials"), "authorizationToken");
        if (token == null || !issuedTokens.test(token)) {
            fail(rsp, "170", "Токен авторизации недействителен");
        } else if ("PAYMENT".equals(type)) {
            payment(data, rsp);
        } else if ("REFUND".equals(type)) {
            refund(data, rsp);
        } else if ("REVERSAL".equals(type)) {
            reversal(data, rsp);
        } else if ("OPERATIONS_LIST".equals(type)) {
            operationsList(data, rsp);
        } else if ("CLOSE_DAY".equals(type)) {
            closeDay(rsp);
        } else {
            fail(rsp, "100", "Операция не поддерживается");
        }
        return new Intent().putExtra(RESULT_DATA_KEY, rsp.toString());
    }

    private void payment(JsonObject data, JsonObject rsp) {
        long amount = amount(obj(data, "amountData"));
        long goods = 0;
        for (JsonElement p : arr(obj(data, "goods"), "product")) {
            JsonObject product = p.getAsJsonObject();
            goods += Math.round(number(product, "price") * number(product, "quantity")
                    / Math.pow(10, number(product, "quantityExponent")));
        }
        if (!"CARD".equals(str(data, "instrument"))) {
            fail(rsp, "101", "Способ оплаты не поддерживается");
        } else if (amount <= 0) {
            fail(rsp, "102", "Неверная сумма");
        } else if (goods != amount) {
            fail(rsp, "103", "Сумма товаров не равна сумме оплаты");
        } else {
            approve(rsp, newOperation("PAYMENT", amount, null));
        }
    }

    private void refund(JsonObject data, JsonObject rsp) {
        Operation payment = parent(data);
        long amount = amount(obj(data, "amountData"));
        if (payment == null) {
            fail(rsp, "110", "Исходная операция не найдена");
        } else if (!refundable(payment)) {
            fail(rsp, "111", "Возврат запрещён");
        } else if (amount <= 0 || payment.refunded + amount > payment.amount) {
            fail(rsp, "112", "Сумма возврата больше доступной");
        } else {
            payment.refunded += amount;
            approve(rsp, newOperation("REFUND", amount, payment));
        }
    }

    private void reversal(JsonObject data, JsonObject rsp) {
        Operation payment = parent(data);
        if (payment == null) {
            fail(rsp, "110", "Исходная операция не найдена");
        } else if (!reversible(payment)) {
            fail(rsp, "113", "Отмена запрещена");
        } else {
            payment.reversed = true;
            approve(rsp, newOperation("REVERSAL", payment.amount, payment));
        }
    }

    private void operationsList(JsonObject data, JsonObject rsp) {
        JsonObject params = obj(data, "params");
        JsonObject filter = obj(data, "filter");
        int offset = (int) number(params, "offset");
        int limit = params != null && params.has("limit") ? (int) number(params, "limit") : Integer.MAX_VALUE;
        JsonArray types = arr(filter, "transactionTypes");
        JsonArray found = new JsonArray();
        int matched = 0;
        for (Operation op : journal) {
            boolean matches = (types.size() == 0 || types.contains(new JsonPrimitive(op.type)))
                    && (str(filter, "amountMin") == null || op.amount >= number(filter, "amountMin"))
                    && (str(filter, "amountMax") == null || op.amount <= number(filter, "amountMax"))
                    && (str(filter, "operationDay") == null || String.valueOf(op.operationDay).equals(str(filter, "operationDay")));
            if (matches && matched++ >= offset && found.size() < limit) {
                JsonObject item = transaction(op);
                item.addProperty("refundable", refundable(op));
                item.addProperty("reversible", reversible(op));
                found.add(item);
            }
        }
        JsonObject transactions = new JsonObject();
        transactions.add("transaction", found);
        success(rsp, "Список операций");
        rsp.add("transactions", transactions);
    }

    private void closeDay(JsonObject rsp) {
        JsonArray day = new JsonArray();
        for (Operation op : journal) {
            if (op.operationDay == operationDay) day.add(transaction(op));
        }
        JsonObject reconciliation = new JsonObject();
        reconciliation.addProperty("hostResultCode", "00");
        reconciliation.addProperty("hostResultDescription", "Итоги совпали, операций: " + day.size());
        reconciliation.addProperty("terminalExternalId", TERMINAL_ID);
        JsonArray results = new JsonArray();
        results.add(reconciliation);
        JsonObject closeDayResults = new JsonObject();
        closeDayResults.add("reconciliationResult", results);
        JsonObject transactions = new JsonObject();
        transactions.add("transaction", day);
        success(rsp, "День закрыт");
        rsp.add("closeDayResults", closeDayResults);
        rsp.add("transactions", transactions);
        operationDay++;
    }

    /** Оплата возвращается после закрытия её дня, пока не отменена и не возвращена целиком. */
    private boolean refundable(Operation op) {
        return "PAYMENT".equals(op.type) && op.operationDay < operationDay && !op.reversed && op.refunded < op.amount;
    }

    /** Оплата отменяется целиком в свой день, если по ней не было возвратов. */
    private boolean reversible(Operation op) {
        return "PAYMENT".equals(op.type) && op.operationDay == operationDay && !op.reversed && op.refunded == 0;
    }

    private Operation parent(JsonObject data) {
        JsonObject parent = obj(data, "parentTransaction");
        for (Operation op : journal) {
            if (TERMINAL_ID.equals(str(parent, "terminalId"))
                    && String.valueOf(op.operationDay).equals(str(parent, "operationDay"))
                    && String.valueOf(op.transactionNumber).equals(str(parent, "transactionNumber"))) {
                return op;
            }
        }
        return null;
    }

    private Operation newOperation(String type, long amount, Operation parent) {
        Operation op = new Operation(type, amount, operationDay, ++lastTransactionNumber, parent);
        journal.add(op);
        return op;
    }

    /** Операция, как о ней сообщает приложение (в ответе на операцию, в списке операций и в итогах дня). */
    private static JsonObject transaction(Operation op) {
        JsonObject card = new JsonObject();
        card.addProperty("authorizationCode", op.authorizationCode);
        card.addProperty("maskedPan", MASKED_PAN);
        card.addProperty("rrn", op.rrn);
        JsonObject tx = new JsonObject();
        tx.addProperty("type", op.type);
        tx.addProperty("instrument", "CARD");
        tx.addProperty("amount", String.valueOf(op.amount));
        tx.addProperty("dateTime", op.dateTime);
        tx.add("instrumentSpecificData", card);
        tx.addProperty("merchantName", MERCHANT_NAME);
        tx.addProperty("operationDay", String.valueOf(op.operationDay));
        tx.addProperty("terminalId", TERMINAL_ID);
        tx.addProperty("transactionNumber", String.valueOf(op.transactionNumber));
        if (op.parent != null) {
            JsonObject parent = new JsonObject();
            parent.addProperty("terminalId", TERMINAL_ID);
            parent.addProperty("operationDay", String.valueOf(op.parent.operationDay));
            parent.addProperty("transactionNumber", String.valueOf(op.parent.transactionNumber));
            tx.add("parentTransaction", parent);
        }
        return tx;
    }

    private static void approve(JsonObject rsp, Operation op) {
        success(rsp, "Одобрено");
        rsp.add("transaction", transaction(op));
    }

    private static void success(JsonObject rsp, String description) {
        JsonObject host = new JsonObject();
        host.addProperty("code", "00");
        host.addProperty("description", description);
        JsonObject result = new JsonObject();
        result.addProperty("code", "0");
        result.addProperty("description", description);
        result.add("hostResponse", host);
        rsp.add("result", result);
    }

    private static void fail(JsonObject rsp, String code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        JsonObject result = new JsonObject();
        result.addProperty("code", "1");
        result.addProperty("description", "Неуспешно");
        result.add("errorData", error);
        rsp.add("result", result);
    }

    /** Сумма в копейках из amountData (amount при amountExponent знаках после запятой). */
    private static long amount(JsonObject amountData) {
        if (amountData == null || !"643".equals(str(amountData, "currencyCode"))) return -1;
        return Math.round(number(amountData, "amount") * Math.pow(10, 2 - number(amountData, "amountExponent")));
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double number(JsonObject o, String key) {
        String value = str(o, key);
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
