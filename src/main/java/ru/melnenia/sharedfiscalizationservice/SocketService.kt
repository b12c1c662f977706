/*
 * Keeps a device connected to a shared fiscalization server over a websocket, on one background
 * thread. start() launches that thread, which runs run(). run() calls tryHandshake() to get the
 * socket url from a REST handshake built from the device's data. connect() then opens a
 * SocketClient and polls it until it stops being open. When the socket drops, tryReconnect()
 * either sets the reconnect flag after a pause or, after too many failed connects, warns and
 * handshakes again. stop() sets a volatile flag and closes the current client under the same lock
 * that connect() uses to publish it.
 */
package ru.melnenia.sharedfiscalizationservice

import java.lang.Thread.sleep
import org.java_websocket.enums.ReadyState
import ru.melnenia.sharedfiscalizationservice.api.Environment
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRepository
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrFiscalInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.ExceptionsHandler
import ru.melnenia.sharedfiscalizationservice.models.FfdVersionInfo
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.HandshakeException
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.InternalServerErrorException
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.SocketServiceException
import ru.melnenia.sharedfiscalizationservice.socket.rest.Sapi
import ru.melnenia.sharedfiscalizationservice.socket.rest.params.HandshakeParams
import ru.melnenia.sharedfiscalizationservice.socket.rest.responses.HandshakeResponse
import ru.melnenia.sharedfiscalizationservice.telemetry.SharedFiscalizationTelemetryEvents
import ru.melnenia.telemetry.Telemetry
import timber.log.Timber

