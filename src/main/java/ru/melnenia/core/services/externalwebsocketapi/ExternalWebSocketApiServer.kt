/*
 * Runs a WebSocket server on the loopback address that takes JSON requests, sends each one to one
 * of the injected commands by its type, and sends back a JSON reply. The command objects are
 * field-injected after construction. They are put into the commands map by commandType when the
 * server starts, and answer looks one up for each message, so injection must finish before onStart
 * runs. One gson instance decodes requests, encodes replies and is passed to each command. It
 * writes OffsetDateTime as a UTC instant and skips final fields. After each reply, onMessage keeps
 * asking the selector for a write until the reply's buffered data has left.
 */
package ru.melnenia.core.services.externalwebsocketapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.core.services.externalwebsocketapi.commands.AddFakeDevicesExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.ClearSelectedDeviceExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.CloseFiscalShiftExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GenerationOfFakeSaleExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetAllRegistrarsStatusesExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetCashBalanceExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDevicesInfoExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDriversInfoExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalDocumentExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalShiftStatusExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetLastFiscalDocumentExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.GetRegistrarStatusExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.OpenFiscalShiftExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashDepositExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashWithdrawExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.SetRegisteredDriversExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipPincodeDialogSettingsExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipQRCodeScanningForBNPLExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.commands.SynchronizeExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiRequest
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse

/**
 * Binds to the loopback address on the fixed port 1155, so only clients on the same machine can
 * connect.
 */
