/*
 * Lists the transaction operation kinds. Each kind carries an integer value, but Gson writes it
 * under its capitalized name rather than the number or the constant name.
 */
package ru.melnenia.api.models.acquiring

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class TransactionOperationTypes(val value: Int): GSONConvertible<TransactionOperationTypes> {

    @SerializedName("Payment")
    PAYMENT(1),

    @SerializedName("Cancellation")
    CANCELLATION(2),

    @SerializedName("Refund")
    REFUND(3);

    override fun toJSON(): String {
        return toJson()
    }
}
