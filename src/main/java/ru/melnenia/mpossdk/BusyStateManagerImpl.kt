/*
 * Runs a suspend block inside a terminal session guarded by the busy flag. A call made while busy
 * is rejected with TERMINAL_IS_BUSY. Otherwise the flag is set, the initialize command runs, then
 * the block, then the deinitialize command, and the flag is cleared on every path. Deinitialize
 * failures are only logged, so the caller sees the block's result or its original exception.
 */
package ru.melnenia.mpossdk

import ru.melnenia.mpossdk.terminal.TerminalCommandFactory

/**
 * Контролирует состояние busy при выполнении платежных операций
 */
internal class BusyStateManagerImpl(
    private val terminalCommandFactory: TerminalCommandFactory,
    private val errorFactory: TransactionServiceErrorFactory,
    private val logger: Logger
) : BusyStateManager {

    /**
     * The only state shared between calls; it is true from the check in manageBusyState until one
     * of its resets.
     */
    override var busy: Boolean = false
        private set

    /**
     * Выполнить запрос с установкой состояния busy
     */
    override suspend fun <T> manageBusyState(
        block: suspend () -> T
    ): T {
        // Fails before any terminal command is sent and leaves the flag untouched.
        if (busy) {
            throw errorFactory.create(TransactionServiceError.TERMINAL_IS_BUSY)
        }

        busy = true

        try {
            val terminalInitializeCommand = terminalCommandFactory.initialize()
            logger.log("COMMAND >> ${terminalInitializeCommand::class.java.simpleName}")
            terminalInitializeCommand.execute()
        } catch (e: Throwable) {
            //Если ошибка не из-за того, что операция с терминалом уже выполняется, то нужно выполнить деинициализацию
            if(e !is TerminalIsBusyMposException){
                deinitialize()
            }
            // Reset before rethrowing so that a failed initialize does not block every later call.
            busy = false
            throw e
        }

        // If the block throws, the session is still deinitialized and the flag cleared before the
        // exception propagates.
        val result = try {
            block()
        } catch (e: Throwable) {
            deinitialize()
            busy = false
            throw e
        }

        // The result is returned only after deinitialize has finished.
        deinitialize()
        busy = false

        return result
    }

    /**
     * Never propagates an exception, since it catches Throwable, so cleanup cannot replace the
     * caller's result or original error.
     */
    private suspend fun deinitialize() {
        try {
            val terminalDeinitializeCommand = terminalCommandFactory.deinitialize()
            logger.log("COMMAND >> ${terminalDeinitializeCommand::class.java.simpleName}")
            terminalDeinitializeCommand.execute()
        } catch (e: Throwable) {
            logger.error("deinitialize exception", e)
        }
    }
}
