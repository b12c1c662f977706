/*
 * Adapts a SignalR client connection, using the JSON protocol, to the HubConnection interface.
 * connect builds a new client connection each time, registers every stored event subscription on
 * it, then starts it. All HubConnectionListeners hear connection, error and disconnection events
 * and every event message. Each event's own listener hears only its messages. disconnect stops the
 * current connection and forgets it, so a later connect starts fresh.
 */
package ru.melnenia.libraries.signalr

import com.google.gson.JsonElement
import com.microsoft.signalr.HubConnectionBuilder
import com.selderen.dotnetcoresignalrclientjava.HubConnection
import com.selderen.dotnetcoresignalrclientjava.HubConnectionListener
import com.selderen.dotnetcoresignalrclientjava.HubEventListener
import com.selderen.dotnetcoresignalrclientjava.HubMessage
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Подключение к хабу SignalR по WebSocket (протокол JSON) через клиент com.microsoft.signalr.
 *
 * @param baseUrl адрес хаба
 * @param headers заголовки запросов подключения
 * @param query параметры строки запроса, добавляемые к адресу хаба
 */
class WebSocketHubConnectionP3(
    baseUrl: String,
    private val headers: Map<String, String>,
    query: Map<String, String?>,
) : HubConnection {

    private val url: String = baseUrl.toHttpUrl().newBuilder()
        .apply { query.forEach { (name, value) -> addQueryParameter(name, value) } }
        .build()
        .toString()

    /**
     * A copy-on-write list lets client callback threads iterate while listeners are being added.
     */
    private val listeners = CopyOnWriteArrayList<HubConnectionListener>()
    /**
     * There is one listener per event name, and a repeated subscribe replaces it. All access is
     * synchronized on this map.
     */
    private val eventListeners = LinkedHashMap<String, HubEventListener>()

    /**
     * Null before the first connect and after disconnect.
     */
    private var connection: com.microsoft.signalr.HubConnection? = null

    override fun connect() {
        val connection = HubConnectionBuilder.create(url)
            .withHeaders(headers)
            .build()

        // The lock keeps subscribeToEvent from changing the map during this iteration.
        synchronized(eventListeners) {
            eventListeners.forEach { (eventName, eventListener) ->
                connection.on(eventName, { argument: JsonElement? -> onEvent(eventListener, argument) }, JsonElement::class.java)
            }
        }
        // When closed with an exception, listeners get onError first and then onDisconnected.
        connection.onClosed { exception ->
            if (exception != null) listeners.forEach { it.onError(exception) }
            listeners.forEach { it.onDisconnected() }
        }
        // Stored before start, so disconnect can stop a connection that is still starting.
        this.connection = connection

        // The outcome arrives asynchronously. A Throwable that is not an Exception is wrapped in a
        // RuntimeException.
        connection.start().subscribe(
            { listeners.forEach { it.onConnected() } },
            { error -> listeners.forEach { it.onError(error as? Exception ?: RuntimeException(error)) } }
        )
    }

    override fun disconnect() {
        // Stop failures reach listeners the same way start failures do.
        connection?.stop()?.subscribe({}, { error -> listeners.forEach { it.onError(error as? Exception ?: RuntimeException(error)) } })
        // Cleared without waiting for stop to complete.
        connection = null
    }

    override fun addListener(listener: HubConnectionListener) {
        listeners.add(listener)
    }

    /**
     * Подписка действует с ближайшего [connect].
     */
    override fun subscribeToEvent(eventName: String, eventListener: HubEventListener) {
        synchronized(eventListeners) {
            eventListeners[eventName] = eventListener
        }
    }

    /**
     * Строковый аргумент передается строкой, остальные - элементом JSON: toString() у аргумента
     * дает присланную строку или JSON объекта.
     */
    private fun onEvent(eventListener: HubEventListener, argument: JsonElement?) {
        // A JSON string "abc" becomes the String abc, while an object such as {"x":1} stays a
        // JsonElement. A null argument stays null.
        val value: Any? = if (argument != null && argument.isJsonPrimitive && argument.asJsonPrimitive.isString) argument.asString else argument
        val message = HubMessage(arrayOf(value))
        // General listeners receive the message before the event's own listener.
        listeners.forEach { it.onMessage(message) }
        eventListener.onEventMessage(message)
    }
}
