// Stand-in for the SignalR client library com.selderen.dotnetcoresignalrclientjava (not served by
// any registry): only the members the app calls.
package com.selderen.dotnetcoresignalrclientjava;

/**
 * Слушатель состояния подключения к хабу и входящих сообщений.
 */
public interface HubConnectionListener {

    void onConnected();

    void onDisconnected();

    void onMessage(HubMessage message);

    void onError(Exception exception);
}
