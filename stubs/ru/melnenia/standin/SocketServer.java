// Stand-in servers (no real service): the secure WebSocket endpoint (wss) that the stand-ins'
// handshakes hand out, on Java-WebSocket.
package ru.melnenia.standin;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

/** WSS-сервер на 127.0.0.1; соединение отдаётся обработчику по началу пути. */
final class SocketServer extends WebSocketServer {
    /** Обработчик соединений под одним префиксом пути. */
    interface Handler {
        void opened(WebSocket socket, String path);

        void received(WebSocket socket, String path, String text);

        default void closed(WebSocket socket, String path) {
        }
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    SocketServer(int port, SSLContext context) {
        super(new InetSocketAddress(Hosts.address(), port));
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(context));
        setReuseAddr(true);
        setDaemon(true);
    }

    void register(String prefix, Handler handler) {
        handlers.put(prefix, handler);
    }

    private Handler handler(WebSocket socket) {
        String path = socket.getResourceDescriptor();
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            if (path != null && path.startsWith(entry.getKey())) return entry.getValue();
        }
        return null;
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        Handler handler = handler(socket);
        if (handler == null) socket.close(1008, "Нет такого пути");
        else handler.opened(socket, socket.getResourceDescriptor());
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        Handler handler = handler(socket);
        if (handler != null) handler.closed(socket, socket.getResourceDescriptor());
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        Handler handler = handler(socket);
        if (handler != null) handler.received(socket, socket.getResourceDescriptor(), text);
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }

    @Override
    public void onStart() {
    }
}
