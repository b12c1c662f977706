/*
 * Defines the public contract of the fiscalization feature: a caller builds Params, gets a
 * Fragment from createFragment and supplies a Coordinator that receives the outcome. A successful
 * fiscalization reports the fiscal document together with a separate PrintResult. Because
 * PrintResult has its own error cases, printing can fail while fiscalization still succeeds. A
 * failed fiscalization reports only an Error.
 */
package ru.melnenia.features.fiscalization

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.receiptprinters.exceptions.ReceiptPrinterExceptionBase
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

/**
 * Singleton holding the feature's public types; createFragment is its only function and delegates
 * to FiscalizationFragment.
 */
@PublicApi
object FiscalizationFeature {
    /**
     * Data class used to pass params to feature
     */
    @PublicApi
    data class Params(
        var requestGuid: String,
        var metadata: Map<String, String>?,
        var receiptParams: FCRegisterReceiptParams,
        var printReceipt: Boolean,
        var saleNumber: String?
    )

    /**
     * Feature error used by coordinator to determine result
     */
    @PublicApi
    sealed class Error {
        @PublicApi
        object RegistrarIsNotSet : Error()

        @PublicApi
        object FiscalShiftIsNotOpen : Error()

        @PublicApi
        object OperationIsNotSupportedByRegistrar : Error()

        @PublicApi
        object FiscalizationTimeoutError : Error()

        /**
         * Keeps the registrar driver's exception so the coordinator can inspect it, unlike
         * FiscalizationUndefinedError, which carries only a possibly null message.
         */
        @PublicApi
        data class FiscalizationError(val exception: FiscalRegistrarExceptionBase): Error()

        @PublicApi
        data class FiscalizationUndefinedError(val errorMessage: String?): Error()

        @PublicApi
        object FiscalizationCancellationError : Error()
    }

    /**
     * Receipt printing result passed to coordinator.
     */
    @PublicApi
    sealed class PrintResult {
        @PublicApi
        object NoPrintingRequired : PrintResult()

        @PublicApi
        object ReceiptNotContainPrintView : PrintResult()

        @PublicApi
        object PrintSuccessful : PrintResult()

        @PublicApi
        object ReceiptPrinterNotConnected : PrintResult()

        @PublicApi
        object ReceiptPrintingNotSupportedByReceiptPrinter : PrintResult()

        /**
         * Wraps the receipt printer driver's exception; PrintUndefinedError is the case with no
         * typed exception.
         */
        @PublicApi
        data class PrintError(val exception: ReceiptPrinterExceptionBase) : PrintResult()

        @PublicApi
        data class PrintUndefinedError(val errorMessage: String?) : PrintResult()

        @PublicApi
        object PrintCancellationError : PrintResult()

        @PublicApi
        object PrintTimeoutError : PrintResult()
    }

    /**
     * Create fragment to use this feature
     */
    fun createFragment(params: Params): Fragment = FiscalizationFragment.createFragment(params)

    /**
     * Fragment coordination interface.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        // Receives the registered document; the printing outcome arrives here even when it is an
        // error case.
        fun completeSuccessfully(fiscalDocument: IFiscalDocument, printResult: PrintResult)
        // No PrintResult is passed on this path, so a printing outcome is never reported after a
        // failed fiscalization.
        fun completeUnsuccessfully(error: Error)
    }
}
