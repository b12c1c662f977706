/*
 * Holds a WebSocket session open for a fixed time and answers each recognised incoming message
 * with a failure reply. listenUntilTimeout launches two coroutines on one shared scope. One waits
 * _holdWSConnectionTimeoutInMillis, then cancels the session and the listener. The other reads the
 * session's receive channel and replies through handleMessage. stopListening cancels both jobs.
 * cancel ends the scope itself. The job fields are read and written both by callers and by the
 * coroutines, with no locking.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiWebSocketResultData
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.Message
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageCommand
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageFactoryImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager

internal class NotExpectResponseMessageListener(
    private val _webSocketSessionManager: WebSocketSessionManager,
    private val _holdWSConnectionTimeoutInMillis: Long,
    coroutineDispatcher: CoroutineDispatcher,
    private val _logger: Logger
) {
    private val _tag = "[NotExpectResponseMessageHandler]"
    /**
     * Built once from the injected dispatcher. After cancel() cancels it, launches from later
     * listenUntilTimeout calls never start.
     */
    private val _coroutineScope = CoroutineScope(coroutineDispatcher)
    private var _cancellingSessionJob: Job? = null
    private var _listeningJob: Job? = null

    /**
     * Unlike stopListening, this cannot be undone, because the scope stays cancelled.
     */
    fun cancel() {
        _logger.log("$_tag cancel()")
        _coroutineScope.cancel()
    }

    /**
     * Clears both jobs but leaves the scope and the session itself untouched, so
     * listenUntilTimeout can be called again.
     */
    fun stopListening() {
        _logger.log("$_tag stopListening()")
        _cancellingSessionJob?.cancel()
        _cancellingSessionJob = null
        _listeningJob?.cancel()
        _listeningJob = null
    }

    fun listenUntilTimeout() {
        _logger.log("$_tag listenUntilTimeout()")
        // With no session there is nothing to read, so any jobs from an earlier call are stopped
        // as well.
        val currentSession = _webSocketSessionManager.session ?: run {
            _logger.log("$_tag missing current web socket session")
            stopListening()
            return
            return
        }
        // A repeat call restarts the timer. With a 30000 ms timeout and a second call at 10 s, the
        // session is held until about 40 s.
        _cancellingSessionJob?.cancel()
        _cancellingSessionJob = _coroutineScope.launch {
            try {
                _logger.log("$_tag cancellingSessionJob started")
                delay(_holdWSConnectionTimeoutInMillis)
                // After the delay, the session is cancelled first and then the listener. The
                // fields are cleared so that a later stopListening has nothing left to cancel.
                currentSession.cancel()
                _listeningJob?.cancel()
                _listeningJob = null
                _cancellingSessionJob = null
            } finally {
                _logger.log("$_tag cancellingSessionJob finally")
            }
        }
        _listeningJob?.cancel()
        _listeningJob = _coroutineScope.launch {
            try {
                _logger.log("$_tag listeningJob started")
                val session = currentSession
                _logger.log("$_tag start listening web socket session")
                // Messages are handled one at a time, in order. The loop ends when the channel
                // closes or the job is cancelled.
                for (message in currentSession.receiveChannel) {
                    handleMessage(message = message, webSocketSession = session)
                }
            } finally {
                _logger.log("$_tag listeningJob finally")
            }
        }
    }

    private fun handleMessage(message: Message, webSocketSession: WebSocketSession) {
        _logger.log("$_tag handleMessage(message: ...)")
        // A message whose command is not recognised is dropped without any reply.
        val messageCommand = MessageCommand.fromString(message.command) ?: return
        // message.data is written back to JSON and parsed again as ApiWebSocketResultData. If
        // mapping fails, the error is logged and no reply is sent.
        val messageData: ApiWebSocketResultData = try {
            val gson = Gson()
            val messageDataAsJson = gson.toJson(message.data)
            gson.fromJson(messageDataAsJson, ApiWebSocketResultData::class.java)
        } catch (ex: Exception) {
            _logger.error("error mapping web socket message data", ex)
            return
        }
        _logger.log("$_tag received uuid: ${messageData.originalUuid}")
        // The reply carries error code 10 and a Russian text saying that the calling application
        // does not expect a response.
        webSocketSession.send(
            MessageFactoryImpl(messageCommand, message, messageData)
                .createFailedExecution(errorCode = 10, "Вызывающее приложение не ожидает ответа.")
        )
    }
}
