/*
 * Public entry point of the feature: it builds the closing fragment and declares the callbacks the
 * host implements to leave the screen, including a success case that reports why the slip did not
 * print.
 */
package ru.melnenia.features.bankshiftclosing

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@Suppress("unused")
@PublicApi
object BankShiftClosingFeature {

    fun createFragment(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): Fragment {
        // Both flags pass straight to the fragment's factory.
        return BankShiftClosingFragment.create(autoStartModeOn, autoFinishModeOn)
    }

    @Suppress("unused")
    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()

        fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: PrintSlipErrorResult)
    }

    @PublicApi
    sealed class PrintSlipErrorResult {

        @PublicApi
        object ReceiptPrintingNotSupportsSimpleTextPrinting : PrintSlipErrorResult()

        @PublicApi
        data class PrintSlipErrorError(val exception: Throwable) : PrintSlipErrorResult()
    }
}
