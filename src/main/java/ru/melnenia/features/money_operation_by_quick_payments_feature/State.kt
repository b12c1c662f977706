/*
 * States of a quick-payments money operation, each carrying the operation's params. The sealed
 * base compares states by runtime class and params. Data subclasses replace that equality with
 * their generated one over their constructor fields. WaitingForQPTransaction extends the base
 * check with its QR payload and timing fields, and SavingQPTransaction reuses it unchanged.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

sealed class State(open val params: MoneyOperationByQuickPaymentsParams) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using "is" keeps subclasses apart, so a
        // SavingQPTransaction never equals a WaitingForQPTransaction holding the same values.
        if (javaClass != other?.javaClass) return false
        other as State
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int = params.hashCode()

    data class Initializing(override val params: MoneyOperationByQuickPaymentsParams) : State(
        params
    )

    data class RequestingInvoiceIsInProgress(override val params: MoneyOperationByQuickPaymentsParams) : State(
        params
    )

    open class WaitingForQPTransaction(
        params: MoneyOperationByQuickPaymentsParams,
        val urlBasedPayload: String,
        val remainingAliveTimeInSeconds: Long,
        val qrTtlInSeconds: Long
    ) : State(params) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            // The base check compares class and params first, so the QR fields are only compared
            // for same-class states with equal params.
            if (!super.equals(other)) return false
            other as WaitingForQPTransaction
            if (urlBasedPayload != other.urlBasedPayload) return false
            if (remainingAliveTimeInSeconds != other.remainingAliveTimeInSeconds) return false
            return qrTtlInSeconds == other.qrTtlInSeconds
        }

        override fun hashCode(): Int {
            // Starts from the params hash and folds in each field with multiplier 31, covering the
            // same fields equals compares.
            var result = super.hashCode()
            result = 31 * result + urlBasedPayload.hashCode()
            result = 31 * result + remainingAliveTimeInSeconds.hashCode()
            result = 31 * result + qrTtlInSeconds.hashCode()
            return result
        }
    }

    /**
     * Adds no fields; the inherited class check alone separates it from the waiting state.
     */
    class SavingQPTransaction(
        params: MoneyOperationByQuickPaymentsParams,
        urlBasedPayload: String,
        remainingAliveTimeInSeconds: Long,
        qrTtlInSeconds: Long
    ) : WaitingForQPTransaction(
        params = params,
        urlBasedPayload = urlBasedPayload,
        remainingAliveTimeInSeconds = remainingAliveTimeInSeconds,
        qrTtlInSeconds = qrTtlInSeconds
    )

    data class ProcessingRefund(override val params: MoneyOperationByQuickPaymentsParams) : State(
        params
    )

    /**
     * The three error states have identical shapes and differ only by type, with errorCode
     * defaulting to null.
     */
    data class NonRecoverableError(
        override val params: MoneyOperationByQuickPaymentsParams,
        val message: String,
        val errorCode: String? = null
    ) : State(params)

    data class RecoverableError(
        override val params: MoneyOperationByQuickPaymentsParams,
        val message: String,
        val errorCode: String? = null
    ) : State(params)

    data class TimeoutRecoverableError(
        override val params: MoneyOperationByQuickPaymentsParams,
        val message: String,
        val errorCode: String? = null
    ) : State(params)

    data class WaitingForRefund(override val params: MoneyOperationByQuickPaymentsParams) : State(params)

}
