// Stand-in servers (no real service): the hosts the code names, and which stand-in serves each.
package ru.melnenia.standin;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Хосты, которые называет код (все окружения: PROD, DEV, TEST, QA), и подменный сервер для
 * каждого. Файл для -Djdk.net.hosts.file сопоставляет каждому из них 127.0.0.1.
 */
public final class Hosts {
    private Hosts() {
    }

    /** Основной API (auth, /v6, health) и его прежние адреса из ApiClientKt. */
    public static final List<String> POS_API = List.of(
        "api.retail-cloud.example", "api-dev.retail-cloud.example", "api-test.retail-cloud.example",
        "api.pos-service.example", "api-dev.pos-service.example", "api-test.pos-service.example");
    /** API заявок (IRequestsEndpoint). */
    public static final List<String> REQUESTS_API = List.of(
        "api.acquiring-hub.example", "qa-api.acquiring-hub.example", "apitest1.acquiring-hub.example");
    /** Процессинг картридера (mpossdk PSP) и адреса MELNENIA_API_* из ApiClientKt. */
    public static final List<String> PSP = List.of(
        "api.pay-service.example", "qa-api.pay-service.example", "apitest1.pay-service.example",
        "apitest.pay-service.example", "api.payments.example", "qa-api.payments.example",
        "apitest1.payments.example");
    /** API операций (онбординг, юрлица по ИНН, маркет, проверка марок). */
    public static final List<String> OPERATIONS_API = List.of(
        "ops.api.retail.example", "ops.api-dev.retail.example", "ops.api-test.retail.example");
    /** Хаб SignalR workplace-signals. */
    public static final List<String> SIGNALS = List.of(
        "api.retail.example", "api-dev.retail.example", "api-test.retail.example");
    /** Облачная фискализация (SAPI). */
    public static final List<String> CLOUD_FISCALIZATION = List.of(
        "sapi.service.example", "qa-sapi.service.example", "sapitest1.service.example");
    /** Общая фискализация (SAPI handshake). */
    public static final List<String> SHARED_FISCALIZATION = List.of(
        "sapi.vendor.example", "qa-sapi.vendor.example", "sapitest1.vendor.example");
    /** Быстрые платежи (СБП). */
    public static final List<String> SBP = List.of(
        "api.vendor.example", "qa-api.vendor.example", "apitest1.vendor.example");
    /** Авторизация SoftPOS (токены ЦКТ). */
    public static final List<String> SOFTPOS_AUTH = List.of(
        "ops.api.acme.example", "ops.api-dev.acme.example", "ops.api-test.acme.example");
    /** Рассрочка «Подели». */
    public static final List<String> PODELI = List.of(
        "ops.api.life-pos.ru", "ops.api-dev.life-pos.ru", "ops.api-test.life-pos.ru");
    /**
     * ОФД и личный кабинет для авторегистрации ККТ. Модули, что строят их клиентов, адреса не
     * называют; стенд отвечает на них на этих хостах при любом базовом пути.
     */
    public static final List<String> OFD = List.of("ofd.retail.example");
    public static final List<String> ADMIN_AREA = List.of("admin-area.retail.example");
    /** Телеметрия Application Insights (адрес по умолчанию SDK). */
    public static final List<String> TELEMETRY = List.of("dc.services.visualstudio.com");
    /** Страница капчи для WebView регистрации. */
    public static final List<String> CAPTCHA = List.of("captcha-host.example");

    /** Все имена, которым подменные серверы отвечают; первое идёт в CN сертификата. */
    public static List<String> all() {
        List<String> names = new ArrayList<>();
        for (List<String> group : List.of(POS_API, REQUESTS_API, PSP, OPERATIONS_API, SIGNALS,
            CLOUD_FISCALIZATION, SHARED_FISCALIZATION, SBP, SOFTPOS_AUTH, PODELI, OFD, ADMIN_AREA,
            TELEMETRY, CAPTCHA)) {
            names.addAll(group);
        }
        return names;
    }

    /**
     * Текст файла hosts: localhost, имя этой машины (его ищет InetAddress.getLocalHost) и каждое
     * имя стендов на 127.0.0.1.
     */
    public static String hostsFileText() {
        StringBuilder text = new StringBuilder("# Stand-in hosts (ru.melnenia.standin.Hosts): every host the code names\n");
        text.append("127.0.0.1 localhost\n");
        String machine = machineName();
        if (machine != null && !machine.equals("localhost")) text.append("127.0.0.1 ").append(machine).append('\n');
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (String name : all()) {
            if (seen.put(name, true) == null) text.append(address().getHostAddress()).append(' ').append(name).append('\n');
        }
        return text.toString();
    }

    /**
     * Адрес петли, на котором слушают стенды: -Dstandin.address (по умолчанию 127.0.0.1), чтобы
     * несколько прогонов на одной машине не делили порты.
     */
    public static InetAddress address() {
        try {
            return InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String machineName() {
        try {
            String name = Files.readString(Path.of("/etc/hostname")).trim();
            if (!name.isEmpty()) return name;
        } catch (IOException | RuntimeException e) {
            // no /etc/hostname: try the environment
        }
        String name = System.getenv("HOSTNAME");
        if (name == null || name.isBlank()) name = System.getenv("COMPUTERNAME");
        return name == null || name.isBlank() ? null : name.trim();
    }

    /** Из командной строки (сборка перед тестами): пишет файл hosts по пути из аргумента. */
    public static void main(String[] args) throws IOException {
        writeHostsFile(Path.of(args.length > 0 ? args[0] : "target/standin-hosts"));
    }

    /** Пишет файл hosts, если его нет или он устарел. */
    public static Path writeHostsFile(Path file) throws IOException {
        String text = hostsFileText();
        if (!Files.exists(file) || !Files.readString(file).equals(text)) {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        }
        return file;
    }
}
