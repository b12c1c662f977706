// Stand-in servers (no real service): starts every stand-in on this machine, in-process (tests and
// the start launcher) or from the command line (main).
package ru.melnenia.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Подменные серверы для всех хостов из {@link Hosts}: один HTTPS-сервер на 127.0.0.1 (порт 443)
 * отвечает каждому хосту по заголовку Host. Чтобы код попал сюда, JVM запускается с
 * -Djdk.net.hosts.file=target/standin-hosts (этот файл сопоставляет хостам 127.0.0.1, его пишет
 * {@link Hosts#main} при сборке и {@link #main} при запуске из командной строки);
 * сертификат делается при старте, и этот процесс ему доверяет.
 *
 * <pre>
 * StandIns standIns = StandIns.start();   // данные из stubs/ru/melnenia/standin/standin-data.json
 * ...
 * standIns.stop();
 * </pre>
 */
public final class StandIns implements AutoCloseable {
    /** Файл данных рядом с подменными серверами (путь от корня проекта). */
    public static final Path DEFAULT_DATA = Path.of("stubs", "ru", "melnenia", "standin", "standin-data.json");
    /** Файл hosts для -Djdk.net.hosts.file (путь от корня проекта); сборка пишет его до тестов. */
    public static final Path HOSTS_FILE = Path.of("target", "standin-hosts");

    private static StandIns running;
    /** Один сертификат на процесс: перезапущенным стендам доверяют уже созданные клиенты программы. */
    private static Tls processTls;

    public final PosApi pos;
    public final RequestsApi requests;
    public final OperationsApi operations;
    public final SbpApi sbp;
    public final PodeliApi podeli;
    public final SoftPosAuthApi softPosAuth;
    public final CloudFiscalizationApi cloudFiscalization;
    public final SharedFiscalizationApi sharedFiscalization;
    public final RegistrationApis registration;
    public final PspApi psp;
    public final TelemetryApi telemetry;
    public final SignalsHub signals;

    private final Map<String, List<Service>> routes = new LinkedHashMap<>();
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Tls tls;
    private final SocketServer sockets;
    private final int port;

    private StandIns(JsonObject data, int port, Path workDir) throws Exception {
        if (processTls == null) processTls = Tls.create(workDir, Hosts.all());
        tls = processTls;
        tls.trustInThisProcess();
        pos = new PosApi(data);
        requests = new RequestsApi();
        operations = new OperationsApi(data, pos);
        sbp = new SbpApi(data);
        podeli = new PodeliApi(data, pos);
        softPosAuth = new SoftPosAuthApi(data, pos);
        cloudFiscalization = new CloudFiscalizationApi(data);
        sharedFiscalization = new SharedFiscalizationApi(data);
        registration = new RegistrationApis(data);
        psp = new PspApi(data, pos);
        telemetry = new TelemetryApi();
        signals = new SignalsHub(pos);
        pos.onSaleCreated(signals::saleCreated);
        route(Hosts.POS_API, pos);
        route(Hosts.REQUESTS_API, requests);
        route(Hosts.PSP, psp, requests);
        route(Hosts.OPERATIONS_API, operations);
        route(Hosts.CLOUD_FISCALIZATION, cloudFiscalization);
        route(Hosts.SHARED_FISCALIZATION, sharedFiscalization);
        route(Hosts.SBP, sbp);
        route(Hosts.SOFTPOS_AUTH, softPosAuth);
        route(Hosts.PODELI, podeli);
        route(Hosts.OFD, registration.ofd());
        route(Hosts.ADMIN_AREA, registration.adminArea());
        route(Hosts.TELEMETRY, telemetry);
        route(Hosts.SIGNALS, signals);
        route(Hosts.CAPTCHA, new CaptchaPage());

        server = HttpsServer.create(new InetSocketAddress(Hosts.address(), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls.serverContext));
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        this.port = server.getAddress().getPort();
        int socketPort = Integer.getInteger("standin.socketPort", 8443);
        sockets = new SocketServer(socketPort, tls.serverContext);
        try {
            cloudFiscalization.attach(sockets, socketPort);
            sharedFiscalization.attach(sockets, socketPort);
            sockets.start();
            signals.start(Integer.getInteger("standin.signalsPort", 8444), tls.serverContext);
        } catch (Exception e) {
            server.stop(0);
            executor.shutdownNow();
            signals.stop();
            throw e;
        }
    }

    private void route(List<String> hosts, Service... services) {
        for (String host : hosts) routes.put(host, List.of(services));
    }

    /** Порт, на котором слушает HTTPS-сервер. */
    public int port() {
        return port;
    }

    /** Хранилище доверия с сертификатом стенда (PKCS12, пароль "standin"). */
    public Path trustStore() {
        return tls.trustStore;
    }

    /**
     * Запускает стенды с данными по умолчанию на порту из -Dstandin.port (443, если не задан).
     * Повторный вызов возвращает уже запущенные.
     */
    public static synchronized StandIns start() throws Exception {
        return start(DEFAULT_DATA, Integer.getInteger("standin.port", 443));
    }

    public static synchronized StandIns start(Path dataFile, int port) throws Exception {
        return start(dataFile, port, Files.createTempDirectory("standin"));
    }

    /** Как {@link #start(Path, int)}; ключ, сертификат и хранилище доверия — в каталоге workDir. */
    public static synchronized StandIns start(Path dataFile, int port, Path workDir) throws Exception {
        if (running != null) return running;
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        running = new StandIns(data, port, workDir);
        return running;
    }

    /** Запущенные стенды или null. */
    public static synchronized StandIns running() {
        return running;
    }

    public void stop() {
        synchronized (StandIns.class) {
            server.stop(0);
            executor.shutdownNow();
            signals.stop();
            try {
                sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (running == this) running = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        List<Service> services = routes.getOrDefault(host, List.of());
        Call call;
        try {
            call = new Call(host, exchange);
        } catch (IOException e) {
            exchange.close();
            return;
        }
        Service current = services.isEmpty() ? null : services.get(0);
        try {
            for (Service service : services) {
                current = service;
                service.handle(call);
                if (call.answered()) return;
            }
            throw new Call.Fault(404, "NotFound", "Нет такого метода: " + call.method + " " + call.path);
        } catch (Call.Fault fault) {
            if (!call.answered()) call.json(fault.status, current == null ? new JsonObject() : current.errorBody(fault));
        } catch (RuntimeException e) {
            if (!call.answered()) {
                Call.Fault fault = new Call.Fault(500, "InternalServerError", String.valueOf(e));
                call.json(500, current == null ? new JsonObject() : current.errorBody(fault));
            }
        }
    }

    /**
     * Из командной строки: пишет файл hosts и ждёт запросов. Аргументы: [файл данных] [порт].
     * Клиент в другой JVM должен получить -Djdk.net.hosts.file=<файл hosts> и доверять
     * хранилищу, путь к которому печатается при старте.
     */
    public static void main(String[] args) throws Exception {
        Path data = args.length > 0 ? Path.of(args[0]) : DEFAULT_DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.port", 443);
        Hosts.writeHostsFile(HOSTS_FILE);
        StandIns standIns = start(data, port, Path.of("target", "standin"));
        List<String> lines = new ArrayList<>();
        lines.add("Подменные серверы слушают " + Hosts.address().getHostAddress() + ":" + standIns.port());
        lines.add("hosts: " + HOSTS_FILE.toAbsolutePath());
        lines.add("trust store: " + standIns.trustStore() + " (PKCS12, пароль " + Tls.PASSWORD + ")");
        lines.forEach(System.out::println);
        Thread.currentThread().join();
    }
}
