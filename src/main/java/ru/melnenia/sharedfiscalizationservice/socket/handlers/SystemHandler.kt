/*
 * Answers system socket messages: handlePing builds a request with entity "system" and command
 * "pong", serializes it with Gson and sends the JSON through the socket client.
 */
package ru.melnenia.sharedfiscalizationservice.socket.handlers

import com.google.gson.Gson

import ru.melnenia.sharedfiscalizationservice.SocketClient
import ru.melnenia.sharedfiscalizationservice.socket.models.BaseSocketRequest

class SystemHandler (
    socketClient: SocketClient
) : BaseHandler(null, socketClient) {

    companion object {
        const val COMMAND_REQUEST_PING = "ping"
        const val COMMAND_RESPONSE_PONG = "pong"
    }

    fun handlePing() {
        val gson = Gson()

        val request = BaseSocketRequest().apply {
            entity = "system"
            command = COMMAND_RESPONSE_PONG
        }

        val requestJson = gson.toJson(request)
        socketClient.send(requestJson)
    }

}
