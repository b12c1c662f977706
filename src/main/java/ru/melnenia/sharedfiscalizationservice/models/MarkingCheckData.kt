/*
 * Bundles a list of MarkingData entries, read from the "markings" JSON key, under an id that
 * fulfils SocketDataInterface.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

data class MarkingCheckData(
    override val id: String,
    @SerializedName("markings")
    val markings: List<MarkingData>
) : SocketDataInterface