class SocketService(
    private val fptr: FptrFiscalInterface,
    private val sharedFiscalizationRepository: ISharedFiscalizationRepository,
    private val environment: Environment,
    private val telemetry: Telemetry,
) : SocketInterface {
    
    /**
     * Delays are in milliseconds.
     */
    companion object {
        private const val SOCKET_RECONNECT_DELAY: Long = 3000
        private const val HANDSHAKE_DELAY: Long = 5000
        private const val HANDSHAKE_IDLE_DELAY: Long = 60000
    }
    
    /**
     * Receives errors and warnings. stop() clears it, so anything reported after a stop goes
     * nowhere until a new handler is set.
     */
    var exceptionsHandler: ExceptionsHandler? = null
    
    private var thread: Thread? = null
    @Volatile
    private var stop = false
    /**
     * Counts handshakes since the last success and picks the wait before the next one. It is reset
     * to 0 only when a handshake succeeds.
     */
    private var handshakeAttempt = 0
    /**
     * Counts connects since the socket last opened. onOpen resets it, and tryReconnect compares it
     * with 10.
     */
    private var connectAttempt = 0
    // Set by tryReconnect; run() then connects again, so reconnects do not deepen the stack.
    private var reconnect = false
    
    /**
     * Each flag lets its warning reach exceptionsHandler once per failure streak.
     * isWebSocketWarningHandled is cleared in onOpen, and isHandshakeWarningHandled after a
     * successful handshake.
     */
    private var isWebSocketWarningHandled = false
    private var isHandshakeWarningHandled = false
    
    /**
     * Built on first use inside tryHandshake. A missing inn throws SocketServiceException there,
     * which stops the service. Because a lazy initializer that throws is not cached, the device is
     * read again on the next attempt.
     */
    private val handshakeParams: HandshakeParams by lazy {
        HandshakeParams(
            inn = fptr.inn ?: throw SocketServiceException("инн не задан в устройстве"),
            kktInfo = fptr.kktInfo,
            ffdVersionInfo = FfdVersionInfo(fptr.ffdVersion),
            printer = fptr.vendor,
            serial = fptr.serial,
            pid = fptr.pid,
            version = fptr.version,
            os = "android"
        )
    }
    
    /**
     * Set only by a successful handshake. connect() runs only after one, since reconnect is set
     * only from within connect(), so the url is always initialized when read.
     */
    private lateinit var url: String
    private var socketClient: SocketClient? = null
    
    /**
     * Only the first call creates the thread. Later calls just clear stop, so the existing loop in
     * run() resumes its work.
     */
    override fun start() {
        synchronized(this) {
            stop = false
            if (thread == null) {
                debug("Create new thread...")
                thread = Thread {
                    run()
                }
                thread!!.start()
            }
        }
    }
    
    /**
     * Does not end the thread. run() keeps looping but skips all work until start() clears the
     * flag.
     */
    override fun stop() {
        synchronized(this) {
            debug("Stop socket...")
            stop = true
            socketClient?.close()
            exceptionsHandler = null
            debug("Stop socket done")
        }
    }
    
    private fun run() {
        while (true) {
            if (stop) {
                continue
            }
            
            // stop() may come while the handshake runs; a stopped service then does not connect.
            if ((reconnect || tryHandshake() != null) && !stop) {
                reconnect = false
                connect()
            }
        }
    }
    
    private fun tryHandshake(): HandshakeResponse? {
        var response: HandshakeResponse? = null
        try {
            handshakeAttempt++
            debug("Try handshake attempt $handshakeAttempt")
            
            // Worked delays: attempt 1 runs at once, attempts 2 to 10 wait 5 s each (45 s in all),
            // and from attempt 11 on each waits 60 s. The counter is incremented before the wait.
            when {
                handshakeAttempt in 2..10 -> sleep(HANDSHAKE_DELAY)
                handshakeAttempt in 11..Integer.MAX_VALUE -> sleep(HANDSHAKE_IDLE_DELAY)
            }
            
            // A new Sapi is made for each attempt with the current environment.
            val handshakeResponse = Sapi(environment).handshake(handshakeParams)!!
            // A response without data fails like any other handshake error and is retried. A
            // cloudPrint of 0 throws SocketServiceException, which the catch below handles by
            // stopping the service.
            if (handshakeResponse.cloudPrint == 0) {
                throw SocketServiceException("облачная фискализация запрещена")
            }
            
            url = handshakeResponse.url
            handshakeAttempt = 0
            isHandshakeWarningHandled = false
            response = handshakeResponse
        } catch (connectException: InternalServerErrorException) {
            // Do nothing
        } catch (socketServiceException: HandshakeException) {
            // A HandshakeException is reported as an error and logged but does not stop the
            // service, so run() retries the handshake. An InternalServerErrorException is dropped
            // silently and is also retried.
            exceptionsHandler?.onError(socketServiceException)
            telemetry.logEvent(SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                eventName = "SocketServiceFatalError",
                eventDescription = "Произошла фатальная ошибка во время работы сервиса мат. кассы",
                exception = socketServiceException)
            )
        } catch (socketServiceException: SocketServiceException) {
            exceptionsHandler?.onError(socketServiceException)
            telemetry.logEvent(SharedFiscalizationTelemetryEvents.SharedFiscalizationError(
                eventName = "SocketServiceFatalError",
                eventDescription = "Произошла фатальная ошибка во время работы сервиса мат. кассы",
                exception = socketServiceException)
            )
            // stop() also clears exceptionsHandler, so later warnings are not delivered.
            stop()
        } catch (exception: Throwable) {
            // Any other failure warns the handler only once per streak, but every failure is
            // logged to telemetry.
            if (exceptionsHandler != null && !isHandshakeWarningHandled) {
                exceptionsHandler?.onWarning(
                    SocketServiceException(
                        message = "Не удалось установить соединение с сервером. Переподключите принтер и" +
                                " повторите попытку. При повторении обратитесь в техподдержку."
                    )
                )
                isHandshakeWarningHandled = true
            }
            debug("Handshake fail. Trying new handshake, attempt: $handshakeAttempt")
            telemetry.logEvent(SharedFiscalizationTelemetryEvents.SharedFiscalizationWarning(
                eventName = "SocketServiceHandshakeWarning",
                eventDescription = "Произошла ошибка во время handshake",
                exception = exception)
            )
        }
        
        // A null result tells run() and tryReconnect() that no connect should follow.
        return response
    }
    
    private fun connect() {
        try {
            connectAttempt++
            
            debug("Trying to start socket...")
            
            // Waits for the previous client to close before a new one is made.
            socketClient?.closeBlocking()
            
            val socket = SocketClient(
                fptr = fptr,
                url = url,
                callback = SocketClientCallback(),
                sharedFiscalizationRepository = sharedFiscalizationRepository,
                telemetry = telemetry
            )
            
            // If the blocking connect fails, the state is not OPEN, so the loop below exits at
            // once and a reconnect is tried.
            socket.connectBlocking()
            
            // Under stop()'s lock: stop() either closes this client or has already set stop, and
            // then the client is closed here.
            synchronized(this) {
                socketClient = socket
                if (stop) socket.close()
            }
            
            // Polls once a second. The method moves on only after the socket leaves OPEN, whether
            // by remote close, error or stop().
            while (socketClient!!.readyState == ReadyState.OPEN) {
                sleep(1000)
            }
        } catch (e: InterruptedException) {
        
        }
        
        // After a stop no reconnect is tried, and run() idles on the flag.
        if (!stop) {
            tryReconnect()
        }
    }
    
    private fun tryReconnect() {
        debug("Try reconnect...")
        // Worked example: connects 1 to 10 each retry after 3 s with the same url. The 11th drop
        // with no onOpen in between warns once and falls back to a handshake. connectAttempt is
        // not reset here, so every later drop also re-handshakes until the socket opens again.
        if (connectAttempt <= 10) {
            debug("Reconnect after $SOCKET_RECONNECT_DELAY ms")
            sleep(SOCKET_RECONNECT_DELAY)
            reconnect = true
        } else {
            if (exceptionsHandler != null && !isWebSocketWarningHandled) {
                exceptionsHandler?.onWarning(
                    SocketServiceException(
                        message = "Не удалось установить постоянное соединение с сервером. Убедитесь, что открыты порты с 9630 по 9640." +
                                " При возникновении трудностей обратитесь в техподдержку."
                    )
                )
                isWebSocketWarningHandled = true
            }
            
            // If this handshake fails, reconnect stays false and run() starts its own handshake on
            // the next pass.
            if (tryHandshake() != null) {
                reconnect = true
            }
        }
    }
    
    /**
     * Its onOpen resets end the connect failure streak and re-arm the websocket warning.
     */
    inner class SocketClientCallback : SocketClient.Callback {
        override fun onOpen() {
            debug("Socket connection established")
            isWebSocketWarningHandled = false
            connectAttempt = 0
        }
        
        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            debug("Socket connection closed, code: $code, reason: $reason, remote: $remote")
        }
    }
    
    /**
     * Prefixes each message with the current thread id and the number of live threads, taken from
     * Thread.getAllStackTraces.
     */
    private fun debug(message: String, t: Throwable? = null) =
        Timber.d(t, "[Thread ${Thread.currentThread().id} (${Thread.getAllStackTraces().size})]: $message")
}
