/*
 * Runs one receipt fiscalization: on creation it starts an async fiscalize operation on the
 * default fiscal registrar and, on success, prints the receipt on the default receipt printer.
 * Each outcome is stored in `state`, which moves from Initial to InProgress and then to Successful
 * or Failed. The complete, fiscalize-later and repeat commands read that state to report to the
 * coordinator or to start again. A failed attempt keeps the last document seen before
 * fiscalization, so a retry passes it back into the next operation. Telemetry is logged for every
 * fiscalization result and for each print failure.
 */
package ru.melnenia.features.fiscalization

import androidx.lifecycle.MutableLiveData
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalRegistrarDuplicationSafety
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.BusyFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class FiscalizationViewModel(
    private val _params: FiscalizationFeature.Params,

    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,

    private val _fiscalizeOperationSuccessfulResultHandler: FiscalizeOperationSuccessfulResultHandler,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<FiscalizationFeature.Coordinator>(
) {
    /**
     * Only onFiscalizeCommand writes this, and the other commands act only on the Successful or
     * Failed values it leaves here.
     */
    val state: MutableLiveData<States> = MutableLiveData(States.Initial)

    /**
     * Fired only after a successful fiscalization, and only once `state` already holds the
     * Successful value.
     */
    val fiscalizationCompletedEvent: MutableLiveData<OneTimeEvent<Unit>> = MutableLiveData()

    val fiscalizeCommand: AsyncCommand by asyncCommand(::onFiscalizeCommand)

    val completeSuccessfullyCommand = Command(::onCompleteSuccessfullyCommand)
    val fiscalizeLaterCommand = Command(::onFiscalizeLaterCommand)
    val repeatCommand = Command(::onRepeatCommand)

    /**
     * Fiscalization starts as soon as the view model is built, with no user action needed.
     */
    init {
        fiscalizeCommand.execute()
    }

    private suspend fun onFiscalizeCommand() {
        val oldState = state.value

        // These two guards turn away a second run while one is in flight, and any run after
        // success, so a receipt is not fiscalized twice from one screen.
        if (oldState is States.InProgress) {
            return
        }
        if (oldState is States.Successful) {
            return
        }

        // This is null on the first run. After a failure it carries the document captured before
        // that attempt into the retry.
        val ifd = (oldState as? States.Failed)?.cachedLastDocumentBeforeFiscalization

        // This is set before the operation starts, so calls that arrive before a result is stored
        // stop at the guards above.
        state.value = States.InProgress

        // The registrar may be null. It is passed as is, and only the success branch below insists
        // on a non-null one.
        val fiscalRegistrar = _getDefaultFiscalRegistrarInteractor.execute()
        val operation = FiscalizeOperation(
            _params = _params,
            _fiscalRegistrar = fiscalRegistrar,
            _cachedLastDocumentBeforeFiscalization = ifd,
            _fiscalizeTimeoutInMs = FISCALIZE_TIMEOUT_IN_MS
        )

        val result = operation.start()

        logResult(result)

        state.value = when (result) {
            is FiscalizeOperation.Result.Successful -> {
                // The fiscal document is built from the registrar output before printing, so a
                // print failure cannot lose it.
                val fiscalDocument = _fiscalizeOperationSuccessfulResultHandler.handle(result.ifd, fiscalRegistrar)

                val receiptPrinter = _getDefaultReceiptPrinterInteractor.execute()

                // A null registrar here throws IllegalStateException through `error`, which ends
                // the success path.
                val printOperation = PrintOperation(
                    _params = _params,
                    _result = result.ifd,
                    _fiscalRegistrar = fiscalRegistrar ?: error("impossible"),
                    _receiptPrinter = receiptPrinter,
                    _printTimeoutInMs = PRINT_TIMEOUT_IN_MS
                )

                // A print failure does not make the state Failed. It travels inside Successful as
                // printResult.
                val printResult = printOperation.start()

                logPrintResult(result.ifd, printResult)

                States.Successful(
                    fiscalDocument = fiscalDocument,
                    printResult = printResult
                )
            }

            is FiscalizeOperation.Result.Failed -> {
                // Registrars with duplication safety are retried only when the outcome is unknown or the device was busy
                val canRetryOperation = when (fiscalRegistrar) {
                    is ISupportsFiscalRegistrarDuplicationSafety -> {
                        val error = result.error

                        // On a duplication-safe registrar, a FiscalizationError blocks repeat
                        // unless its exception is the unknown-result or busy kind. Any other error
                        // type allows repeat.
                        if (error is FiscalizationFeature.Error.FiscalizationError) {
                            (error.exception is UnknownResultFiscalRegistrarException) || (error.exception is BusyFiscalRegistrarException)
                        } else {
                            true
                        }
                    }
                    else -> true
                }

                // lastDocumentBeforeFiscalization is kept here so that the next run picks it up at
                // the cast above.
                States.Failed(
                    error = result.error,
                    cachedLastDocumentBeforeFiscalization = result.lastDocumentBeforeFiscalization,
                    allowRepeatCommand = canRetryOperation
                )
            }
        }

        // The event is set after `state`, so an observer reacting to it already sees the
        // Successful value.
        if (result is FiscalizeOperation.Result.Successful) {
            fiscalizationCompletedEvent.value = OneTimeEvent(Unit)
        }
    }

    /**
     * If the state is not Successful, this does nothing.
     */
    private fun onCompleteSuccessfullyCommand() {
        (state.value as? States.Successful)?.let {
            coordinator.completeSuccessfully(it.fiscalDocument, it.printResult)
        }
    }

    /**
     * This reuses the same command, so the guards in onFiscalizeCommand make it a no-op while a
     * run is in progress or after success.
     */
    private fun onRepeatCommand() {
        fiscalizeCommand.execute()
    }

    /**
     * The coordinator is told of the failure only from a Failed state. Otherwise this does
     * nothing.
     */
    private fun onFiscalizeLaterCommand() {
        (state.value as? States.Failed)?.let {
            coordinator.completeUnsuccessfully(it.error)
        }
    }

    private fun logResult(result: FiscalizeOperation.Result) {
        when (result) {
            is FiscalizeOperation.Result.Successful -> {
                _logEventInteractor.execute(
                    FiscalizationEvents.FiscalizationSuccess(
                        fiscalDocumentForm = result.ifd.fiscalDocumentForm,
                        fiscalDocumentNumber = result.ifd.fiscalDocumentNumber,
                        operationType = _params.receiptParams.operationType
                    )
                )
            }
            is FiscalizeOperation.Result.Failed -> {
                // Fields that the error kind does not supply stay as empty strings, so a failure
                // event never carries nulls.
                var exceptionTypeSimpleName = ""
                var errorCode = ""
                var errorMessage = ""
                var exceptionLogs = ""

                when (val error = result.error) {
                    is FiscalizationFeature.Error.FiscalizationError -> {
                        exceptionTypeSimpleName = error.exception.javaClass.simpleName
                        errorCode = error.exception.code ?: ""
                        errorMessage = error.exception.message ?: ""
                        exceptionLogs = error.exception.logs ?: ""
                    }
                    is FiscalizationFeature.Error.FiscalizationUndefinedError -> {
                        // The type name comes from the error wrapper itself, not from an
                        // exception, because this kind carries only a message.
                        exceptionTypeSimpleName = result.error.javaClass.simpleName
                        errorMessage = error.errorMessage ?: ""
                    }
                    else -> {
                        // For any other error kind, only the type name is logged. Code, message
                        // and logs stay empty.
                        exceptionTypeSimpleName = result.error.javaClass.simpleName
                    }
                }

                _logEventInteractor.execute(
                    FiscalizationEvents.FiscalizationFailure(
                        errorType = exceptionTypeSimpleName,
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                        errorLogs = exceptionLogs,
                        operationType = _params.receiptParams.operationType,
                        inputData = _params.receiptParams
                    )
                )
            }
        }
    }

    /**
     * Only print failures produce an event. The document number ties each failure to the receipt
     * that was already fiscalized.
     */
    private fun logPrintResult(ifd: IFD, result: FiscalizationFeature.PrintResult) {
        when (result) {
            is FiscalizationFeature.PrintResult.PrintSuccessful,
            is FiscalizationFeature.PrintResult.ReceiptPrinterNotConnected,
            is FiscalizationFeature.PrintResult.NoPrintingRequired -> {
                // ignored
            }
            is FiscalizationFeature.PrintResult.PrintError -> {
                val exceptionTypeSimpleName: String
                val errorCode: String
                val errorMessage: String
                val exceptionLogs: String

                // Null code, message or logs on the printer exception become empty strings.
                exceptionTypeSimpleName = result.exception.javaClass.simpleName
                errorCode = result.exception.code ?: ""
                errorMessage = result.exception.message ?: ""
                exceptionLogs = result.exception.logs ?: ""

                _logEventInteractor.execute(
                    FiscalizationEvents.PrintReceiptFailure(
                        fiscalDocumentNumber = ifd.fiscalDocumentNumber,
                        errorType = exceptionTypeSimpleName,
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                        errorLogs = exceptionLogs,
                    )
                )
            }
            is FiscalizationFeature.PrintResult.PrintUndefinedError -> {
                // This kind carries no exception, so the wrapper's class name is logged and code
                // and logs are sent empty.
                val exceptionTypeSimpleName = result.javaClass.simpleName
                val errorMessage = result.errorMessage ?: ""

                _logEventInteractor.execute(
                    FiscalizationEvents.PrintReceiptFailure(
                        fiscalDocumentNumber = ifd.fiscalDocumentNumber,
                        errorType = exceptionTypeSimpleName,
                        errorCode = "",
                        errorMessage = errorMessage,
                        errorLogs = "",
                    )
                )
            }
            else -> {
                // Any other print result kind logs just its class name.
                _logEventInteractor.execute(
                    FiscalizationEvents.PrintReceiptFailure(
                        fiscalDocumentNumber = ifd.fiscalDocumentNumber,
                        errorType = result.javaClass.simpleName,
                        errorCode = "",
                        errorMessage = "",
                        errorLogs = "",
                    )
                )
            }
        }
    }

    /**
     * Back does nothing here, so the screen is left only through the complete or fiscalize-later
     * commands.
     */
    override fun onGoBackCommand() {

    }

    companion object {
        /**
         * The fiscalize operation gets 180 000 ms (3 minutes) and the print operation 30 000 ms.
         */
        private const val FISCALIZE_TIMEOUT_IN_MS = 180_000L

        private const val PRINT_TIMEOUT_IN_MS = 30_000L
    }
}
