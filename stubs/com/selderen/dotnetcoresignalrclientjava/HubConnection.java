// Stand-in for the SignalR client library com.selderen.dotnetcoresignalrclientjava (not served by
// any registry): only the members the app calls. The connection itself is
// ru.melnenia.libraries.signalr.WebSocketHubConnectionP3.
package com.selderen.dotnetcoresignalrclientjava;

/**
 * Подключение к хабу SignalR.
 */
public interface HubConnection {

    /** Подключается к хабу; о результате сообщают слушатели подключения. */
    void connect();

    /** Отключается от хаба. */
    void disconnect();

    /** Добавляет слушателя состояния подключения и сообщений. */
    void addListener(HubConnectionListener listener);

    /** Подписывается на событие хаба с именем {@code eventName}. */
    void subscribeToEvent(String eventName, HubEventListener eventListener);
}
