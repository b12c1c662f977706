/*
 * Public entry point that turns a card payment, refund or cancellation request into a ready
 * fragment. Each factory packs its arguments into MoneyOperationByCardParams with a fixed
 * operation type, then hands them to either the new-design or the legacy fragment's
 * createFragment, chosen by useNewDesign. Outcomes are reported through the Coordinator interface,
 * and feature-level failures can be expressed as FeaturePaymentTerminalException, told apart by
 * its Type.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

@PublicApi
object MoneyOperationByCardFeature {

    /**
     * Builds a PAYMENT operation. No primaryTransaction or refund-by-error flag is passed, so both
     * keep whatever defaults MoneyOperationByCardParams declares.
     */
    fun createPaymentTransactionFragment(
        requestGuid: String?,
        totalSum: Money,
        additionalAttributes: List<PTAdditionalAttribute>?,
        metadata: Map<String, String>?,
        autoFailureFinish: Boolean,
        printSlip: Boolean,
        useNewDesign: Boolean = false
    ): Fragment {
        val params = MoneyOperationByCardParams(
            requestGuid = requestGuid,
            cardTransactionType = CardOperationType.PAYMENT,
            totalSum = totalSum,
            additionalAttributes = additionalAttributes,
            metadata = metadata,
            autoFailureFinish = autoFailureFinish,
            printSlip = printSlip
        )

        // useNewDesign defaults to false, so callers that omit it get the legacy fragment; all
        // three factories share this switch.
        return if (useNewDesign) {
            MoneyOperationByCardFragmentNew.createFragment(params)
        } else {
            MoneyOperationByCardFragmentLegacy.createFragment(params)
        }
    }

    /**
     * Builds a REFUND against primaryTransaction; it is the only factory that forwards
     * isRefundByErrorCompletionAvailable.
     */
    fun createRefundTransactionFragment(
        requestGuid: String?,
        totalSum: Money,
        primaryTransaction: PTTransaction?,
        additionalAttributes: List<PTAdditionalAttribute>?,
        metadata: Map<String, String>?,
        autoFailureFinish: Boolean,
        printSlip: Boolean,
        isRefundByErrorCompletionAvailable: Boolean,
        useNewDesign: Boolean = false
    ): Fragment {
        val params = MoneyOperationByCardParams(
            requestGuid = requestGuid,
            cardTransactionType = CardOperationType.REFUND,
            totalSum = totalSum,
            additionalAttributes = additionalAttributes,
            primaryTransaction = primaryTransaction,
            metadata = metadata,
            autoFailureFinish = autoFailureFinish,
            printSlip = printSlip,
            isRefundByErrorCompletionAvailable = isRefundByErrorCompletionAvailable
        )

        return if (useNewDesign) {
            MoneyOperationByCardFragmentNew.createFragment(params)
        } else {
            MoneyOperationByCardFragmentLegacy.createFragment(params)
        }
    }

    /**
     * Builds a CANCELLATION against primaryTransaction with the same arguments as a refund, minus
     * the refund-by-error flag.
     */
    fun createCancelTransactionFragment(
        requestGuid: String?,
        totalSum: Money,
        primaryTransaction: PTTransaction?,
        additionalAttributes: List<PTAdditionalAttribute>?,
        metadata: Map<String, String>?,
        autoFailureFinish: Boolean,
        printSlip: Boolean,
        useNewDesign: Boolean = false
    ): Fragment {
        val params = MoneyOperationByCardParams(
            requestGuid = requestGuid,
            cardTransactionType = CardOperationType.CANCELLATION,
            totalSum = totalSum,
            additionalAttributes = additionalAttributes,
            primaryTransaction = primaryTransaction,
            metadata = metadata,
            autoFailureFinish = autoFailureFinish,
            printSlip = printSlip
        )

        return if (useNewDesign) {
            MoneyOperationByCardFragmentNew.createFragment(params)
        } else {
            MoneyOperationByCardFragmentLegacy.createFragment(params)
        }
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully(bankTransaction: BankTransaction)

        fun onFailure(exception: PaymentTerminalExceptionBase)

        fun completeRefundDespiteError()
    }

    @PublicApi
    class FeaturePaymentTerminalException(val type: Type) :
        PaymentTerminalExceptionBase(null, null, "", "") {

        /**
         * The values name preconditions such as a permission, a default terminal, operation
         * support and a primary transaction.
         */
        @PublicApi
        enum class Type {
            NoBluetoothConnectPermission,
            DefaultTerminalIsNotDefined,
            BasePaymentOperationsAreNotSupported,
            PrimaryTransactionIsNotDefined,
            CancelPaymentOperationIsNotSupported,
        }
    }
}
