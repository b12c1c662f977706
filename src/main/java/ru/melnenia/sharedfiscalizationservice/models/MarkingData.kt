/*
 * Describes one marking code with its quantity, status code and measurement unit, mapped by Gson
 * to snake_case JSON keys.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

/**
 * Only markingFractionalQuantity may be null; measurementUnit is the one var, so it can change
 * after construction.
 */
data class MarkingData(
    override val id: String,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("marking_code")
    val markingCode: String,
    @SerializedName("marking_code_status")
    val markingCodeStatus: Int,
    @SerializedName("marking_fractional_quantity")
    val markingFractionalQuantity: String? = null,
    @SerializedName("measurement_unit")
    var measurementUnit: Int
) : SocketDataInterface
