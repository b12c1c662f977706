// Stand-in for the card acquiring host of the QPOS card reader (mpossdk PSP,
// https://api.pay-service.example/v1/): session keys, the reader's session PIN key and EMV config,
// EMV and magnetic stripe payments and refunds, final advice, cancellation, the operation list.
package ru.melnenia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Процессинг: каждый запрос подписан (sig = md5 отсортированных пар ключ=значение и ключа
 * подписи), все ответы {"code", "message", "data"}; code 401 — сессия истекла. Одобряет
 * операции по тегу 9F02 (сумма) данных карты: до psp.limit, с верным PIN, если карта просила
 * онлайн-PIN (9F34 = 42…): PIN-блок ISO 9564 формата 0 (тег C7 данных чипа или поле PinBlock)
 * расшифрован сеансовым ключом PIN ридера и сверен с PIN карты из psp.cards; иначе отказ с тегом
 * 8A "3035".
 */
public final class PspApi implements Service {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final HexFormat HEX = HexFormat.of().withUpperCase();

    private final PosApi pos;
    private final String signKey;
    private final long limitKopecks;
    private final String terminalId;
    private final byte[] appConfig;
    private final byte[] capkConfig;
    private final JsonObject cards;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> readerKeys = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> operations = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> byUuid = new ConcurrentHashMap<>();
    private final List<JsonObject> advices = new CopyOnWriteArrayList<>();
    private final AtomicLong numbers = new AtomicLong(3000000);

    PspApi(JsonObject data, PosApi pos) {
        this.pos = pos;
        JsonObject settings = Json.obj(data, "psp") == null ? new JsonObject() : Json.obj(data, "psp");
        signKey = String.valueOf(Json.str(settings, "sign_key"));
        limitKopecks = (long) (Json.number(settings.get("limit"), 100000) * 100);
        terminalId = String.valueOf(Json.str(settings, "terminal_id"));
        appConfig = String.valueOf(Json.str(settings, "emv_app_config")).getBytes(StandardCharsets.US_ASCII);
        capkConfig = String.valueOf(Json.str(settings, "emv_capk_config")).getBytes(StandardCharsets.US_ASCII);
        cards = Json.obj(settings, "cards");
    }

    /** Операции процессинга (копии), по номеру. */
    public Map<String, JsonObject> operations() {
        Map<String, JsonObject> copy = new TreeMap<>();
        operations.forEach((number, operation) -> copy.put(number, operation.deepCopy()));
        return copy;
    }

