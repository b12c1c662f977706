/*
 * Bundles, as read-only properties, the executors that
 * TransactionServiceExecutorsFactory.createExecutors builds for one transaction, so they travel
 * together; several of them share the same callback caller and finishing executor instances.
 */
package ru.melnenia.mpossdk

internal class TransactionServiceExecutors(
    val callbackExecutor: StatusUpdatedCallbackCaller,
    val transactionParametersValidationExecutor: TransactionParametersValidationExecutor,
    val terminalCommandExecutor: TerminalCommandExecutor,
    val pspCommandExecutor: PspCommandExecutor,
    val terminalConfiguringExecutor: TerminalConfiguringExecutor,
    val lastFailureTransactionAutoCancellationExecutor: LastFailureTransactionAutoCancellationExecutor,
    val signatureRequestingExecutor: SignatureRequestingExecutor,
    val applicationSelectionExecutor: ApplicationSelectionExecutor,
    val pspTransactionExecutor: PspTransactionExecutor,
    val transactionFinishingExecutor: TransactionFinishingExecutor
)
