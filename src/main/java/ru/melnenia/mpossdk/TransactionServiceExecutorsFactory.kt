/*
 * Wires up the executors one transaction run needs, from the factories, repository, timeouts and
 * logger held here. createExecutors takes per-transaction parameters and optional suspend
 * callbacks, builds shared low-level pieces first, then the executors depending on them, and
 * returns them as TransactionServiceExecutors. Within one call, a single status callback caller,
 * terminal finishing executor, terminal command executor and PSP command executor are reused
 * wherever taken.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.Dispatchers

import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.psp.PspFailureTransactionRepository
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory

internal class TransactionServiceExecutorsFactory(
    private val terminalCommandFactory: TerminalCommandFactory,
    private val pspCommandFactory: PspCommandFactory,
    private val pspFailureTransactionRepository: PspFailureTransactionRepository,
    private val errorFactory: TransactionServiceErrorFactory,
    private val timeouts: TransactionServiceTimeouts,
    private val logger: Logger,
) {
    /**
     * Needs no transaction parameters or callbacks, so it works outside createExecutors; its
     * finishing executor gets StatusUpdatedCallbackCaller.DUMMY instead of a caller built from a
     * status callback.
     */
    fun createTerminalCommandExecutor(): TerminalCommandExecutor {
        return TerminalCommandExecutor(
            errorFactory,
            TerminalFinishingExecutor(
                terminalCommandFactory,
                timeouts,
                StatusUpdatedCallbackCaller.DUMMY
            ),
            logger
        )
    }

    /**
     * Each call builds a fresh set; any null callback is passed on as is to the executors that
     * take it.
     */
    fun createExecutors(
        transactionParameters: TransactionParameters,
        failureAutoCancellationCallback: (suspend (
            MposException,
            TransactionType,
            Long,
            String
        ) -> FailureAutoCancellationDecision)?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        statusUpdatedCallback: (suspend (ProcessingStatus) -> Unit)?,
    ): TransactionServiceExecutors {
        val transactionParametersValidationExecutor = TransactionParametersValidationExecutor(
            errorFactory,
            transactionParameters,
            failureAutoCancellationCallback,
            signOnScreenCallback
        )
        // Built once and handed to every executor below that takes a callback caller, so all of
        // them report through the same statusUpdatedCallback.
        val callbackExecutor: StatusUpdatedCallbackCaller =
            StatusUpdatedCallbackCallerImpl(statusUpdatedCallback, logger)
        // Shared by both command executors and several higher-level ones; building it first lets
        // them all receive this one instance.
        val terminalFinishingExecutor = TerminalFinishingExecutor(
            terminalCommandFactory,
            timeouts,
            callbackExecutor
        )
        val terminalCommandExecutor = TerminalCommandExecutor(
            errorFactory,
            terminalFinishingExecutor,
            logger
        )
        val pspCommandExecutor = PspCommandExecutor(terminalFinishingExecutor, logger)
        val terminalConfiguringExecutor = TerminalConfiguringExecutor(
            terminalCommandFactory,
            terminalCommandExecutor,
            timeouts,
            pspCommandFactory,
            pspCommandExecutor
        )
        // Gets the same auto-cancellation callback as the validation executor, plus
        // Dispatchers.Main.immediate, and reuses the shared PSP command executor and callback
        // caller.
        val lastFailureTransactionAutoCancellationExecutor =
            LastFailureTransactionAutoCancellationExecutor(
                failureAutoCancellationCallback,
                errorFactory,
                pspCommandFactory,
                pspCommandExecutor,
                pspFailureTransactionRepository,
                callbackExecutor,
                timeouts,
                Dispatchers.Main.immediate,
                logger
            )
        // The signOnScreen flag comes from transactionParameters while its callback arrives
        // separately; both reach this executor along with Dispatchers.Main.immediate.
        val signatureRequestingExecutor = SignatureRequestingExecutor(
            transactionParameters.signOnScreen,
            signOnScreenCallback,
            errorFactory,
            timeouts,
            terminalFinishingExecutor,
            Dispatchers.Main.immediate,
            logger
        )
        // The nested cancel executor is built from the same shared command, callback and finishing
        // instances, not its own copies.
        val applicationSelectionExecutor = ApplicationSelectionExecutor(
            selectEmvAppCallback,
            terminalCommandFactory,
            terminalCommandExecutor,
            errorFactory,
            timeouts,
            callbackExecutor,
            ApplicationSelectionExecutor.CancelSelectionExecutor(
                terminalCommandFactory,
                terminalCommandExecutor,
                timeouts,
                callbackExecutor,
                terminalFinishingExecutor
            ),
            logger
        )
        // The trailing literals 5 and 2000L are fixed here rather than taken from timeouts, so
        // changing them means editing this call.
        val pspTransactionExecutor = PspTransactionExecutor(
            pspCommandFactory,
            pspCommandExecutor,
            callbackExecutor,
            terminalFinishingExecutor,
            5,
            2000L
        )
        val transactionFinishingExecutor = TransactionFinishingExecutor(
            terminalCommandFactory,
            terminalCommandExecutor,
            timeouts,
            pspCommandFactory,
            pspCommandExecutor,
            terminalFinishingExecutor,
        )
        // Arguments are positional and follow the property order of TransactionServiceExecutors.
        return TransactionServiceExecutors(
            callbackExecutor,
            transactionParametersValidationExecutor,
            terminalCommandExecutor,
            pspCommandExecutor,
            terminalConfiguringExecutor,
            lastFailureTransactionAutoCancellationExecutor,
            signatureRequestingExecutor,
            applicationSelectionExecutor,
            pspTransactionExecutor,
            transactionFinishingExecutor
        )
    }
}
