/*
 * Runs a PSP command, and on failure finishes the terminal work with the given strategy before
 * rethrowing.
 */
package ru.melnenia.mpossdk

import ru.melnenia.mpossdk.psp.PspCommand

internal class PspCommandExecutor(
    private val terminalFinishingExecutor: TerminalFinishingExecutor,
    private val logger: Logger
) {

    /**
     * Выполнение сообщения и обработка ошибок
     * определение необходимости остановить трансакцию оборудования ДО обращения к хосту
     */
    suspend fun <T> execute(
        command: PspCommand<T>,
        terminalFinishingStrategy: TerminalFinishingExecutor.Strategy
    ): T {
        logger.log("COMMAND >> ${command.javaClass.simpleName}")
        try {
            return command.execute()
        } catch (t: Throwable) {
            // MposException and IllegalStateException pass through unchanged. Any other throwable
            // is wrapped in IllegalStateException.
            val response = (if (t is MposException || t is IllegalStateException) {
                t
            } else {
                IllegalStateException(t)
            })
            // If finishing throws, that exception replaces the command's own.
            terminalFinishingExecutor.execute(
                terminalFinishingStrategy
            )
            throw response
        }
    }
}
