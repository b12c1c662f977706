/*
 * Exposes the post-processing screen to other features. A caller picks one of three parameter
 * shapes, and createFragment flattens it into a single view-model Params that the fragment carries
 * in its arguments. When the screen finishes, it calls back into the Coordinator, which has one
 * exit for each outcome.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.UnknownResultQuickPaymentsException

@PublicApi
object QuickPaymentPostProcessingFeature {

    /**
     * The mapping works as follows. CompleteParams is the only case that passes transactionGuid
     * and no error. Each error case passes no transactionGuid and sets exactly one of
     * isRefundDespiteError or isBackWithError. The exception is reduced to one boolean that
     * records whether it is an UnknownResultQuickPaymentsException, so no other detail from it
     * reaches the screen.
     */
    fun createFragment(params: BaseParams): Fragment = QuickPaymentPostProcessingFragment.newInstance(
        when (params) {
            is BaseParams.CompleteParams -> QuickPaymentPostProcessingViewModel.Params(
                sessionGuid = params.sessionGuid,
                saleGuid = params.saleGuid,
                paymentPartGuid = params.paymentPartGuid,
                transactionGuid = params.transactionGuid,
            )

            is BaseParams.RefundDespiteErrorParams -> QuickPaymentPostProcessingViewModel.Params(
                sessionGuid = params.sessionGuid,
                saleGuid = params.saleGuid,
                paymentPartGuid = params.paymentPartGuid,
                isRefundDespiteError = true,
                error = QuickPaymentPostProcessingViewModel.Params.Error(
                    isUnknownResultQuickPaymentsException = params.error is UnknownResultQuickPaymentsException
                ),
            )

            is BaseParams.BackWithErrorParams -> QuickPaymentPostProcessingViewModel.Params(
                sessionGuid = params.sessionGuid,
                saleGuid = params.saleGuid,
                paymentPartGuid = params.paymentPartGuid,
                isBackWithError = true,
                error = QuickPaymentPostProcessingViewModel.Params.Error(
                    isUnknownResultQuickPaymentsException = params.error is UnknownResultQuickPaymentsException
                ),
            )
        }
    )

    /**
     * The host implements this coordinator. The fragment looks it up on its parent fragment if
     * there is one, and otherwise on its activity.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeOnBackWithError()
        fun completeRefundDespiteError()
        fun completeSuccessfully()
    }

    /**
     * Because the class is sealed, the when in createFragment stays exhaustive. A new subclass
     * will not compile there until it is mapped.
     */
    @PublicApi
    sealed class BaseParams {
        @PublicApi
        class CompleteParams(
            val saleGuid: String,
            val sessionGuid: String,
            val paymentPartGuid: String,
            val transactionGuid: String,
        ) : BaseParams()

        @PublicApi
        class RefundDespiteErrorParams(
            val saleGuid: String,
            val sessionGuid: String,
            val paymentPartGuid: String,
            val error: QuickPaymentsExceptionBase,
        ) : BaseParams()

        @PublicApi
        class BackWithErrorParams(
            val saleGuid: String,
            val sessionGuid: String,
            val paymentPartGuid: String,
            val error: QuickPaymentsExceptionBase,
        ) : BaseParams()
    }
}
