/*
 * Drives one card payment from start to finish by chaining per-call executors in a fixed order.
 * The order is validation, PSP authentication, terminal connection and configuration, card
 * reading, optional signature, PSP transaction and finishing. The PSP auth response and the
 * terminal serial number obtained early are threaded into later steps, so those steps cannot be
 * reordered freely. Each public operation runs inside busyStateManager.manageBusyState, and the
 * busy flag is read from that same manager.
 */
package ru.melnenia.mpossdk

import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspAuthCommandFactory
import ru.melnenia.mpossdk.terminal.StartTransactionProcessingStatus
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

internal class TransactionServiceImpl internal constructor(
    private val busyStateManager: BusyStateManager,
    private val transactionServiceExecutorsFactory: TransactionServiceExecutorsFactory,
    private val pspAuthCommandFactory: PspAuthCommandFactory,
    private val terminalCommandFactory: TerminalCommandFactory,
    private val timeouts: TransactionServiceTimeouts,
    private val settingsService: SettingsService
): TransactionService
{
    // Settings are actualized on construction, so reads through settings see actualized values
    // before any transaction runs.
    init {
        settingsService.actualize()
    }

    override val busy: Boolean get() {
        return busyStateManager.busy
    }

    override suspend fun clearLocalCache() = busyStateManager.manageBusyState {
        transactionServiceExecutorsFactory.createTerminalCommandExecutor()
            .execute(
                command = terminalCommandFactory.clearLocalCache(),
                timeout = timeouts.clearLocalCacheTerminalCommand
            )
        // Re-actualizes settings only after the terminal cache clear has returned, so settings are
        // reloaded against the cleared state.
        settingsService.actualize()
    }

    override suspend fun startTransaction(
        credentials: Credentials,
        transactionParameters: TransactionParameters,
        failureAutoCancellationCallback: (suspend (exception: MposException, transactionType: TransactionType, amount: Long, registeredAt: String) -> FailureAutoCancellationDecision)?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        statusUpdatedCallback: suspend (ProcessingStatus) -> Unit
    ): Transaction = busyStateManager.manageBusyState {

        // A fresh set of executors is built on each call, bound to this call's parameters and
        // callbacks.
        val executors = transactionServiceExecutorsFactory.createExecutors(
            transactionParameters,
            failureAutoCancellationCallback,
            signOnScreenCallback,
            selectEmvAppCallback,
            statusUpdatedCallback
        )

        executors.callbackExecutor.call(ProcessingStatus.PRELIMINARY_CHECK)
        // Validation runs before any PSP or terminal traffic, so invalid parameters fail without
        // network or device work.
        executors.transactionParametersValidationExecutor.execute()

        val pspPartialAuthResponse = executors.pspCommandExecutor.execute(
            command = pspAuthCommandFactory.createPspAuthCommand(credentials),
            terminalFinishingStrategy = TerminalFinishingExecutor.Strategy.NO_TERMINAL_COMMANDS
        )
        // Receives the auth response, so any auto-cancellation step for an earlier failed
        // transaction runs before this payment touches the terminal.
        executors.lastFailureTransactionAutoCancellationExecutor.execute(pspPartialAuthResponse)

        executors.callbackExecutor.call(ProcessingStatus.CONNECTING)
        executors.terminalCommandExecutor.execute(terminalCommandFactory.connect(), timeouts.connectTerminalCommand)

        executors.callbackExecutor.call(ProcessingStatus.CONNECTED)
        executors.callbackExecutor.call(ProcessingStatus.CONFIGURING)
        // The serial number is reused later by configuring, the PSP transaction and finishing.
        val terminalSerialNumber: TerminalSerialNumber = executors.terminalCommandExecutor.execute(terminalCommandFactory.getSerialNumber(), timeouts.getSerialNumberTerminalCommand)
        val pspUnconfiguredTerminalInformation = executors.terminalConfiguringExecutor.execute(pspPartialAuthResponse, terminalSerialNumber)

        // Terminal status updates during card waiting are forwarded to the caller's
        // statusUpdatedCallback as ProcessingStatus values.
        val terminalTransactionData: TerminalTransactionData = with (executors.terminalCommandExecutor.execute(
            terminalCommandFactory.startTransaction(pspUnconfiguredTerminalInformation, transactionParameters.amount, { startTransactionProcessingStatus ->
                executors.callbackExecutor.call(startTransactionProcessingStatus.toProcessingStatus())
            }, timeouts.cardWaiting),
            timeouts.startTransactionTerminalCommand
        ))
        {
            // The terminal either returns card data directly or asks for application selection,
            // which is resolved into TerminalTransactionData by its executor.
            when (this) {
                is StartTransactionResponse.PspRequest -> this.terminalTransactionData

                is StartTransactionResponse.ApplicationSelection -> {
                    executors.applicationSelectionExecutor.execute(pspUnconfiguredTerminalInformation, this)
                }
            }
        }

        // The cardholder verification result decides whether a signature is collected, and
        // signatureData is passed to the PSP step as is.
        val signatureData = executors.signatureRequestingExecutor.requestSignatureIfNeed(terminalTransactionData.cvmResult)

        val pspTransactionResponse = executors.pspTransactionExecutor.execute(
            sessionToken = pspPartialAuthResponse,
            serialNumber = terminalSerialNumber,
            transactionParameters = transactionParameters,
            terminalTransactionData = terminalTransactionData,
            signature = signatureData
        )

        executors.transactionFinishingExecutor.execute(
            pspPartialAuthResponse,
            terminalSerialNumber,
            pspUnconfiguredTerminalInformation,
            terminalTransactionData.interactionMethod,
            pspTransactionResponse
        )

        // The last expression of the block, so the returned Transaction comes from the PSP
        // response rather than from the terminal.
        pspTransactionResponse.transaction
    }

    // The when has no else branch, so adding a StartTransactionProcessingStatus value fails
    // compilation until it is mapped here.
    private fun StartTransactionProcessingStatus.toProcessingStatus(): ProcessingStatus {
        return when (this) {
            StartTransactionProcessingStatus.WAITING_CARD -> ProcessingStatus.WAITING_CARD

            StartTransactionProcessingStatus.PLEASE_SEE_PHONE -> ProcessingStatus.PLEASE_SEE_PHONE

            StartTransactionProcessingStatus.TERMINAL_PROCESSING -> ProcessingStatus.TERMINAL_PROCESSING
        }
    }

    // Both get and set go straight to settingsService without caching, so a write is visible on
    // the next read only through that service.
    override var settings: Map<String, String>
        get() {
            return settingsService.settings
        }
        set(value) {
            settingsService.settings = value
        }
}