    @Override
    public void handle(Call call) throws IOException {
        List<String> s = call.segments;
        if (s.size() >= 3 && s.get(s.size() - 2).equals("files")) {
            file(call, s.get(s.size() - 1));
            return;
        }
        if (s.size() < 2) return;
        String action = s.get(s.size() - 2) + "/" + s.get(s.size() - 1);
        if (!List.of("auth/login", "auth/loginLifepos", "auth/checkSession", "reader/dspreadFirmwareSessionKey",
            "reader/qposConfig", "payment/process_dspread_emv", "payment/process_dspread_msr",
            "payment/refund_dspread_emv", "payment/refund_dspread_msr", "payment/finaladvice_dspread_emv",
            "payment/cancellation", "payment/listItemEx").contains(action)) return;
        Map<String, String> params = new TreeMap<>();
        if (call.method.equals("GET")) {
            call.query.forEach((key, values) -> params.put(key, values.get(0)));
        } else {
            for (Map.Entry<String, JsonElement> entry : call.bodyObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? "null" : entry.getValue().getAsString());
            }
        }
        if (!signed(params)) {
            reply(call, 10, "Неверная подпись запроса", null);
            return;
        }
        switch (action) {
            case "auth/loginLifepos" -> {
                String token = params.get("access_token");
                String org = pos.orgOf(token);
                if (org == null || !org.equals(params.get("org_guid"))) {
                    reply(call, 20, "Неверный токен доступа", null);
                    return;
                }
                reply(call, 0, "", session(org));
            }
            case "auth/login" -> {
                String org = pos.orgOfLogin(params.get("login"), params.get("password"));
                if (org == null) {
                    reply(call, 21, "Неверный логин или пароль", null);
                    return;
                }
                reply(call, 0, "", session(org));
            }
            default -> {
                if (!sessions.containsKey(String.valueOf(params.get("session_key")))) {
                    reply(call, 401, "Сессия истекла", null);
                    return;
                }
                switch (action) {
                    case "auth/checkSession" -> reply(call, 0, "", new JsonObject());
                    case "reader/dspreadFirmwareSessionKey" -> sessionPinKey(call, params);
                    case "reader/qposConfig" -> config(call, params);
                    case "payment/finaladvice_dspread_emv" -> finalAdvice(call, params);
                    case "payment/cancellation" -> cancellation(call, params);
                    case "payment/listItemEx" -> {
                        JsonObject operation = params.get("extId") == null ? null : findByExtId(params.get("extId"));
                        if (operation == null) {
                            reply(call, 30, "Операция не найдена", null);
                            return;
                        }
                        JsonObject data = new JsonObject();
                        data.add("operation", operation);
                        reply(call, 0, "", data);
                    }
                    default -> transaction(call, params, action.contains("refund"), action.endsWith("msr"));
                }
            }
        }
    }

    private boolean signed(Map<String, String> params) {
        String sig = params.get("sig");
        if (sig == null) return false;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!entry.getKey().equals("sig")) text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sig.equalsIgnoreCase(PosApi.md5(text + signKey));
    }

    private JsonObject session(String org) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, org);
        JsonObject data = new JsonObject();
        data.addProperty("session_key", key);
        return data;
    }

    /** Сеансовый ключ PIN для ридера: 16 байт, и KCV — первые 3 байта 3DES(ключ, нули). */
    private void sessionPinKey(Call call, Map<String, String> params) throws IOException {
        String did = params.get("did");
        if (did == null || did.isBlank()) {
            reply(call, 40, "Нет серийного номера ридера", null);
            return;
        }
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        String hex = HEX.formatHex(key);
        readerKeys.put(did, hex);
        JsonObject data = new JsonObject();
        data.addProperty("sk", hex);
        data.addProperty("kcv", kcv(key));
        reply(call, 0, "", data);
    }

    static String kcv(byte[] key16) {
        return HEX.formatHex(tripleDes(Cipher.ENCRYPT_MODE, key16, new byte[8]), 0, 3);
    }

    /** 3DES ECB одного блока ключом из 16 байт (K1 K2 K1). */
    private static byte[] tripleDes(int mode, byte[] key16, byte[] block) {
        try {
            byte[] key24 = new byte[24];
            System.arraycopy(key16, 0, key24, 0, 16);
            System.arraycopy(key16, 0, key24, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key24, "DESede"));
            return cipher.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * PIN из PIN-блока ISO 9564 формата 0, зашифрованного ключом ридера: блок XOR "0000" и 12
     * правых цифр PAN без контрольной; null, если блок не такой.
     */
    private static String pin(String pinBlock, String readerKey, String pan) {
        try {
            byte[] block = tripleDes(Cipher.DECRYPT_MODE, HEX.parseHex(readerKey), HEX.parseHex(pinBlock));
            byte[] panBlock = HEX.parseHex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
            for (int i = 0; i < 8; i++) block[i] ^= panBlock[i];
            String clear = HEX.formatHex(block);
            int length = Character.digit(clear.charAt(1), 16);
            String pin = clear.substring(2, Math.min(2 + length, 16));
            return clear.charAt(0) == '0' && length >= 4 && pin.length() == length && pin.chars().allMatch(Character::isDigit) ? pin : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String configHash() {
        return sha1(concat(appConfig, capkConfig));
    }

    private void config(Call call, Map<String, String> params) throws IOException {
        String base = "https://" + call.host + "/v1/files/";
        JsonObject config = new JsonObject();
        config.addProperty("emvAppConfigUrl", base + "emv-app.cfg");
        config.addProperty("emvAppConfigHashUrl", base + "emv-app.sha1");
        config.addProperty("emvCapkConfigUrl", base + "emv-capk.cfg");
        config.addProperty("emvCapkConfigHashUrl", base + "emv-capk.sha1");
        config.addProperty("hash", configHash());
        config.addProperty("appCapkUpdateMode", configHash().equalsIgnoreCase(String.valueOf(params.get("config_hash"))) ? "skip" : "mandatory");
        config.addProperty("cardTradeMode", "SWIPE_TAP_INSERT_CARD");
        JsonObject data = new JsonObject();
        data.add("config", config);
        reply(call, 0, "", data);
    }

    private void file(Call call, String name) throws IOException {
        byte[] body = switch (name) {
            case "emv-app.cfg" -> appConfig;
            case "emv-capk.cfg" -> capkConfig;
            case "emv-app.sha1" -> sha1(appConfig).getBytes(StandardCharsets.US_ASCII);
            case "emv-capk.sha1" -> sha1(capkConfig).getBytes(StandardCharsets.US_ASCII);
            default -> null;
        };
        if (body == null) throw new Call.Fault(404, "NotFound", "Нет файла " + name);
        call.send(200, "application/octet-stream", body);
    }

    private synchronized void transaction(Call call, Map<String, String> params, boolean refund, boolean stripe) throws IOException {
        String uuid = params.get("uuid");
        if (uuid != null && byUuid.containsKey(uuid)) {
            // The same request again (a retry): the same answer.
            JsonObject previous = byUuid.get(uuid);
            reply(call, "APPROVED".equals(Json.str(previous, "status")) ? 0 : 50, String.valueOf(Json.str(previous, "message")), previous);
            return;
        }
        JsonObject dol;
        try {
            dol = JsonParser.parseString(String.valueOf(params.get("dol"))).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(call, 41, "Нет данных карты (dol)", null);
            return;
        }
        String tlv = Json.str(dol, "tlv");
        long amount;
        String pan;
        String aid = null;
        String tvr = null;
        boolean pinAsked = false;
        String pinBlock = Json.str(dol, "PinBlock");
        if (stripe) {
            amount = new BigDecimal(String.valueOf(params.get("amount"))).movePointRight(2).longValue();
            // Magnetic stripe operations in this stub always get this fixed PAN and ignore the
            // card data sent with them. A real acquiring host reads the PAN from the card's track
            // data. As a result, the masked PAN and the card label of every stripe operation come
            // from this one number.
            pan = "2200030000000004";
        } else {
            if (tlv == null) {
                reply(call, 41, "Нет данных карты (tlv)", null);
                return;
            }
            Map<String, String> tags = Tlv.parse(tlv);
            amount = Long.parseLong(tags.getOrDefault("9F02", "0"));
            pan = tags.getOrDefault("5A", "");
            aid = tags.get("4F");
            tvr = tags.get("95");
            pinAsked = tags.getOrDefault("9F34", "").startsWith("42");
            if (tags.containsKey("C7")) pinBlock = tags.get("C7");
        }
        String did = params.get("did");
        String kcv = params.get("kcv");
        String readerKey = did == null ? null : readerKeys.get(did);
        JsonObject operation = new JsonObject();
        String number = Long.toString(numbers.incrementAndGet());
        operation.addProperty("number", number);
        operation.addProperty("type", refund ? ("1".equals(params.get("force_cancellation")) ? "cancellation" : "refund") : "payment");
        operation.addProperty("amount", BigDecimal.valueOf(amount, 2).toPlainString());
        operation.addProperty("created", OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        operation.addProperty("pan", pan.length() >= 10 ? pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4) : pan);
        operation.addProperty("cardLabel", pan.startsWith("220") ? "MIR" : "CARD");
        operation.addProperty("aid", aid);
        operation.addProperty("tvr", tvr);
        operation.addProperty("termid", terminalId);
        operation.addProperty("ps", pan.startsWith("220") ? "Мир" : "Карта");
        operation.addProperty("extId", params.get("extId"));
        operation.addProperty("uuid", uuid);
        operation.addProperty("cardholder", "");
        operation.addProperty("needUpdateConfig", "0");

        // The stub decides approval by itself, using only its own checks: the reader key, the
        // configured limit, the PIN table and, for refunds, the stored payment. A real acquiring
        // host passes the authorization on to the card issuer for the decision.
        String decline = null;
        if (readerKey == null) decline = "Ридер не получил ключ PIN";
        else if (kcv != null && !kcv.isBlank() && !kcv.equalsIgnoreCase(kcv(HEX.parseHex(readerKey)))) decline = "Ключ PIN ридера устарел";
        else if (amount <= 0) decline = "Неверная сумма";
        else if (!refund && amount > limitKopecks) decline = "Превышен лимит по карте";
        else if (pinAsked && pinBlock == null) decline = "Не введён PIN";
        else if (pinAsked && !String.valueOf(pin(pinBlock, readerKey, pan)).equals(Json.str(Json.obj(cards, pan), "pin"))) decline = "Неверный PIN";
        if (decline == null && refund) {
            JsonObject original = operations.get(String.valueOf(params.get("number")));
            if (original == null || !"payment".equals(Json.str(original, "type")) || !"APPROVED".equals(Json.str(original, "status"))) {
                decline = "Исходная операция не найдена";
            } else {
                long refunded = (long) Json.number(original.get("refunded"), 0);
                long paid = new BigDecimal(Json.str(original, "amount")).movePointRight(2).longValue();
                if (refunded + amount > paid) decline = "Сумма возврата больше суммы оплаты";
                else original.addProperty("refunded", refunded + amount);
            }
        }
        if (decline == null) {
            operation.addProperty("status", "APPROVED");
            operation.addProperty("approval", String.format("%06d", RANDOM.nextInt(1_000_000)));
            operation.addProperty("rrn", String.format("%012d", Long.parseLong(number) * 1000 + RANDOM.nextInt(1000)));
            operation.addProperty("code", "00");
            operation.addProperty("message", "Одобрено");
            operation.addProperty("tlv", Tlv.of("8A", "3030"));
            operation.addProperty("needAdvice", refund || stripe ? "0" : "1");
            operation.addProperty("slip", "ОПЛАТА\n" + Json.str(operation, "pan") + "\nСУММА " + Json.str(operation, "amount") + " RUB\nОДОБРЕНО");
        } else {
            operation.addProperty("status", "DECLINED");
            operation.addProperty("code", "05");
            operation.addProperty("errorCode", "50");
            operation.addProperty("message", decline);
            operation.addProperty("tlv", Tlv.of("8A", "3035"));
        }
        operations.put(number, operation);
        if (uuid != null) byUuid.put(uuid, operation);
        reply(call, decline == null ? 0 : 50, decline == null ? "" : decline, operation);
    }

    private void finalAdvice(Call call, Map<String, String> params) throws IOException {
        JsonObject operation = operations.get(String.valueOf(params.get("number")));
        if (operation == null) {
            reply(call, 30, "Операция не найдена", null);
            return;
        }
        JsonObject advice = new JsonObject();
        advice.addProperty("number", params.get("number"));
        advice.addProperty("dol", params.get("dol"));
        advices.add(advice);
        operation.addProperty("advice", true);
        reply(call, 0, "", new JsonObject());
    }

    /** Отмена операции, результат которой приложение не узнало (ref_uuid). */
    private synchronized void cancellation(Call call, Map<String, String> params) throws IOException {
        JsonObject operation = byUuid.get(String.valueOf(params.get("ref_uuid")));
        if (operation != null && "APPROVED".equals(Json.str(operation, "status"))) {
            operation.addProperty("status", "CANCELLED");
        }
        reply(call, 0, "", new JsonObject());
    }

    private JsonObject findByExtId(String extId) {
        for (JsonObject operation : operations.values()) {
            if (extId.equals(Json.str(operation, "extId"))) return operation;
        }
        return null;
    }

    private static String sha1(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static void reply(Call call, int code, String message, JsonObject data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        call.ok(answer);
    }

    /** Разбор и сборка BER-TLV (теги EMV), значения — hex. */
    static final class Tlv {
        private Tlv() {
        }

        static Map<String, String> parse(String hex) {
            Map<String, String> tags = new TreeMap<>();
            byte[] data = HEX.parseHex(hex.trim());
            int i = 0;
            while (i < data.length) {
                int start = i;
                if ((data[i++] & 0x1F) == 0x1F) {
                    while (i < data.length && (data[i++] & 0x80) != 0) {
                        // multi-byte tag
                    }
                }
                String tag = HEX.formatHex(data, start, i);
                int length = data[i++] & 0xFF;
                if ((length & 0x80) != 0) {
                    int bytes = length & 0x7F;
                    length = 0;
                    for (int k = 0; k < bytes; k++) length = (length << 8) | (data[i++] & 0xFF);
                }
                tags.put(tag.toUpperCase(Locale.ROOT), HEX.formatHex(data, i, i + length));
                i += length;
            }
            return tags;
        }

        static String of(String tag, String value) {
            return tag + String.format("%02X", value.length() / 2) + value;
        }
    }
}
