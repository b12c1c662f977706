/*
 * Creates the Bluetooth QPOSService wrapper that other commands reach through qposService. A
 * companion flag allows one initialized terminal at a time: execute sets it and dispose clears it,
 * so the two calls must alternate.
 */
package ru.melnenia.mpossdk.qpos.terminal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposServiceWrapper
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposInitializeCommand(
    private val context: Context,
    override val qposErrorFactory: QposErrorFactory,
    override val logger: Logger,
) : TerminalCommand<Unit>, QposCommandParams {

    private var qposServiceWrapperInstance: QposServiceWrapper? = null
    /**
     * Fails with IllegalStateException until execute has built the wrapper, and fails again after
     * dispose.
     */
    override val qposService: QposServiceWrapper
        get() = checkNotNull(qposServiceWrapperInstance) {
            "Terminal not initialized."
        }

    override suspend fun execute() {
        if (initialized) throw qposErrorFactory.create(QposTerminalError.TERMINAL_BUSY)
        // The flag is set before the wrapper is built. If construction throws, every later execute
        // fails with TERMINAL_BUSY until dispose runs.
        initialized = true
        logger.log("qpos sdk version: ${QPOSService.getSdkVersion()}")
        qposServiceWrapperInstance = QposServiceWrapper(
            service = QPOSService.getInstance(QPOSService.CommunicationMode.BLUETOOTH),
            context,
            Handler(Looper.getMainLooper()),
            logger,
        )
    }

    fun dispose() {
        qposServiceWrapperInstance?.dispose()
        qposServiceWrapperInstance = null
        // The shared flag is cleared even on an instance that never executed, which frees the slot
        // held by any other instance.
        initialized = false
    }

    companion object {

        private var initialized = false
    }
}
