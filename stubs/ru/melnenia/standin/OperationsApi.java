// Stand-in for the operations API (https://ops.api.retail.example): legal entities by INN,
// onboarding screens, onboarding profiles, market catalogue, marking code checks.
package ru.melnenia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/** API операций: данные из файла (юрлица, экраны, маркет) и профили, что заводит приложение. */
public final class OperationsApi implements Service {
    private final JsonObject data;
    private final PosApi pos;
    private final long profileReadyMillis;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();

    private record Profile(String token, long createdAt, JsonObject request, JsonObject[] info) {
    }

    OperationsApi(JsonObject data, PosApi pos) {
        this.data = Json.obj(data, "operations") == null ? new JsonObject() : Json.obj(data, "operations");
        this.pos = pos;
        this.profileReadyMillis = (long) Json.number(this.data.get("profile_ready_ms"), 500);
    }

    @Override
    public void handle(Call call) throws IOException {
        List<String> s = call.segments;
        String joined = String.join("/", s);
        if (call.method.equals("GET") && joined.endsWith("external-catalog/v1/legal-entities")) {
            legalEntities(call);
        } else if (call.method.equals("GET") && s.size() == 5 && s.get(0).equals("config-Android") && s.get(4).equals("screens")) {
            JsonObject screens = Json.obj(data, "onboarding_screens");
            JsonElement list = screens == null ? null : screens.get(s.get(3));
            if (list == null) throw new Call.Fault(404, "NotFound", "Профиль " + s.get(3) + " не найден");
            call.ok(list);
        } else if (call.method.equals("GET") && joined.startsWith("static/onboarding/")) {
            onboardingImage(call, "/" + joined);
        } else if (call.method.equals("GET") && s.size() == 5 && s.get(0).equals("market-Android") && s.get(4).equals("products")) {
            products(call);
        } else if (call.method.equals("GET") && joined.equals("market/v1/tags")) {
            call.ok(marketPage(Json.arr(Json.obj(data, "market"), "tags"), "Tag"));
        } else if (call.method.equals("GET") && joined.equals("market/v1/categories")) {
            call.ok(marketPage(Json.arr(Json.obj(data, "market"), "categories"), "Category"));
        } else if (call.method.equals("POST") && s.size() == 6 && s.get(1).equals("fiscalization") && s.get(5).endsWith(":check-marks")) {
            checkMarks(call);
        } else if (s.size() >= 3 && s.get(s.size() - 2).equals("profiles") && s.get(s.size() - 3).equals("v1")
            && joined.contains("onboarding-android") && call.method.equals("GET")) {
            readProfile(call, s.get(s.size() - 1));
        } else if (joined.endsWith("onboarding-android/v1/profiles") && call.method.equals("POST")) {
            createProfile(call);
        }
    }

    /** Картинка экрана онбординга, чей url оканчивается этим путём: PNG в цвете от его имени. */
    private void onboardingImage(Call call, String path) throws IOException {
        JsonObject screens = Json.obj(data, "onboarding_screens");
        boolean known = false;
        for (Map.Entry<String, JsonElement> profile : screens == null ? Map.<String, JsonElement>of().entrySet() : screens.entrySet()) {
            for (JsonElement screen : profile.getValue().getAsJsonArray()) {
                known |= String.valueOf(Json.str(screen.getAsJsonObject(), "url")).endsWith(path);
            }
        }
        if (!known) throw new Call.Fault(404, "NotFound", "Нет картинки " + path);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.send(200, "image/png", png.toByteArray());
    }

    private void legalEntities(Call call) throws IOException {
        String query = call.param("query") == null ? "" : call.param("query").trim().toLowerCase(Locale.ROOT);
        String branchType = call.param("branchType");
        int count = (int) Json.number(Json.text(String.valueOf(call.param("count"))), 10);
        JsonArray result = new JsonArray();
        for (JsonElement element : Json.arr(data, "legal_entities")) {
            JsonObject entity = element.getAsJsonObject();
            String inn = String.valueOf(Json.str(entity, "inn"));
            String name = String.valueOf(Json.str(entity, "juridical_name")).toLowerCase(Locale.ROOT);
            if (!query.isEmpty() && !inn.startsWith(query) && !name.contains(query)) continue;
            if (branchType != null && Json.str(entity, "branch_type") != null && !branchType.equals(Json.str(entity, "branch_type"))) continue;
            if (result.size() >= count) break;
            JsonObject answer = entity.deepCopy();
            answer.remove("branch_type");
            result.add(answer);
        }
        call.ok(result);
    }

