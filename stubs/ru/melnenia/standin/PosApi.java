// Stand-in for the POS back end (https://api.retail-cloud.example/v6/ and the older
// api.pos-service.example hosts): auth, organizations and their collections under /v6/orgs,
// subscriptions, health. Keeps everything in memory, from the data file and from what the app sends.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Основной API кассы. Коллекции хранятся по пути без guid (например
 * "orgs/{org}/deals/sales/{sale}/sessions/direct"), каждая как guid → объект JSON.
 */
public final class PosApi implements Service {
    /** Сегменты пути, что называют коллекции; всё прочее в пути считается guid. */
    static final Set<String> NAMES = Set.of("employees", "workplaces", "outlets", "legal-entities", "uoms",
        "goods", "goods-categories", "subcategories", "brands", "roles", "fiscal-registrars", "docs",
        "fdr-closing-reports", "operator-confirmations", "re-registration-reports", "receipts",
        "receipts-of-correction", "registration-reports", "settlement-reports", "shift-closing-reports",
        "shift-opening-reports", "strict-forms", "strict-forms-of-correction", "deals", "sales", "sessions",
        "direct", "direct-correction", "reversal", "reversal-correction", "terminals", "bank",
        "quick-payments", "transactions", "profile", "subscriptions", "products", "*");

    /** type_of по последнему имени коллекции, когда клиент его не прислал. */
    static final Map<String, String> TYPES = Map.ofEntries(
        Map.entry("employees", "Employee"), Map.entry("workplaces", "Workplace"),
        Map.entry("outlets", "Outlet"), Map.entry("legal-entities", "LegalEntity"), Map.entry("uoms", "Uom"),
        Map.entry("goods", "Good"), Map.entry("goods-categories", "GoodsCategory"), Map.entry("brands", "Brand"),
        Map.entry("roles", "Role"), Map.entry("fiscal-registrars", "FiscalRegistrar"), Map.entry("sales", "Sale"),
        Map.entry("orgs", "Organization"),
        Map.entry("fdr-closing-reports", "FiscalDocumentFiscalDriveClosingReport"),
        Map.entry("operator-confirmations", "FiscalDocumentOperatorConfirmation"),
        Map.entry("re-registration-reports", "FiscalDocumentReRegistrationReport"),
        Map.entry("receipts", "FiscalDocumentReceipt"),
        Map.entry("receipts-of-correction", "FiscalDocumentReceiptOfCorrection"),
        Map.entry("registration-reports", "FiscalDocumentRegistrationReport"),
        Map.entry("settlement-reports", "FiscalDocumentSettlementReport"),
        Map.entry("shift-closing-reports", "FiscalDocumentShiftClosingReport"),
        Map.entry("shift-opening-reports", "FiscalDocumentShiftOpeningReport"),
        Map.entry("strict-forms", "FiscalDocumentStrictForm"),
        Map.entry("strict-forms-of-correction", "FiscalDocumentStrictFormOfCorrection"),
        Map.entry("direct", "DirectSaleSession"), Map.entry("direct-correction", "DirectCorrectionSaleSession"),
        Map.entry("reversal", "ReversalSaleSession"), Map.entry("reversal-correction", "ReversalCorrectionSaleSession"),
        Map.entry("bank", "BankTerminal"), Map.entry("quick-payments", "QuickPaymentsTerminal"));

    private static final int PAGE_SIZE = 100;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, Map<String, JsonObject>> collections = new ConcurrentHashMap<>();
    private final List<JsonObject> users = new CopyOnWriteArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, SentCode> codes = new ConcurrentHashMap<>();
    private final Map<String, Activation> activations = new ConcurrentHashMap<>();
    /** Каталог подписок (продукты и их тарифы), один для всех организаций. */
    private final JsonArray subscriptions;
    private final List<Message> outbox = new CopyOnWriteArrayList<>();
    private final long codeResendMillis;
    private volatile SaleListener saleListener = (org, sale, token) -> { };

    /** Кому сообщить о новой продаже (хаб workplace-signals). */
    interface SaleListener {
        void saleCreated(String org, JsonObject sale, String creatorToken);
    }

    void onSaleCreated(SaleListener listener) {
        saleListener = listener;
    }

    /** Кому выдан токен: организация, пользователь (телефон) и рабочее место. */
    public record Session(String orgGuid, String phone, String workplaceGuid) {
    }

