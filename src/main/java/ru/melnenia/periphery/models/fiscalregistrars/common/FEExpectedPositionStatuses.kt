/*
 * Lists five position statuses, each with a JSON name and an Int code; toJSON passes the constant
 * to the toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEExpectedPositionStatuses(val code: Int) : GSONConvertible<FEExpectedPositionStatuses> {

    @SerializedName("SoldPieceMarkablePosition")
    SOLD_PIECE_MARKABLE_POSITION(1),

    @SerializedName("SoldFractionalMarkablePosition")
    SOLD_FRACTIONAL_MARKABLE_POSITION(2),

    @SerializedName("ReturnedPieceMarkablePosition")
    RETURNED_PIECE_MARKABLE_POSITION(3),

    @SerializedName("ReturnedFractionalMarkablePosition")
    RETURNED_FRACTIONAL_MARKABLE_POSITION(4),

    /**
     * Code 255 breaks the run 1 to 4, so a code cannot be worked out from the ordinal: this
     * constant has ordinal 4 but code 255.
     */
    @SerializedName("UnchangedMarkablePosition")
    UNCHANGED_MARKABLE_POSITION(255);

    override fun toJSON(): String {
        return toJson(this)
    }
}
