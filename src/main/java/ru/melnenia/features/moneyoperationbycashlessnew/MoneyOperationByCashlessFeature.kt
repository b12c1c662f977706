/*
 * Public entry point that builds the cashless operation fragment in payment or refund mode and
 * defines the Coordinator callbacks the host implements. Both factory methods pack their arguments
 * into MoneyOperationByCashlessViewModel.Params for MoneyOperationByCashlessFragment.newInstance.
 * They differ only in OperationType and in the number of payment parts.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MoneyOperationByCashlessFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()

        fun completeRefundDespiteError()

        fun onBack()
    }

    /**
     * Payment mode takes a single payment part and wraps it in a one-element list, giving Params
     * the same shape as in refund mode.
     */
    fun createFeatureInPaymentMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String
    ): Fragment = MoneyOperationByCashlessFragment.newInstance(
        MoneyOperationByCashlessViewModel.Params(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid,
            paymentPartGuids = listOf(paymentPartGuid),
            operationType = MoneyOperationByCashlessViewModel.Params.OperationType.Payment
        )
    )

    fun createFeatureInRefundMode(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuids: List<String>
    ): Fragment = MoneyOperationByCashlessFragment.newInstance(
        MoneyOperationByCashlessViewModel.Params(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid,
            paymentPartGuids = paymentPartGuids,
            operationType = MoneyOperationByCashlessViewModel.Params.OperationType.Refund
        )
    )
}
