/*
 * Drives a screen that prints a copy of a sale's first fiscal document, either on the default
 * fiscal registrar or, for documents carrying a print view, on the default receipt printer when
 * the registrar can't be used. initCommand must run before printCommand: it fetches and caches the
 * document, chooses the printing method and moves state to ready or to an error state.
 * printCommand reuses the cached document and chosen method, reports progress through the state
 * and error LiveData, and logs success or failure events. Cancel and back leave through the
 * coordinator, while continue completes it.
 */
package ru.melnenia.features.printfiscaldoccopynew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withTimeout
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.core.exceptions.GenericLocalizableException
import ru.melnenia.core.exceptions.IncompatibleDeviceException
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.GetFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.FISCAL_DOC_COPY_IS_READY_TO_BE_PRINTED
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.FISCAL_DOC_COPY_PRINTED
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.FISCAL_DOC_COPY_PRINTING_REQUEST
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.FISCAL_DOC_COPY_PRINT_ERROR
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL_ERROR
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL_FISCAL_DOC_COPY_IS_NOT_SUPPORTED_ERROR
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL_RECEIPT_PRINTER_NOT_FOUND_ERROR
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL_RECEIPT_PRINTING_IS_NOT_SUPPORTED_ERROR
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalCopyState.INITIAL_REGISTRAR_NOT_FOUND_ERROR
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleReceiptPrinting
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptBase

