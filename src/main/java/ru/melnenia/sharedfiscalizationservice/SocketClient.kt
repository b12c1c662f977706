/*
 * Bridges a WebSocket connection to the fiscal printer. Each incoming text frame is parsed as JSON
 * and dispatched by its entity and command to PrinterHandler or SystemHandler. It is answered with
 * a frame that echoes the same entity, command and uuid, plus the handler's result. Any failure
 * during dispatch is logged to telemetry and Timber and becomes an error payload instead of a
 * dropped reply. Open and close events go to the optional Callback, while connection errors are
 * only logged.
 */
package ru.melnenia.sharedfiscalizationservice

import com.google.gson.Gson

import java.net.URI

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRepository
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrFiscalInterface
import ru.melnenia.sharedfiscalizationservice.models.CashIn
import ru.melnenia.sharedfiscalizationservice.models.CashOut
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.IdSocketData
import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.socket.handlers.PrinterHandler
import ru.melnenia.sharedfiscalizationservice.socket.handlers.SystemHandler
import ru.melnenia.sharedfiscalizationservice.socket.models.BaseSocketRequest
import ru.melnenia.sharedfiscalizationservice.socket.models.CloudPrintResponseData
import ru.melnenia.sharedfiscalizationservice.socket.models.HandleStatus
import ru.melnenia.sharedfiscalizationservice.socket.models.PrinterCommand
import ru.melnenia.sharedfiscalizationservice.socket.rest.responses.BaseSocketResponse
import ru.melnenia.sharedfiscalizationservice.telemetry.SharedFiscalizationTelemetryEvents
import ru.melnenia.telemetry.Telemetry

import timber.log.Timber

/**
 * Connects with the RFC 6455 draft, no extra handshake headers and a 10000 ms connect timeout; the
 * URL must be a valid URI or URI.create throws at construction.
 */
class SocketClient(
    fptr: FptrFiscalInterface,
    url: String,
    private var callback: Callback?,
    sharedFiscalizationRepository: ISharedFiscalizationRepository,
    private val telemetry: Telemetry
) : WebSocketClient(URI.create(url), Draft_6455(), null, 10000) {

    /**
     * Built during construction, so the handler holds this client before the socket is connected.
     */
    private val printerHandler = PrinterHandler(fptr, this, sharedFiscalizationRepository, telemetry)
    private val systemHandler = SystemHandler(this)

    override fun onOpen(handshakedata: ServerHandshake) {
        callback?.onOpen()
    }

    override fun onMessage(message: String) {
        val gson = Gson()
        val map = gson.fromJson(message, BaseSocketResponse::class.java)

        // Copies the request uuid into the payload map so the typed models deserialized from it
        // below carry it too; a null payload is left untouched.
        map.data?.put("uuid", map.uuid)

        // The reply always echoes entity, command and uuid so the server can pair it with its
        // request, even when data ends up as an error.
        var responseData = BaseSocketRequest().also {
            it.entity = map.entity
            it.command = map.command
            it.uuid = map.uuid
        }

        try {
            // Only the value of the matched branch becomes the reply data; unknown entities or
            // commands throw and fall into the catch below.
            responseData.data = when(map.entity) {
                "printer" -> {
                    when {
                        // A printer request without a payload is answered with null data and
                        // reaches no handler.
                        map.data == null -> {
                            null
                        }
                        map.command == PrinterCommand.FISCAL_PRINT.value -> {
                            // Each printer branch converts the untyped payload map back into a
                            // JSON tree and then into the command's model before calling the
                            // handler.
                            printerHandler.handleFiscalPrint(
                                gson.fromJson(gson.toJsonTree(map.data), FiscalPrint::class.java)
                            )
                        }
                        map.command == PrinterCommand.FISCAL_PRINT_FFD_1_2.value -> {
                            printerHandler.handleFiscalPrintFfd12(
                                gson.fromJson(gson.toJsonTree(map.data), FiscalPrintFfd12::class.java)
                            )
                        }
                        map.command == PrinterCommand.CHEQUE_CORRECTION.value -> {
                            printerHandler.handlePrintChequeCorrection(
                                gson.fromJson(gson.toJsonTree(map.data), ChequeCorrection::class.java)
                            )
                        }
                        map.command == PrinterCommand.Z_REPORT.value -> {
                            printerHandler.handleCloseShift(gson.fromJson(gson.toJsonTree(map.data), IdSocketData::class.java))
                        }
                        map.command == PrinterCommand.OPEN_SESSION.value -> {
                            printerHandler.handleOpenShift(gson.fromJson(gson.toJsonTree(map.data), IdSocketData::class.java))
                        }
                        map.command == PrinterCommand.X_REPORT.value -> {
                            printerHandler.handleXReport(gson.fromJson(gson.toJsonTree(map.data), IdSocketData::class.java))
                        }
                        map.command == PrinterCommand.CASH_IN.value -> {
                            printerHandler.handleCashIn(gson.fromJson(gson.toJsonTree(map.data), CashIn::class.java))
                        }
                        map.command == PrinterCommand.CASH_OUT.value -> {
                            printerHandler.handleCashOut(gson.fromJson(gson.toJsonTree(map.data), CashOut::class.java))
                        }
                        map.command == PrinterCommand.MARKING_CHECK.value -> {
                            // Marking check is the only handler that receives the uuid as a
                            // separate argument.
                            printerHandler.handleMarkingCheck(
                                gson.fromJson(gson.toJsonTree(map.data), MarkingCheckData::class.java),
                                map.uuid
                            )
                        }
                        
                        else -> throw Exception("Unknown command: ${map.command}")
                    }
                }
                "system" -> {
                    when(map.command) {
                        "ping" -> {
                            // Replies to a server ping with whatever the system handler returns.
                            systemHandler.handlePing()
                        }
                        "pong" -> {
                            // no reply needed
                        }
                        else -> throw Exception("Unknown command: ${map.command}")
                    }
                }
                else -> throw Exception("Unknown entity: ${map.entity}")
            }
        }
        catch (t: Throwable) {
            // Catches any Throwable from payload conversion or handling, so the server still
            // receives a reply for the failed request.
            telemetry.logEvent(
                SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                    "SocketClientMessageHandlingError",
                    "Произошла ошибка при попытке обработки входящего сообщения от сокет сервера",
                    exception = t
                )
            )
            Timber.e(t)
            // Replaces any partial result with an error payload; the exception message may be
            // null.
            responseData.data = CloudPrintResponseData().also {
                it.errorCode = "INTERNAL_SERVICE"
                it.errorMessage = t.message
                it.status = HandleStatus.error
            }
        }

        sendToSocket(Gson().toJson(responseData))
    }

    private fun sendToSocket(value: String?) {
        value?.let {
            // Frames produced while the connection is not OPEN are silently dropped, not queued.
            if(this.readyState == ReadyState.OPEN) send(value)
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        callback?.onClose(code, reason, remote)
    }

    /**
     * Connection errors are logged only; the callback is not notified here.
     */
    override fun onError(ex: Exception) {
        Timber.e(ex, "onError: ${ex.message}")
        telemetry.logEvent(
            SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                "SocketClientConnectionError",
                "Произошла ошибка при попытке подключения сокет клиента",
                exception = ex
            )
        )
    }

    /**
     * Implemented by the owner to track connection lifecycle; it is held nullable and every call
     * is skipped when absent.
     */
    interface Callback {
        fun onClose(code: Int, reason: String?, remote: Boolean)
        fun onOpen()
    }
}
