// Stand-in for the shared fiscalization service (https://sapi.vendor.example): the socket
// handshake, and the WebSocket it hands out, which keeps what the app reports.
package ru.melnenia.standin;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Рукопожатие: по ИНН и pid выдаёт адрес веб-сокета; сообщения устройства сохраняются. */
public final class SharedFiscalizationApi implements Service {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> connected = new CopyOnWriteArrayList<>();
    private final List<WebSocket> open = new CopyOnWriteArrayList<>();
    private int socketPort;

    SharedFiscalizationApi(JsonObject data) {
    }

    void attach(SocketServer server, int port) {
        socketPort = port;
        server.register("/shared/", new SocketServer.Handler() {
            @Override
            public void opened(WebSocket socket, String path) {
                connected.add(path);
                open.add(socket);
            }

            @Override
            public void closed(WebSocket socket, String path) {
                open.remove(socket);
            }

            @Override
            public void received(WebSocket socket, String path, String text) {
                received.add(text);
            }
        });
    }

    /** Сообщения, что устройства прислали в веб-сокет. */
    public List<String> received() {
        return List.copyOf(received);
    }

    /** Пути веб-сокетов устройств, что сейчас на связи. */
    public List<String> open() {
        return open.stream().map(WebSocket::getResourceDescriptor).toList();
    }

    /** Передаёт устройствам на связи команду другого клиента (как сервис передаёт задание на печать). */
    public void send(String command) {
        for (WebSocket socket : open) socket.send(command);
    }

    /** Разрывает соединения устройств со стороны сервера (как при перезапуске сервиса). */
    public void drop() {
        for (WebSocket socket : open) socket.close();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !String.join("/", call.segments).equals("socket/handshake")) return;
        String inn = call.param("inn");
        String pid = call.param("pid");
        JsonObject answer = new JsonObject();
        if (inn == null || !inn.matches("\\d{10}|\\d{12}") || pid == null || pid.isBlank()) {
            answer.add("data", null);
            answer.addProperty("message", "Неверный ИНН или pid");
            answer.addProperty("code", 400);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("url", "wss://" + call.host + ":" + socketPort + "/shared/" + inn + "/" + pid);
            data.addProperty("cloudPrint", 1);
            answer.add("data", data);
            answer.addProperty("message", "");
            answer.addProperty("code", 0);
        }
        call.ok(answer);
    }
}
