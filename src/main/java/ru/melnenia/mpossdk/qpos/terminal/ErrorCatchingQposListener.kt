package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposListener
import ru.melnenia.mpossdk.qpos.QposTerminalError

/**
 * Колбек от QPOS, продолжающий корутину с помощью [continuation] по умолчанию.
 * Автоматически обрабатывает ошибки операций QPOS.
 *  @see [QposListener]
 */
internal abstract class ErrorCatchingQposListener<T>(
    private val continuation: SafeContinuation<T>,
    private val qposErrorFactory: QposErrorFactory
) : QposListener() {

    /**
     * A disconnect fails the waiting command with TERMINAL_DISCONNECTED instead of leaving it
     * suspended.
     */
    override fun onRequestQposDisconnected() {
        continuation.throwException(qposErrorFactory.create(QposTerminalError.TERMINAL_DISCONNECTED))
    }

    /**
     * By default, every QPOS error fails the command; subclasses override this to accept specific
     * errors.
     */
    override fun onError(error: QPOSService.Error?) {
        continuation.throwException(qposErrorFactory.create(error))
    }
}
