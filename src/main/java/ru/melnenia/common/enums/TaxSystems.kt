package ru.melnenia.common.enums

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class TaxSystems(val code: Int) : GSONConvertible<TaxSystems> {

    /**
     * Общая СНО
     */
    @SerializedName("Osn")
    OSN(0),

    /**
     * Упрощенная СНО (доходы)
     */
    @SerializedName("Usn")
    USN(1),

    /**
     * Упрощенная СНО (доходы минус расходы)
     */
    @SerializedName("UsnMinus")
    USN_MINUS(2),

    /**
     * Единый налог на вмененный доход
     */
    @SerializedName("Envd")
    ENVD(3),

    /**
     * Единый сельскохозяйственный налог
     */
    @SerializedName("Esn")
    ESN(4),

    /**
     * Патентная СНО
     */
    @SerializedName("Patent")
    PATENT(5);

    override fun toJSON(): String = toJson(this)

}
