/*
 * Public entry point that creates the quick-payments fragment for either a payment or a refund. It
 * packs the caller's arguments into MoneyOperationByQuickPaymentsParams, with the operation type
 * fixed by the factory method used. The host learns the outcome through the Coordinator callbacks,
 * whose error paths carry a QuickPaymentsExceptionBase. FeatureQuickPaymentsException is one such
 * error and carries a Type value.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase
import ru.melnenia.periphery.models.quickpayments.QPTransaction

@PublicApi
object MoneyOperationByQuickPaymentsFeature {

    /**
     * Payment only: QR lifetime and QR icon are passed through here. The metadata is copied into a
     * new mutable map, so later changes by the caller do not reach the fragment.
     */
    fun createPaymentTransactionFragment(
        totalSum: Money,
        requestGuid: String,
        purpose: String,
        metadata: Map<String, String>? = null,
        qrTtl: Int? = null,
        autoFailureFinish: Boolean = false,
        @DrawableRes qrCodeIcon: Int
    ): Fragment {
        return MoneyOperationByQuickPaymentsFragment.createFragment(
            params = MoneyOperationByQuickPaymentsParams(
                transactionType = QuickPaymentsOperationTypes.PAYMENT,
                totalSum = totalSum,
                requestGuid = requestGuid,
                purpose = purpose,
                metadata = metadata?.toMutableMap(),
                autoFailureFinish = autoFailureFinish,
                qrTtl = qrTtl,
                qrCodeIcon = qrCodeIcon
            )
        )
    }

    /**
     * A refund requires the original QPTransaction. Purpose, QR lifetime and icon are always null.
     * `completeRefundByError` is stored as `isRefundByErrorCompletionAvailable`.
     */
    fun createRefundTransactionFragment(
        totalSum: Money,
        qpTransaction: QPTransaction,
        requestGuid: String,
        metadata: Map<String, String>? = null,
        autoFailureFinish: Boolean = false,
        completeRefundByError: Boolean = false
    ): Fragment {
        return MoneyOperationByQuickPaymentsFragment.createFragment(
            params = MoneyOperationByQuickPaymentsParams(
                transactionType = QuickPaymentsOperationTypes.REFUND,
                totalSum = totalSum,
                qpTransaction = qpTransaction,
                requestGuid = requestGuid,
                purpose = null,
                metadata = metadata?.toMutableMap(),
                autoFailureFinish = autoFailureFinish,
                qrTtl = null,
                qrCodeIcon = null,
                isRefundByErrorCompletionAvailable = completeRefundByError
            )
        )
    }


    /**
     * The base class receives two nulls and an empty string, so callers tell these errors apart
     * only by `type`.
     */
    @PublicApi
    class FeatureQuickPaymentsException(
        val type: Type
    ) : QuickPaymentsExceptionBase(null, null, "") {
        @PublicApi
        enum class Type {
            DefaultTerminalIsNotDefined,
            PaymentOperationsAreNotSupported,
            RefundOperationsAreNotSupported
        }
    }


    /**
     * Implemented by the host to receive the result: the completed transaction on success, or a
     * QuickPaymentsExceptionBase on the two error paths.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete(quickPaymentsTransaction: QuickPaymentsTransaction)
        fun onBackWithError(error: QuickPaymentsExceptionBase)
        fun completeRefundDespiteError(error: QuickPaymentsExceptionBase)
    }
}
