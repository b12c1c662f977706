/*
 * Enumerates thirty-one constants whose integer code, constant suffix and serialized name all
 * carry the same number, so code n pairs with NUMBER_n and the Gson name "Numbern". Each constant
 * can turn itself into JSON through the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Коды наименований особых позиций
 */
enum class FESpecialPositionNames(val code: Int) : GSONConvertible<FESpecialPositionNames> {
    /**
     * Codes run contiguously from 1 to 31 with no zero entry; a new constant should keep its name,
     * serialized string and code in step, since nothing checks them against each other.
     */
    @SerializedName("Number1")
    NUMBER_1(1),

    @SerializedName("Number2")
    NUMBER_2(2),

    @SerializedName("Number3")
    NUMBER_3(3),

    @SerializedName("Number4")
    NUMBER_4(4),

    @SerializedName("Number5")
    NUMBER_5(5),

    @SerializedName("Number6")
    NUMBER_6(6),

    @SerializedName("Number7")
    NUMBER_7(7),

    @SerializedName("Number8")
    NUMBER_8(8),

    @SerializedName("Number9")
    NUMBER_9(9),

    @SerializedName("Number10")
    NUMBER_10(10),

    @SerializedName("Number11")
    NUMBER_11(11),

    @SerializedName("Number12")
    NUMBER_12(12),

    @SerializedName("Number13")
    NUMBER_13(13),

    @SerializedName("Number14")
    NUMBER_14(14),

    @SerializedName("Number15")
    NUMBER_15(15),

    @SerializedName("Number16")
    NUMBER_16(16),

    @SerializedName("Number17")
    NUMBER_17(17),

    @SerializedName("Number18")
    NUMBER_18(18),

    @SerializedName("Number19")
    NUMBER_19(19),

    @SerializedName("Number20")
    NUMBER_20(20),

    @SerializedName("Number21")
    NUMBER_21(21),

    @SerializedName("Number22")
    NUMBER_22(22),

    @SerializedName("Number23")
    NUMBER_23(23),

    @SerializedName("Number24")
    NUMBER_24(24),

    @SerializedName("Number25")
    NUMBER_25(25),

    @SerializedName("Number26")
    NUMBER_26(26),

    @SerializedName("Number27")
    NUMBER_27(27),

    @SerializedName("Number28")
    NUMBER_28(28),

    @SerializedName("Number29")
    NUMBER_29(29),

    @SerializedName("Number30")
    NUMBER_30(30),

    /**
     * The semicolon closes the constant list; constants added later go above it.
     */
    @SerializedName("Number31")
    NUMBER_31(31);

    /**
     * Passes the constant to the shared toJson helper, the same way the other enums here do.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