class ExternalWebSocketApiServer @Inject constructor(
): WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 1155)) {

    /**
     * Registered as a type hierarchy adapter, so it handles every OffsetDateTime the shared gson
     * meets, in requests, replies and command payloads alike.
     */
    private class OffsetDateTimeTypeAdapter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

        override fun serialize(src: OffsetDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // ISO_INSTANT converts to UTC and drops the offset: 15:00 at offset +03:00 is written
            // as 12:00:00Z, the same instant.
            return JsonPrimitive(src.format(DateTimeFormatter.ISO_INSTANT))
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OffsetDateTime {
            // The trailing Z written by serialize parses as offset zero, so a round trip keeps the
            // instant but not the original offset; a malformed string throws, which ends in one of
            // the catch blocks in answer.
            return OffsetDateTime.parse(json.asString)
        }
    }

    init {
        // Set in init, before start binds the socket, so a restarted server can bind port 1155
        // again while the old socket is still in TIME_WAIT.
        isReuseAddr = true
    }

    /**
     * These field-injected commands must be set before onStart, because registerAllCommands reads
     * every one and would throw UninitializedPropertyAccessException on any that is still unset.
     */
    @Inject protected lateinit var addFakeDevicesExternalWSApiCommand: AddFakeDevicesExternalWSApiCommand
    @Inject protected lateinit var clearSelectedDeviceExternalWSApiCommand: ClearSelectedDeviceExternalWSApiCommand
    @Inject protected lateinit var closeFiscalShiftExternalWSApiCommand: CloseFiscalShiftExternalWSApiCommand
    @Inject protected lateinit var generationOfFakeSaleExternalWSApiCommand: GenerationOfFakeSaleExternalWSApiCommand
    @Inject protected lateinit var getAllRegistrarsStatusesExternalWSApiCommand: GetAllRegistrarsStatusesExternalWSApiCommand
    @Inject protected lateinit var getCashBalanceExternalWSApiCommand: GetCashBalanceExternalWSApiCommand
    @Inject protected lateinit var getDevicesInfoExternalWSApiCommand: GetDevicesInfoExternalWSApiCommand
    @Inject protected lateinit var getDriversInfoExternalWSApiCommand: GetDriversInfoExternalWSApiCommand
    @Inject protected lateinit var getFiscalDocumentExternalWSApiCommand: GetFiscalDocumentExternalWSApiCommand
    @Inject protected lateinit var getFiscalShiftStatusExternalWSApiCommand: GetFiscalShiftStatusExternalWSApiCommand
    @Inject protected lateinit var getLastFiscalDocumentExternalWSApiCommand: GetLastFiscalDocumentExternalWSApiCommand
    @Inject protected lateinit var getRegistrarStatusExternalWSApiCommand: GetRegistrarStatusExternalWSApiCommand
    @Inject protected lateinit var openFiscalShiftExternalWSApiCommand: OpenFiscalShiftExternalWSApiCommand
    @Inject protected lateinit var registerCashDepositExternalWSApiCommand: RegisterCashDepositExternalWSApiCommand
    @Inject protected lateinit var registerCashWithdrawExternalWSApiCommand: RegisterCashWithdrawExternalWSApiCommand
    @Inject protected lateinit var setRegisteredDriversExternalWSApiCommand: SetRegisteredDriversExternalWSApiCommand
    @Inject protected lateinit var setSkipPincodeDialogSettingsCommand: SetSkipPincodeDialogSettingsExternalWSApiCommand
    @Inject protected lateinit var setSkipQRCodeScanningForBNPLExternalWSApiCommand: SetSkipQRCodeScanningForBNPLExternalWSApiCommand
    @Inject protected lateinit var synchronizeExternalWSApiCommand: SynchronizeExternalWSApiCommand

    /**
     * Maps each commandType to its handler; registerAllCommands fills it at start, and answer
     * reads it for each message.
     */
    private val commands = mutableMapOf<String, ExternalWSApiCommand>()

    // Final fields (Kotlin vals, such as the class token of the periphery models) are left out of
    // (de)serialization, so the params and replies of the commands declare their fields as var
    private val gson = GsonBuilder()
        .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
        .excludeFieldsWithModifiers(Modifier.FINAL)
        .create()

    /**
     * No state is kept per connection, so opening and closing need no work.
     */
    override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {}

    override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {}

    /**
     * A null connection sends nothing, which is the case when onError reports a server-level
     * error.
     */
    private fun sendResponse(conn: WebSocket?, response: ExternalWSApiResponse) {
        conn?.send(gson.toJson(response))
    }

    override fun onMessage(conn: WebSocket?, message: String?) {
        answer(conn, message)
        // Java-WebSocket's selector thread may still be in the pass that read this message: its doWrite, run on
        // the key still marked writable by the last reply, finds the queue empty and sets the key back to OP_READ
        // over the OP_WRITE the reply's send has just asked for. The reply would then wait for the next write on
        // the connection (the ping a minute later), so the write is asked for again until the reply has left.
        while (conn?.isOpen == true && conn.hasBufferedData()) {
            // Registers write interest for this connection again, so the selector flushes the
            // queued reply instead of waiting for the next ping.
            onWriteDemand(conn)
            // Polls every millisecond; this thread stays here until the buffer is empty or the
            // connection closes.
            Thread.sleep(1)
        }
    }

    /**
     * runBlocking holds the thread that delivered the message until the command's execute
     * finishes, so the reply is queued before onMessage starts its flush loop.
     */
    private fun answer(conn: WebSocket?, message: String?) = runBlocking {
        if (message == null) {
            sendResponse(conn, ExternalWSApiResponse.Error("Input is null"))
            return@runBlocking
        }

        // Malformed JSON throws, and empty input makes fromJson return null; both end in the same
        // parse error reply.
        val request = try {
            gson.fromJson(message, ExternalWSApiRequest::class.java)
        } catch (e: Exception) {
            null
        }

        if (request == null) {
            sendResponse(conn, ExternalWSApiResponse.Error("Can not parse json of your request"))
            return@runBlocking
        }

        try {
            // A missing type is thrown here rather than answered directly, so it takes the shared
            // catch path and comes back as Error("Unknown command").
            val command = commands[request.type] ?: throw IllegalArgumentException("Unknown command")
            // The context carries the same gson, so commands decode their payload with the same
            // OffsetDateTime adapter and the same final-field rule.
            val result = command.execute(request.payload, ExternalWSApiCommand.Context(gson = gson))
            sendResponse(conn, result as ExternalWSApiResponse.Success)
        } catch (e: Exception) {
            // Any exception from the lookup, the command or the cast ends here; a null message
            // becomes "Unknown error".
            sendResponse(conn, ExternalWSApiResponse.Error(e.message ?: "Unknown error"))
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception?) {
        // Errors from the server itself come with a null connection, and then sendResponse sends
        // nothing.
        sendResponse(conn, ExternalWSApiResponse.Error(ex?.message ?: "Unknown error"))
    }

    override fun onStart() = registerAllCommands()

    private fun registerAllCommands() {
        // Guards against registering twice when onStart runs again on this instance.
        if (commands.isNotEmpty()) return

        registerCommand(setSkipPincodeDialogSettingsCommand)
        registerCommand(getRegistrarStatusExternalWSApiCommand)
        registerCommand(registerCashWithdrawExternalWSApiCommand)
        registerCommand(registerCashDepositExternalWSApiCommand)
        registerCommand(closeFiscalShiftExternalWSApiCommand)
        registerCommand(openFiscalShiftExternalWSApiCommand)
        registerCommand(getCashBalanceExternalWSApiCommand)
        registerCommand(getFiscalShiftStatusExternalWSApiCommand)
        registerCommand(synchronizeExternalWSApiCommand)
        registerCommand(generationOfFakeSaleExternalWSApiCommand)
        registerCommand(clearSelectedDeviceExternalWSApiCommand)
        registerCommand(getAllRegistrarsStatusesExternalWSApiCommand)
        registerCommand(getLastFiscalDocumentExternalWSApiCommand)
        registerCommand(getFiscalDocumentExternalWSApiCommand)
        registerCommand(addFakeDevicesExternalWSApiCommand)
        registerCommand(getDriversInfoExternalWSApiCommand)
        registerCommand(getDevicesInfoExternalWSApiCommand)
        registerCommand(setRegisteredDriversExternalWSApiCommand)
        registerCommand(setSkipQRCodeScanningForBNPLExternalWSApiCommand)
    }

    private fun registerCommand(command: ExternalWSApiCommand) {
        // Two commands with the same commandType leave only the one registered later, because the
        // map entry is overwritten.
        commands[command.commandType] = command
    }
}
