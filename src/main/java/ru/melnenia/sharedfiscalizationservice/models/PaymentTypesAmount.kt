/*
 * Holds an amount split across payment types, each read and written under the snake_case JSON key
 * named in its SerializedName annotation.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * All six fields are optional Doubles that start as null.
 */
data class PaymentTypesAmount(
    @SerializedName("mc_amount") val mcAmount: Double? = null,
    @SerializedName("card_amount") val cardAmount: Double? = null,
    @SerializedName("cash_amount") val cashAmount: Double? = null,
    @SerializedName("prepayment_amount") val prepaymentAmount: Double? = null,
    @SerializedName("credit_amount") val creditAmount: Double? = null,
    @SerializedName("other_amount") val otherAmount: Double? = null
)