class PrintFiscalDocCopyViewModel(
    private val saleGuid: String,
    private val sessionGuid: String,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getSaleSessionsInteractor: IGetSaleSessionInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getFiscalRegistrarInteractor: GetFiscalRegistrarInteractor,
    private val getFiscalDocumentInteractor: GetFiscalDocumentInteractor,
    private val logEventInteractor: LogEventInteractor,
) : BaseViewModel<PrintFiscalDocCopyFeature.Coordinator>() {
    /**
     * Set by the first successful getFiscalDocument call and reused by all later calls, logError
     * included; a failed fetch leaves it null, so the next call fetches again.
     */
    private var cachedFiscalDocument: FiscalDocumentBase<*, *>? = null

    var employee: Employee? = null

    private val _state = MutableLiveData<PrintFiscalCopyState>(INITIAL())
    val state: LiveData<PrintFiscalCopyState> = _state

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    val printCommand: AsyncCommand by asyncCommand(::onPrintCommand)

    val continueCommand: Command = Command({ onContinueCommand() })
    val cancelCommand: Command = Command({ onCancelCommand() })

    /**
     * Stays UNDEFINED until onInitCommand succeeds; tryPrint raises an error if printing is
     * attempted while it is still UNDEFINED.
     */
    private var printingMethod = PrintingMethod.UNDEFINED

    private suspend fun onInitCommand() {
        try {
            printingMethod = definePrintingMethod()
        } catch (exception: Exception) {
            logError(exception)
            // The capability checks throw ExceptionWithState with a ready-made state whose only
            // action is cancel; any other exception, such as a registration number mismatch,
            // becomes INITIAL_ERROR, which offers a retry through initCommand.
            val errorState = if (exception is ExceptionWithState) {
                exception.state
            } else {
                // error here is the error LiveData property, which receives the exception just
                // after the state is set.
                INITIAL_ERROR(
                    error = error,
                    mainClick = { initCommand.execute() },
                    secondClick = { cancelCommand.execute() },
                )
            }
            _state.value = errorState
            _error.value = exception
            return
        }
        // The employee is loaded only after a printing method is chosen; a missing employee or
        // name is shown as "-".
        employee = getCurrentEmployeeInteractor.execute()

        (employee?.name ?: "-").let {
            _state.value = FISCAL_DOC_COPY_IS_READY_TO_BE_PRINTED(
                mainClick = { printCommand.execute() },
                secondClick = { cancelCommand.execute() },
                name = it,
            )
        }
    }

    /**
     * Without a print view, only the registrar can print, so its check failure propagates. With a
     * print view, any registrar failure is swallowed and the receipt printer is checked instead.
     * Example: the document came from registrar A while the default registrar reports B, so
     * IncompatibleDeviceException triggers the fallback, and if no receipt printer exists, the
     * printer-not-found state propagates.
     */
    private suspend fun definePrintingMethod(): PrintingMethod {
        val document = getFiscalDocument()

        if (!hasPrintView(document)) {
            checkPossibilityForPrintByFiscalRegister()
            return PrintingMethod.BY_FISCAL_REGISTRAR
        } // if hasPrintView(document) == true

        // A document with a print view can fall back to the receipt printer
        try {
            checkPossibilityForPrintByFiscalRegister()
        } catch (exception: Exception) {
            checkPossibilityForPrintByReceiptPrinter()
            return PrintingMethod.BY_RECEIPT_PRINTER
        }
        return PrintingMethod.BY_FISCAL_REGISTRAR
    }

    private suspend fun getFiscalDocument(): FiscalDocumentBase<*, *> {
        cachedFiscalDocument?.let { return it }

        // Uses the first fiscal document of the sale; first() throws on an empty list, and a null
        // session or guid makes the non-null cast fail.
        return (getSaleSessionsInteractor(sessionGuid, saleGuid)
            ?.fiscalDocuments
            ?.first()
            ?.guid
            ?.let { getFiscalDocumentInteractor.execute(it) } as FiscalDocumentBase<*, *>)
            .also { cachedFiscalDocument = it }
    }

    private suspend fun checkPossibilityForPrintByFiscalRegister() {
        val registrar = getDefaultFiscalRegistrarInteractor.execute()
            ?: throw ExceptionWithState(INITIAL_REGISTRAR_NOT_FOUND_ERROR({ cancelCommand.execute() }))
        // The registrar must implement both interfaces, and a missing one gives the same
        // not-supported state.
        if (registrar !is ISupportsPrintingOfArchivedFiscalDocument) {
            throw ExceptionWithState(INITIAL_FISCAL_DOC_COPY_IS_NOT_SUPPORTED_ERROR({ cancelCommand.execute() }))
        }
        if (registrar !is ISupportsGettingOfRegistrarStatus) {
            throw ExceptionWithState(INITIAL_FISCAL_DOC_COPY_IS_NOT_SUPPORTED_ERROR({ cancelCommand.execute() }))
        }

        val fiscalDocument = getFiscalDocument()

        // Registration number of the registrar that issued the document, looked up by its guid; a
        // null anywhere in the chain raises a localized error.
        val fdRegistrarRegNumber = fiscalDocument
            .fiscalRegistrar
            ?.guid
            ?.let { getFiscalRegistrarInteractor.execute(it) }
            ?.registrationNumber 
            ?: throw GenericLocalizableException(ru.melnenia.core.R.string.document_empty_kkt_number_error)
        // Queried from the device itself and compared with the document's number, so a copy is
        // only requested from the registrar that issued it.
        val defaultPrinterRegNumber = registrar.getFiscalRegistrarStatus().fiscalRegistrarRegistrationNumber
            ?: throw GenericLocalizableException(ru.melnenia.core.R.string.no_number_of_default_fiscal_registrar_error)

        if (defaultPrinterRegNumber != fdRegistrarRegNumber) {
            throw IncompatibleDeviceException(ru.melnenia.core.R.string.unsupported_fiscal_registrar_error)
        }
    }

    /**
     * Only the printer's presence and capability are checked here; the print view itself is
     * confirmed earlier by hasPrintView.
     */
    private fun checkPossibilityForPrintByReceiptPrinter() {
        val printer = getDefaultReceiptPrinterInteractor.execute()
            ?: throw ExceptionWithState(INITIAL_RECEIPT_PRINTER_NOT_FOUND_ERROR({ cancelCommand.execute() }))
        if (printer !is ISupportsSimpleReceiptPrinting) {
            throw ExceptionWithState(INITIAL_RECEIPT_PRINTING_IS_NOT_SUPPORTED_ERROR({ cancelCommand.execute() }))
        }
    }

    private suspend fun onPrintCommand() {
        try {
            // The printing state is shown before the document is fetched, so a slow fetch already
            // shows progress.
            _state.value = FISCAL_DOC_COPY_PRINTING_REQUEST()
            val document = getFiscalDocument()
            tryPrint(document)

            (employee?.name ?: "-").let {
                _state.value = FISCAL_DOC_COPY_PRINTED(
                    mainClick = { continueCommand.execute() },
                    name = it,
                )
            }
            logEventInteractor.execute(PrintFiscalDocEvents.FiscalDocCopyPrintingSuccess(sessionGuid, document.number))
        } catch (exception: Exception) {
            logError(exception)

            // On failure, the main action cancels and the second action retries printing.
            _state.value = FISCAL_DOC_COPY_PRINT_ERROR(
                error = error,
                mainClick = { cancelCommand.execute() },
                secondClick = { printCommand.execute() }
            )
            _error.value = exception
        }
    }

    /**
     * The casts rely on the checks done during init, though the default devices are fetched again
     * here. The timeouts are 60 s for the registrar and 30 s for the printer; a timeout throws an
     * exception that onPrintCommand catches like any other failure.
     */
    private suspend fun tryPrint(fiscalDocument: FiscalDocumentBase<*, *>) = when (printingMethod) {
        PrintingMethod.UNDEFINED -> error("impossible - printing when not inited")

        PrintingMethod.BY_FISCAL_REGISTRAR -> {
            val registrar = getDefaultFiscalRegistrarInteractor.execute() as ISupportsPrintingOfArchivedFiscalDocument
            withTimeout(60_000) {
                registrar.printCopyOfFiscalDocument(fiscalDocument.number)
            }
        }
        PrintingMethod.BY_RECEIPT_PRINTER -> {
            val printer = getDefaultReceiptPrinterInteractor.execute() as ISupportsSimpleReceiptPrinting
            // This cast holds on this path because hasPrintView has already confirmed that sources
            // is an FDReceiptBase.
            val receipt = fiscalDocument.sources as FDReceiptBase<*>
            withTimeout(30_000) {
                val printView = receipt.printView ?: error("impossible - missing printView")
                // A null QR code is sent as an empty string, and the footer is always empty.
                printer.printSimpleReceipt(
                    body = printView,
                    qrCode = receipt.qrCode.orEmpty(),
                    footer = ""
                )
            }
        }
    }

    /**
     * The state's class name becomes the exception message, which logError records in the failure
     * event.
     */
    private class ExceptionWithState(val state: PrintFiscalCopyState) : Exception(state.javaClass.name)

    private fun onCancelCommand() {
        coordinator.goBack()
    }

    private fun onContinueCommand() {
        coordinator.completeSuccessfully()
    }

    companion object {
        /**
         * Logged as the document number when the document cannot be fetched while logging a
         * failure.
         */
        const val DEFAULT_NUMBER = -1
    }

    /**
     * System back behaves the same as cancel.
     */
    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private fun hasPrintView(fiscalDocumentBase: FiscalDocumentBase<*, *>): Boolean {
        val receipt = fiscalDocumentBase.sources

        // Returns false when sources is not a receipt or its printView is null, empty or
        // whitespace only.
        if(receipt !is FDReceiptBase<*>) return false
        if(receipt.printView.isNullOrBlank()) return false

        return true
    }

    private suspend fun logError(exception: Exception) {
        // This may trigger the document fetch itself; any failure there is replaced by
        // DEFAULT_NUMBER so logging still happens.
        val fDNumber = try {
            getFiscalDocument().number
        } catch (t: Exception) {
            DEFAULT_NUMBER
        }
        logEventInteractor.execute(PrintFiscalDocEvents.FiscalDocCopyPrintingFailure(sessionGuid, fDNumber, exception.message ?: ""))
    }

    /**
     * Chosen once by definePrintingMethod and read by tryPrint.
     */
    private enum class PrintingMethod {
        UNDEFINED,
        BY_FISCAL_REGISTRAR,
        BY_RECEIPT_PRINTER,
    }
}
