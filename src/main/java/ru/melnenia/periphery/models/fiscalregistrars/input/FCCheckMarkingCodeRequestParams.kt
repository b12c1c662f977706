/*
 * Describes the parameters of a marking-code check: the raw code bytes and the planned good status
 * are required, while quantity, its measure and a fractional count are optional. It has no base
 * model, so equality and hashing rest on these five fields alone, and toJSON hands the object to
 * the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEExpectedPositionStatuses
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity
import ru.melnenia.periphery.models.fiscalregistrars.common.FTFractionalCountOfMarkedPosition

/**
 * Only the first two arguments are required, and the JvmOverloads constructor lets Java callers
 * stop after them and leave the rest null.
 */
class FCCheckMarkingCodeRequestParams @JvmOverloads constructor(
    @SerializedName("marking_code")
    var markingCode: ByteArray,

    @SerializedName("planned_good_status")
    var plannedGoodStatus: FEExpectedPositionStatuses,

    @SerializedName("quantity")
    var quantity: Double? = null,

    @SerializedName("measure_of_quantity")
    var measureOfQuantity: FEMeasuresOfQuantity? = null,

    @SerializedName("fractional_count_of_marked_position")
    var fractionalCountOfMarkedPosition: FTFractionalCountOfMarkedPosition? = null

) : GSONConvertible<FCCheckMarkingCodeRequestParams> {

    override fun toJSON(): String
        = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FCCheckMarkingCodeRequestParams

        // Using != on a ByteArray would compare references, so contentEquals matches two codes
        // byte by byte.
        if (!markingCode.contentEquals(other.markingCode)) return false
        if (plannedGoodStatus != other.plannedGoodStatus) return false
        if (quantity != other.quantity) return false
        if (measureOfQuantity != other.measureOfQuantity) return false
        if (fractionalCountOfMarkedPosition != other.fractionalCountOfMarkedPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the array contents rather than its identity, which keeps it
        // consistent with the contentEquals check in equals.
        var result = markingCode.contentHashCode()
        result = 31 * result + plannedGoodStatus.hashCode()
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (measureOfQuantity?.hashCode() ?: 0)
        result = 31 * result + (fractionalCountOfMarkedPosition?.hashCode() ?: 0)
        return result
    }
}
