/*
 * Lists four fiscal data format versions, each carrying its matching integer code, such as 3 for
 * VERSION_3; Gson writes them as "Version1" to "Version4".
 */
package ru.melnenia.api.models.fiscalization

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FiscalDataFormats(val code: Int) : GSONConvertible<FiscalDataFormats> {
    @SerializedName("Version1") VERSION_1(1),
    @SerializedName("Version2") VERSION_2(2),
    @SerializedName("Version3") VERSION_3(3),
    @SerializedName("Version4") VERSION_4(4);

    override fun toJSON(): String {
        return toJson(this)
    }

}