    /** Сообщение, что сервер «отправил» (SMS с кодом или новым ПИН-кодом). */
    public record Message(String phone, String text, String code) {
    }

    private record SentCode(String code, long sentAt) {
    }

    private record Activation(String orgGuid, String workplaceGuid, String outletGuid) {
    }

    PosApi(JsonObject data) {
        JsonObject settings = Json.obj(data, "auth");
        codeResendMillis = (long) (Json.number(settings == null ? null : settings.get("code_resend_seconds"), 30) * 1000);
        subscriptions = Json.arr(data, "subscriptions");
        for (JsonElement element : Json.arr(data, "organizations")) load(element.getAsJsonObject());
    }

    // ------------------------------------------------------------------ data file

    private void load(JsonObject source) {
        String org = Json.str(source, "guid");
        JsonObject organization = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            if (!entry.getValue().isJsonArray()) organization.add(entry.getKey(), entry.getValue().deepCopy());
        }
        stamp(organization, "Organization", Json.now());
        collection("orgs").put(org, organization);
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            if (!entry.getValue().isJsonArray()) continue;
            String key = entry.getKey();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                switch (key) {
                    case "users" -> {
                        item.addProperty("org_guid", org);
                        users.add(item);
                    }
                    default -> loadItem(org, key, item);
                }
            }
        }
    }

    private void loadItem(String org, String key, JsonObject item) {
        String guid = Json.str(item, "guid");
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            item.addProperty("guid", guid);
        }
        if (key.equals("employees") && item.has("pin")) {
            item.addProperty("pin_code_hash", md5(Json.str(item, "pin")));
            item.remove("pin");
        }
        if (key.equals("workplaces") && item.has("activation_code")) {
            activations.put(Json.str(item, "activation_code"), new Activation(org, guid, Json.str(item, "outlet")));
            item.remove("activation_code");
            item.remove("outlet");
        }
        if (!item.has("organization") && !key.contains("/")) item.add("organization", Json.ref(org));
        // A sale of the data file is opened when the stand-in starts (recent, not archived).
        if (key.equals("deals/sales") && !item.has("opened_at")) item.addProperty("opened_at", Json.now());
        String[] names = key.split("/");
        stamp(item, TYPES.get(names[names.length - 1]), Json.now());
        collection("orgs/" + org + "/" + key).put(guid, item);
    }

    private static void stamp(JsonObject item, String type, String now) {
        if (type != null && !item.has("type_of")) item.addProperty("type_of", type);
        if (!item.has("created_at") || item.get("created_at").isJsonNull()) item.addProperty("created_at", now);
        item.addProperty("updated_at", now);
        if (!item.has("deleted_at")) item.add("deleted_at", JsonNull.INSTANCE);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, JsonObject> collection(String key) {
        return collections.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
    }

    // ------------------------------------------------------------------ Java API for tests and the launcher

    /** Сообщения, что сервер «отправил» на телефоны, по порядку. */
    public List<Message> outbox() {
        return List.copyOf(outbox);
    }

    /** Последний код подтверждения, отправленный на телефон, или null. */
    public String lastCode(String phone) {
        SentCode sent = codes.get(normalizePhone(phone));
        return sent == null ? null : sent.code;
    }

    /** Объекты коллекции (путь без guid, например "orgs/{org}/deals/sales"), копии. */
    public List<JsonObject> items(String collectionPath) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : collection(collectionPath).values()) result.add(item.deepCopy());
        return result;
    }

    /** Код активации рабочего места, что выдан организацией для этого guid, или null. */
    public String activationCode(String workplaceGuid) {
        for (Map.Entry<String, Activation> entry : activations.entrySet()) {
            if (entry.getValue().workplaceGuid.equals(workplaceGuid)) return entry.getKey();
        }
        return null;
    }

    public Session session(String token) {
        return sessions.get(token);
    }

    // ------------------------------------------------------------------ routing

    @Override
    public void handle(Call call) throws IOException {
        List<String> s = call.segments;
        if (s.size() == 2 && s.get(0).equals("health") && s.get(1).equals("status") && call.method.equals("GET")) {
            health(call);
        } else if (s.size() >= 2 && s.get(s.size() - 2).equals("auth") && call.method.equals("POST")) {
            auth(call, s.get(s.size() - 1));
        } else if (!s.isEmpty() && s.get(0).equals("v6") && s.size() >= 2 && s.get(1).equals("orgs")) {
            v6(call, s.subList(1, s.size()));
        }
    }

    private void health(Call call) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", "Healthy");
        int count = 0;
        for (Map<String, JsonObject> items : collections.values()) count += items.size();
        body.addProperty("objects", count);
        body.addProperty("checked_at", Json.now());
        call.ok(body);
    }

    // ------------------------------------------------------------------ auth

    private void auth(Call call, String action) throws IOException {
        switch (action) {
            case "send-code-by-phone" -> {
                JsonObject body = call.bodyObject();
                String phone = normalizePhone(Json.str(body, "phone"));
                sendCode(phone);
                call.empty(200);
            }
            case "check-code-by-phone" -> {
                JsonObject body = call.bodyObject();
                checkCode(normalizePhone(Json.str(body, "phone")), Json.str(body, "confirmation_code"), false);
                call.empty(200);
            }
            case "check-phone-availability" -> {
                if (userByPhone(normalizePhone(call.param("phone"))) != null) {
                    throw new Call.Fault(409, "PhoneIsAlreadyTaken", "Телефон уже зарегистрирован");
                }
                call.empty(200);
            }
            case "check-phone-registered" -> {
                if (userByPhone(normalizePhone(Json.str(call.bodyObject(), "phone"))) == null) {
                    throw new Call.Fault(404, "PhoneIsNotFound", "Телефон не зарегистрирован");
                }
                call.empty(200);
            }
            case "check-username-availability" -> {
                if (userByUsername(call.param("username")) != null) {
                    throw new Call.Fault(409, "UsernameIsAlreadyTaken", "Имя пользователя занято");
                }
                call.empty(200);
            }
            case "sign-up" -> signUp(call);
            case "sign-in" -> signIn(call);
            case "send-code-by-username" -> {
                JsonObject user = userByUsername(Json.str(call.bodyObject(), "full_username"));
                if (user == null) throw new Call.Fault(404, "UsernameDoesNotExist", "Пользователь не найден");
                sendCode(normalizePhone(Json.str(user, "phone")));
                call.empty(200);
            }
            case "reset-pincode" -> resetPincode(call);
            case "activate-workplace" -> activateWorkplace(call);
            default -> {
            }
        }
    }

    static String normalizePhone(String phone) {
        if (phone == null) throw new Call.Fault(400, "RequestIsNotValid", "Нет телефона");
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("8")) digits = "7" + digits.substring(1);
        if (digits.length() == 10) digits = "7" + digits;
        if (digits.length() != 11) throw new Call.Fault(400, "RequestIsNotValid", "Неверный телефон");
        return digits;
    }

    private void sendCode(String phone) {
        SentCode previous = codes.get(phone);
        long now = System.currentTimeMillis();
        if (previous != null && now - previous.sentAt < codeResendMillis) {
            throw new Call.Fault(429, "TrySendCodeLater", "Код уже отправлен, повторите позже");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, new SentCode(code, now));
        outbox.add(new Message(phone, "Код подтверждения: " + code, code));
    }

    private void checkCode(String phone, String code, boolean consume) {
        SentCode sent = codes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code.trim())) {
            throw new Call.Fault(400, "InvalidConfirmationCode", "Неверный код подтверждения");
        }
        if (consume) codes.remove(phone);
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : users) {
            if (phone.equals(normalizePhone(Json.str(user, "phone")))) return user;
        }
        return null;
    }

    /** Имя пользователя, полное имя («имя@псевдоним организации») или телефон. */
    private JsonObject userByUsername(String fullUsername) {
        if (fullUsername == null) return null;
        String wanted = fullUsername.trim().toLowerCase(Locale.ROOT);
        for (JsonObject user : users) {
            String username = String.valueOf(Json.str(user, "username")).toLowerCase(Locale.ROOT);
            JsonObject org = collection("orgs").get(Json.str(user, "org_guid"));
            String alias = org == null ? null : Json.str(org, "alias");
            if (wanted.equals(username) || (alias != null && wanted.equals(username + "@" + alias.toLowerCase(Locale.ROOT)))) {
                return user;
            }
            String digits = wanted.replaceAll("\\D", "");
            if (digits.length() >= 10 && !wanted.matches(".*[a-z].*") && normalizePhone(digits).equals(normalizePhone(Json.str(user, "phone")))) {
                return user;
            }
        }
        return null;
    }

    static final String OWNER_ROLE = "ffeeddcc-bbaa-0000-0000-000000000001";

    private void signUp(Call call) throws IOException {
        JsonObject body = call.bodyObject();
        String phone = normalizePhone(Json.str(body, "phone"));
        if (userByPhone(phone) != null) throw new Call.Fault(409, "PhoneIsAlreadyTaken", "Телефон уже зарегистрирован");
        String username = Json.str(body, "initial_username");
        if (username != null && userByUsername(username) != null) {
            throw new Call.Fault(409, "UsernameIsAlreadyTaken", "Имя пользователя занято");
        }
        checkCode(phone, Json.str(body, "confirmation_code"), true);
        String name = Json.str(body, "name");
        if (name == null || name.isBlank()) throw new Call.Fault(400, "RequestIsNotValid", "Нет имени");

        String org = UUID.randomUUID().toString();
        String now = Json.now();
        JsonObject organization = new JsonObject();
        organization.addProperty("guid", org);
        organization.addProperty("name", name);
        organization.addProperty("alias", "org" + org.substring(0, 8));
        stamp(organization, "Organization", now);
        collection("orgs").put(org, organization);

        // A new organisation has the built-in owner role (its GUID is the same in every organisation).
        JsonObject role = new JsonObject();
        role.addProperty("guid", OWNER_ROLE);
        role.addProperty("name", "Владелец");
        role.addProperty("role_type", "BuiltIn");
        stamp(role, "Role", now);
        collection("orgs/" + org + "/roles").put(OWNER_ROLE, role);

        JsonObject owner = new JsonObject();
        String employee = UUID.randomUUID().toString();
        owner.addProperty("guid", employee);
        owner.addProperty("name", name);
        owner.addProperty("phone", phone);
        owner.addProperty("email", Json.str(body, "email"));
        owner.addProperty("username", username == null ? phone : username);
        owner.add("organization", Json.ref(org));
        owner.add("role", Json.ref(OWNER_ROLE));
        stamp(owner, "Employee", now);
        collection("orgs/" + org + "/employees").put(employee, owner);
        organization.add("owner", Json.ref(employee));

        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("username", username == null ? phone : username);
        user.addProperty("password", Json.str(body, "initial_password"));
        user.addProperty("name", name);
        user.addProperty("org_guid", org);
        users.add(user);
        call.ok(access(new Session(org, phone, null)));
    }

    private void signIn(Call call) throws IOException {
        JsonObject body = call.bodyObject();
        JsonObject user = userByUsername(Json.str(body, "full_username"));
        String password = Json.str(body, "password");
        if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
            throw new Call.Fault(401, "WrongUsernameOrPassword", "Неверное имя пользователя или пароль");
        }
        call.ok(access(new Session(Json.str(user, "org_guid"), normalizePhone(Json.str(user, "phone")), null)));
    }

    private JsonObject access(Session session) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(RANDOM.nextLong());
        sessions.put(token, session);
        JsonObject access = new JsonObject();
        access.addProperty("token", token);
        return access;
    }

    private void resetPincode(Call call) throws IOException {
        JsonObject body = call.bodyObject();
        String phone = normalizePhone(Json.str(body, "phone"));
        checkCode(phone, Json.str(body, "confirmation_code"), true);
        JsonObject employee = null;
        String collectionKey = null;
        for (Map.Entry<String, Map<String, JsonObject>> entry : collections.entrySet()) {
            if (!entry.getKey().endsWith("/employees")) continue;
            for (JsonObject candidate : entry.getValue().values()) {
                String candidatePhone = Json.str(candidate, "phone");
                if (candidatePhone != null && candidate.get("deleted_at").isJsonNull()
                    && phone.equals(normalizePhone(candidatePhone))) {
                    employee = candidate;
                    collectionKey = entry.getKey();
                }
            }
        }
        if (employee == null) throw new Call.Fault(404, "PhoneIsNotFound", "Сотрудник с таким телефоном не найден");
        String pin = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (this) {
            JsonObject updated = employee.deepCopy();
            updated.addProperty("pin_code_hash", md5(pin));
            updated.addProperty("updated_at", Json.now());
            collection(collectionKey).put(Json.str(updated, "guid"), updated);
        }
        outbox.add(new Message(phone, "Новый ПИН-код: " + pin, pin));
        call.empty(200);
    }

    private void activateWorkplace(Call call) throws IOException {
        String code = Json.str(call.bodyObject(), "activation_code");
        Activation activation = code == null ? null : activations.remove(code.trim());
        if (activation == null) throw new Call.Fault(400, "WrongActivationCode", "Неверный код активации");
        Map<String, JsonObject> workplaces = collection("orgs/" + activation.orgGuid + "/workplaces");
        JsonObject workplace = workplaces.get(activation.workplaceGuid);
        if (workplace == null || !workplace.get("deleted_at").isJsonNull()) {
            throw new Call.Fault(400, "WrongActivationCode", "Рабочее место удалено");
        }
        JsonObject updated = workplace.deepCopy();
        String now = Json.now();
        updated.addProperty("activated_at", now);
        updated.addProperty("updated_at", now);
        workplaces.put(activation.workplaceGuid, updated);

        JsonObject access = access(new Session(activation.orgGuid, null, activation.workplaceGuid));
        access.add("workplace", Json.ref(activation.workplaceGuid));
        access.add("organization", Json.ref(activation.orgGuid));
        access.add("outlet", activation.outletGuid == null ? JsonNull.INSTANCE : Json.ref(activation.outletGuid));
        call.ok(access);
    }

    // ------------------------------------------------------------------ /v6/orgs/...

    private Session authorize(Call call, String org) {
        String token = call.bearer();
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new Call.Fault(401, "Unauthorized", "Нужна авторизация");
        if (org != null && !org.equals(session.orgGuid)) {
            throw new Call.Fault(403, "NoPermissions", "Нет доступа к организации");
        }
        return session;
    }

    private void v6(Call call, List<String> s) throws IOException {
        // s starts with "orgs"
        if (s.size() == 1) {
            Session session = authorize(call, null);
            if (call.method.equals("GET")) {
                List<JsonObject> mine = new ArrayList<>();
                JsonObject org = collection("orgs").get(session.orgGuid);
                if (org != null) mine.add(org);
                page(call, mine, "Organization");
            } else if (call.method.equals("POST")) {
                JsonObject created = create(call, "orgs", "Organization");
                call.ok(created);
            }
            return;
        }
        String org = s.get(1);
        authorize(call, org);
        List<String> rest = new ArrayList<>(s.subList(2, s.size()));
        boolean unarchive = false;
        if (!rest.isEmpty() && rest.get(rest.size() - 1).endsWith(":unarchive")) {
            String last = rest.remove(rest.size() - 1);
            rest.add(last.substring(0, last.length() - ":unarchive".length()));
            unarchive = true;
        }
        if (rest.isEmpty()) {
            item(call, "orgs", org, false);
            return;
        }
        if (rest.equals(List.of("profile", "subscriptions", "products")) && call.method.equals("GET")) {
            call.ok(subscriptions);
            return;
        }
        String last = rest.get(rest.size() - 1);
        String base = "orgs/" + org;
        if (NAMES.contains(last)) {
            String key = base + "/" + String.join("/", rest);
            switch (call.method) {
                case "GET" -> list(call, key, rest);
                case "POST" -> {
                    if (key.contains("*")) throw new Call.Fault(405, "NotAllowed", "Нельзя создать в '*'");
                    String type = last.equals("transactions")
                        ? (rest.contains("bank") ? "BankTransaction" : "QuickPaymentsTransaction")
                        : TYPES.get(last);
                    JsonObject created = create(call, key, type);
                    if (key.equals(base + "/deals/sales")) saleListener.saleCreated(org, created, call.bearer());
                    call.ok(created);
                }
                default -> throw new Call.Fault(405, "NotAllowed", "Метод не поддерживается");
            }
        } else {
            String key = base + "/" + String.join("/", rest.subList(0, rest.size() - 1));
            item(call, key, last, unarchive);
        }
    }

    // ------------------------------------------------------------------ collection operations

    /** Коллекции, что подходят к ключу: '*' — любое имя, и вложенные типы (docs/receipts…). */
    private List<String> matchingKeys(String key) {
        String[] pattern = key.split("/");
        List<String> result = new ArrayList<>();
        for (String candidate : collections.keySet()) {
            String[] parts = candidate.split("/");
            if (parts.length != pattern.length && parts.length != pattern.length + 1) continue;
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                matches = pattern[i].equals("*") ? NAMES.contains(parts[i]) : pattern[i].equals(parts[i]);
            }
            if (matches && parts.length == pattern.length + 1) matches = NAMES.contains(parts[pattern.length]);
            if (matches) result.add(candidate);
        }
        return result;
    }

    JsonObject find(String key, String guid) {
        for (String candidate : matchingKeys(key)) {
            if (candidate.split("/").length != key.split("/").length) continue;
            JsonObject found = collection(candidate).get(guid);
            if (found != null) return found;
        }
        return null;
    }

    private String keyOf(String key, String guid) {
        for (String candidate : matchingKeys(key)) {
            if (candidate.split("/").length == key.split("/").length && collection(candidate).containsKey(guid)) {
                return candidate;
            }
        }
        return null;
    }

    private synchronized JsonObject create(Call call, String key, String type) {
        JsonObject body = call.bodyObject().deepCopy();
        String guid = Json.str(body, "guid");
        if (guid == null || guid.isBlank()) {
            guid = UUID.randomUUID().toString();
            body.addProperty("guid", guid);
        }
        Map<String, JsonObject> items = collection(key);
        if (items.containsKey(guid)) throw new Call.Fault(409, "Duplicate", "Объект " + guid + " уже есть");
        if (key.startsWith("orgs/") && key.split("/").length > 2 && !body.has("organization")) {
            body.add("organization", Json.ref(key.split("/")[1]));
        }
        body.remove("updated_at");
        stamp(body, type, Json.now());
        items.put(guid, body);
        if (key.equals("orgs")) {
            Session session = authorize(call, null);
            String org = guid;
            sessions.replaceAll((token, s) -> s == session ? new Session(org, s.phone, s.workplaceGuid) : s);
        }
        return body.deepCopy();
    }

    private void item(Call call, String key, String guid, boolean unarchive) throws IOException {
        JsonObject existing = find(key, guid);
        if (existing == null) throw new Call.Fault(404, "NotFound", "Объект " + guid + " не найден");
        String storedKey = keyOf(key, guid);
        if (unarchive) {
            if (!call.method.equals("POST")) throw new Call.Fault(405, "NotAllowed", "Метод не поддерживается");
            JsonObject updated = existing.deepCopy();
            updated.add("deleted_at", JsonNull.INSTANCE);
            updated.addProperty("updated_at", Json.now());
            collection(storedKey).put(guid, updated);
            call.ok(true);
            return;
        }
        switch (call.method) {
            case "GET" -> call.ok(existing);
            case "PATCH" -> {
                if (!existing.get("deleted_at").isJsonNull()) {
                    throw new Call.Fault(400, "NotAllowedForArchived", "Объект в архиве");
                }
                JsonElement body = call.body();
                if (!body.isJsonArray()) throw new Call.Fault(400, "RequestIsNotValid", "Ожидался массив операций");
                synchronized (this) {
                    JsonObject updated = Json.patch(existing, body.getAsJsonArray());
                    updated.addProperty("guid", guid);
                    updated.add("created_at", existing.get("created_at"));
                    updated.addProperty("updated_at", Json.now());
                    collection(storedKey).put(guid, updated);
                }
                call.ok(true);
            }
            case "DELETE" -> {
                JsonObject updated = existing.deepCopy();
                if (existing.get("deleted_at").isJsonNull()) {
                    String now = Json.now();
                    updated.addProperty("deleted_at", now);
                    updated.addProperty("updated_at", now);
                    collection(storedKey).put(guid, updated);
                }
                call.ok(true);
            }
            default -> throw new Call.Fault(405, "NotAllowed", "Метод не поддерживается");
        }
    }

    private void list(Call call, String key, List<String> rest) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        String type = TYPES.get(rest.get(rest.size() - 1));
        if (rest.get(rest.size() - 1).equals("subcategories")) {
            String parent = rest.get(rest.size() - 2);
            for (JsonObject category : collection(key.substring(0, key.lastIndexOf('/', key.lastIndexOf('/') - 1))).values()) {
                if (parent.equals(Json.refGuid(category, "parent_category"))) found.add(category);
            }
            type = "GoodsCategory";
        } else {
            for (String candidate : matchingKeys(key)) found.addAll(collection(candidate).values());
        }
        if ("true".equals(call.param("root_only"))) found.removeIf(item -> Json.refGuid(item, "parent_category") != null);

        List<String> forms = call.params("fiscal_form");
        if (!forms.isEmpty()) {
            List<String> wanted = new ArrayList<>();
            for (String form : forms) wanted.add(form.replace("_", "").toLowerCase(Locale.ROOT));
            found.removeIf(item -> !wanted.contains(String.valueOf(Json.str(item, "fiscal_form")).replace("_", "").toLowerCase(Locale.ROOT)));
        }
        // Объекты торговой точки (продажи) — только названных точек; объекты без точки остаются.
        List<String> outlets = call.params("outlet_guid");
        if (!outlets.isEmpty()) found.removeIf(item -> Json.refGuid(item, "outlet") != null && !outlets.contains(Json.refGuid(item, "outlet")));
        List<String> numbers = call.params("number");
        if (!numbers.isEmpty()) found.removeIf(item -> !numbers.contains(Json.str(item, "number")));
        String sessionType = call.param("type");
        if (sessionType != null) {
            String wantedType = sessionType.replace("_", "").toLowerCase(Locale.ROOT);
            found.removeIf(item -> !String.valueOf(Json.str(item, "type_of")).toLowerCase(Locale.ROOT).equals(wantedType + "salesession"));
        }
        page(call, found, type == null ? "Object" : type);
    }

    private void page(Call call, List<JsonObject> found, String type) throws IOException {
        String selection = call.param("selection") == null ? "alive_only" : call.param("selection");
        Instant updatedFrom = Json.instant(call.param("updated_from"));
        Instant updatedTo = Json.instant(call.param("updated_to"));
        Instant createdFrom = Json.instant(first(call.param("created_from"), call.param("created_at_from")));
        Instant createdTo = Json.instant(first(call.param("created_to"), call.param("created_at_to")));
        String query = call.param("query");
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject item : found) {
            boolean archived = item.has("deleted_at") && !item.get("deleted_at").isJsonNull();
            if (selection.equals("alive_only") && archived) continue;
            if (selection.equals("archived_only") && !archived) continue;
            Instant updated = Json.instant(Json.str(item, "updated_at"));
            Instant created = Json.instant(Json.str(item, "created_at"));
            if (updatedFrom != null && (updated == null || updated.isBefore(updatedFrom))) continue;
            if (updatedTo != null && (updated == null || updated.isAfter(updatedTo))) continue;
            if (createdFrom != null && (created == null || created.isBefore(createdFrom))) continue;
            if (createdTo != null && (created == null || created.isAfter(createdTo))) continue;
            if (query != null && !query.isBlank() && !matchesQuery(item, query)) continue;
            selected.add(item);
        }
        String orderBy = call.param("order_by") == null ? "created_at_desc" : call.param("order_by");
        Comparator<JsonObject> order = switch (orderBy.replace("_desc", "").replace("_asc", "")) {
            case "updated_at" -> Comparator.comparing(item -> String.valueOf(Json.instant(Json.str(item, "updated_at"))));
            case "name" -> Comparator.comparing(item -> String.valueOf(Json.str(item, "name")).toLowerCase(Locale.ROOT));
            default -> Comparator.comparing(item -> String.valueOf(Json.instant(Json.str(item, "created_at"))));
        };
        if (orderBy.endsWith("_desc")) order = order.reversed();
        selected.sort(order.thenComparing(item -> String.valueOf(Json.str(item, "guid"))));

        int offset = 0;
        String token = call.param("page_token");
        if (token != null && !token.isBlank()) {
            try {
                offset = Integer.parseInt(token);
            } catch (NumberFormatException e) {
                throw new Call.Fault(400, "RequestIsNotValid", "Неверный page_token");
            }
        }
        int end = Math.min(selected.size(), offset + PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = offset; i < end; i++) items.add(selected.get(i));
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.add("next_page_token", end < selected.size() ? Json.text(Integer.toString(end)) : JsonNull.INSTANCE);
        page.addProperty("type_of", "Page[" + type + "]");
        call.ok(page);
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static boolean matchesQuery(JsonObject item, String query) {
        String wanted = query.toLowerCase(Locale.ROOT);
        for (String field : List.of("name", "article", "barcode", "barcodes", "barcodes_local", "phone", "inn", "number", "username")) {
            String value = Json.str(item, field);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(wanted)) return true;
        }
        return false;
    }

    /** Запись для отладки: сколько объектов в каждой коллекции. */
    public Map<String, Integer> counts() {
        Map<String, Integer> result = new LinkedHashMap<>();
        collections.keySet().stream().sorted().forEach(key -> result.put(key, collections.get(key).size()));
        return result;
    }

    // ------------------------------------------------------------------ profiles (operations API)

    /**
     * Профиль новой организации, что заводит API операций: юрлицо, торговая точка, рабочее место
     * в организации владельца токена. Возвращает ProfileInfo (token, workplace, organization,
     * outlet, employee).
     */
    synchronized JsonObject createProfile(String token, JsonObject request) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.orgGuid == null) throw new Call.Fault(401, "Unauthorized", "Нужна авторизация");
        String org = session.orgGuid;
        String now = Json.now();
        String name = Json.str(request, "name");
        if (name == null || name.isBlank()) throw new Call.Fault(400, "RequestIsNotValid", "Нет названия");

        String legalEntity = null;
        if (Json.str(request, "legal_entity_inn") != null) {
            JsonObject entity = new JsonObject();
            legalEntity = UUID.randomUUID().toString();
            entity.addProperty("guid", legalEntity);
            entity.addProperty("name", first(Json.str(request, "legal_entity_juridical_name"), name));
            entity.addProperty("inn", Json.str(request, "legal_entity_inn"));
            entity.addProperty("kpp", Json.str(request, "legal_entity_kpp"));
            entity.addProperty("address", Json.str(request, "legal_entity_juridical_address"));
            entity.add("organization", Json.ref(org));
            stamp(entity, "LegalEntity", now);
            collection("orgs/" + org + "/legal-entities").put(legalEntity, entity);
        }
        JsonObject outlet = new JsonObject();
        String outletGuid = UUID.randomUUID().toString();
        outlet.addProperty("guid", outletGuid);
        outlet.addProperty("name", name);
        outlet.addProperty("address", Json.str(request, "legal_entity_juridical_address"));
        outlet.add("legal_entity", legalEntity == null ? JsonNull.INSTANCE : Json.ref(legalEntity));
        outlet.add("organization", Json.ref(org));
        if (request.has("meta_data")) outlet.add("meta_data", request.get("meta_data").deepCopy());
        stamp(outlet, "Outlet", now);
        collection("orgs/" + org + "/outlets").put(outletGuid, outlet);

        Map<String, JsonObject> workplaces = collection("orgs/" + org + "/workplaces");
        JsonObject workplace = new JsonObject();
        String workplaceGuid = UUID.randomUUID().toString();
        workplace.addProperty("guid", workplaceGuid);
        workplace.addProperty("number", workplaces.size() + 1);
        workplace.addProperty("name", "Касса " + (workplaces.size() + 1));
        workplace.addProperty("workplace_type", "Mobile");
        workplace.addProperty("activated_at", now);
        workplace.add("organization", Json.ref(org));
        stamp(workplace, "Workplace", now);
        workplaces.put(workplaceGuid, workplace);

        String employee = Json.refGuid(collection("orgs").get(org), "owner");
        if (employee == null) {
            for (JsonObject candidate : collection("orgs/" + org + "/employees").values()) {
                if (session.phone != null && session.phone.equals(normalizePhone(String.valueOf(Json.str(candidate, "phone"))))) {
                    employee = Json.str(candidate, "guid");
                }
            }
        }
        JsonObject info = access(new Session(org, session.phone, workplaceGuid));
        info.add("workplace", typedRef(workplaceGuid, "Workplace"));
        info.add("organization", typedRef(org, "Organization"));
        info.add("outlet", typedRef(outletGuid, "Outlet"));
        info.add("employee", employee == null ? JsonNull.INSTANCE : typedRef(employee, "Employee"));
        return info;
    }

    private static JsonObject typedRef(String guid, String type) {
        JsonObject ref = new JsonObject();
        ref.addProperty("guid", guid);
        ref.addProperty("type_of", type);
        return ref;
    }

    /** Организация пользователя с этим логином и паролем, или null. */
    String orgOfLogin(String login, String password) {
        JsonObject user = userByUsername(login);
        return user == null || password == null || !password.equals(Json.str(user, "password")) ? null : Json.str(user, "org_guid");
    }

    /** Организация, к которой относится токен, или null. */
    String orgOf(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null ? null : session.orgGuid;
    }
}
