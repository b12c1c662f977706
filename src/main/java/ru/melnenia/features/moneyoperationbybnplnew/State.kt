/*
 * Represents each phase of a money operation as a subclass of a sealed State, all carrying the
 * same MoneyOperationByBNPLParams through the open params property, so moving between phases keeps
 * the params.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import ru.melnenia.features.scanningcore.ScanType

/**
 * Sealed with eight data subclasses, so a when over State can be exhaustive without an else
 * branch.
 */
sealed class State(
    open val params: MoneyOperationByBNPLParams
) {
    data class Initializing(override val params: MoneyOperationByBNPLParams) : State(params)
    data class Scanning(
        override val params: MoneyOperationByBNPLParams,
        val scanType: ScanType?
    ) : State(params)
    data class PaymentInProgress(override val params: MoneyOperationByBNPLParams) : State(params)
    data class RefundInProgress(override val params: MoneyOperationByBNPLParams) : State(params)
    /**
     * message and errorCode default to null, so an error state may be built from params alone.
     */
    data class RecoverableError(
        override val params: MoneyOperationByBNPLParams,
        val message: String? = null,        
        val errorCode: String? = null
    ) : State(params)
    data class NetworkRecoverableError(
        override val params: MoneyOperationByBNPLParams,
        val message: String? = null,        
        val errorCode: String? = null
    ) : State(params)
    data class CancellationInProgress(override val params: MoneyOperationByBNPLParams) : State(params)
    data class NonRecoverableError(
        override val params: MoneyOperationByBNPLParams,
        val message: String? = null,
        val errorCode: String? = null
    ) : State(params)
}
