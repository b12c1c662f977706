/*
 * Names the operation kinds that OperationsListRequestParams.Filter uses to filter by transaction
 * type.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

enum class OperationType {
    PAYMENT,
    REFUND,
    REVERSAL,
    CLOSE_DAY,
    OPERATIONS_LIST;

    /**
     * Each constant's text is written out, so renaming a constant won't change it. Today every
     * string equals the constant's name.
     */
    override fun toString(): String {
        return when(this) {
            PAYMENT -> "PAYMENT"
            REFUND -> "REFUND"
            REVERSAL -> "REVERSAL"
            CLOSE_DAY -> "CLOSE_DAY"
            OPERATIONS_LIST -> "OPERATIONS_LIST"
        }
    }
}
