/*
 * Lists four deal states that Gson reads and writes by their SerializedName labels; toJSON passes
 * the constant to the shared toJson helper.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class DealState(): GSONConvertible<DealState>
{
    @SerializedName("New")
    NEW,

    @SerializedName("InProgress")
    IN_PROGRESS,

    @SerializedName("Completed")
    COMPLETED,

    @SerializedName("Cancelled")
    CANCELLED;

    override fun toJSON(): String {
        return toJson(this)
    }
}
