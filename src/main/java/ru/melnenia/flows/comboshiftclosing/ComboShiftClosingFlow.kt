/*
 * Public entry point of the combined shift-closing flow. createFragment builds the flow fragment
 * from the two mode flags, and the host supplies a Coordinator that receives the outcome
 * callbacks. PrintSlipErrorResult tells the host why a slip failed to print after the shift was
 * closed.
 */
package ru.melnenia.flows.comboshiftclosing

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ComboShiftClosingFlow {

    fun createFragment(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): Fragment =
        ComboShiftClosingFlowFragment.create(autoStartModeOn, autoFinishModeOn)

    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * Закрытие смены пропущено во внутреннем [FiscalShiftClosingFeature.Coordinator].
         */
        fun completeByPassing()

        /**
         * Комбо-процесс закрытия смены окончен!
         */
        fun completeSuccessfully()

        /**
         * Процесс закрытия смены окончен, но при этом произошла ошибка печати слипа.
         */
        fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: PrintSlipErrorResult)

        // Called when the user backs out of either the fiscal step or the bank step.
        fun goBack()
    }

    @PublicApi
    sealed class PrintSlipErrorResult {

        @PublicApi
        object ReceiptPrintingNotSupportsSimpleTextPrinting : PrintSlipErrorResult()

        @PublicApi
        data class PrintSlipError(val exception: Throwable) : PrintSlipErrorResult()

    }

}