    private void products(Call call) throws IOException {
        String query = call.param("query");
        List<String> categories = call.params("category_id");
        List<String> subcategories = call.params("subcategory_id");
        List<String> tags = call.params("tag_id");
        JsonArray result = new JsonArray();
        for (JsonElement element : Json.arr(Json.obj(data, "market"), "products")) {
            JsonObject product = element.getAsJsonObject();
            if (query != null && !query.isBlank()) {
                String text = (Json.str(product, "name") + " " + Json.str(product, "description")).toLowerCase(Locale.ROOT);
                if (!text.contains(query.toLowerCase(Locale.ROOT))) continue;
            }
            if (!categories.isEmpty() && !categories.contains(id(product, "category_id"))) continue;
            if (!subcategories.isEmpty() && !subcategories.contains(id(product, "subcategory_id"))) continue;
            if (!tags.isEmpty()) {
                boolean tagged = false;
                for (JsonElement tag : Json.arr(product, "tag")) tagged |= tags.contains(id(tag.getAsJsonObject(), "id"));
                if (!tagged) continue;
            }
            result.add(product);
        }
        call.ok(marketPage(result, "Product"));
    }

    private static String id(JsonObject object, String key) {
        String value = Json.str(object, key);
        if (value == null) return null;
        return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
    }

    private static JsonObject marketPage(JsonArray items, String type) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.add("next_page_token", JsonNull.INSTANCE);
        page.addProperty("page_number", 1);
        page.addProperty("pages_total", 1);
        page.addProperty("items_per_page", items.size());
        page.addProperty("items_total", items.size());
        page.addProperty("type_of", "Page[" + type + "]");
        return page;
    }

    /**
     * Проверка кодов маркировки: код должен быть в форме GS1 (01 + GTIN из 14 цифр + 21 +
     * серийный номер) и не числиться выбывшим в файле данных.
     */
    private void checkMarks(Call call) throws IOException {
        JsonObject body = call.bodyObject();
        List<String> retired = new ArrayList<>();
        for (JsonElement code : Json.arr(data, "retired_marks")) retired.add(code.getAsString());
        JsonArray errors = new JsonArray();
        for (JsonElement element : Json.arr(body, "marking_codes")) {
            String code = element.getAsString();
            List<String> messages = new ArrayList<>();
            String plain = code.replace("\u001d", "");
            if (!plain.matches("^01\\d{14}21.+")) {
                messages.add("Код не соответствует формату КИ");
            } else {
                String gtin = plain.substring(2, 16);
                if (!gtinValid(gtin)) messages.add("Неверная контрольная цифра GTIN");
                for (String r : retired) if (plain.startsWith(r.replace("\u001d", ""))) messages.add("Код выведен из оборота");
            }
            if (!messages.isEmpty()) {
                JsonObject error = new JsonObject();
                error.addProperty("cis", code);
                JsonArray list = new JsonArray();
                messages.forEach(list::add);
                error.add("message", list);
                errors.add(error);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("error_cis", errors);
        answer.addProperty("req_id", UUID.randomUUID().toString());
        answer.addProperty("req_timestamp", String.valueOf(System.currentTimeMillis()));
        answer.addProperty("success_check", errors.size() == 0);
        call.ok(answer);
    }

    static boolean gtinValid(String gtin) {
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int digit = gtin.charAt(i) - '0';
            sum += (i % 2 == 0) ? digit * 3 : digit;
        }
        return (10 - sum % 10) % 10 == gtin.charAt(13) - '0';
    }

    private void createProfile(Call call) throws IOException {
        String token = call.bearer();
        if (pos.orgOf(token) == null) throw new Call.Fault(401, "Unauthorized", "Нужна авторизация");
        JsonObject request = call.bodyObject();
        if (Json.str(request, "name") == null) throw new Call.Fault(400, "RequestIsNotValid", "Нет названия");
        String guid = UUID.randomUUID().toString();
        profiles.put(guid, new Profile(token, System.currentTimeMillis(), request, new JsonObject[1]));
        JsonObject answer = new JsonObject();
        answer.addProperty("profile_guid", guid);
        call.ok(answer);
    }

    /** Профиль готов через profile_ready_ms после создания; до того ответ 204. */
    private void readProfile(Call call, String guid) throws IOException {
        Profile profile = profiles.get(guid);
        if (profile == null) throw new Call.Fault(404, "NotFound", "Профиль не найден");
        if (!profile.token.equals(call.bearer())) throw new Call.Fault(403, "NoPermissions", "Чужой профиль");
        if (System.currentTimeMillis() - profile.createdAt < profileReadyMillis) {
            call.empty(204);
            return;
        }
        synchronized (profile) {
            if (profile.info[0] == null) profile.info[0] = pos.createProfile(profile.token, profile.request);
        }
        call.ok(profile.info[0]);
    }
}
