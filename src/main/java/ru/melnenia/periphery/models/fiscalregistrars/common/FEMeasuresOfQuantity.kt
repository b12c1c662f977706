/*
 * Holds the measurement units with their numeric codes and Gson names, and converts each unit to
 * and from its short Russian abbreviation. toReadableForm gives one abbreviation per constant.
 * fromReadableForm goes the other way through the companion table _READABLE_VALUES, comparing both
 * sides after normalisation and falling back to OTHER. A new unit needs a branch in
 * toReadableForm, which is enforced by the compiler, and an entry in _READABLE_VALUES so that it
 * can be parsed back, which nothing enforces.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import java.util.Locale
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Единицы измерения.
 */
enum class FEMeasuresOfQuantity(val code: Int) : GSONConvertible<FEMeasuresOfQuantity> {

    /**
     * Piece(Штука)
     */
    @SerializedName("Piece")
    PIECE(0),

    /**
     * Gram(Грамм)
     */
    @SerializedName("Gram")
    GRAM(10),

    /**
     * Kilogram(Килограмм)
     */
    @SerializedName("Kilogram")
    KILOGRAM(11),

    /**
     * Ton(Тонна)
     */
    @SerializedName("Ton")
    TON(12),

    /**
     * Centimeter(Сантиметр)
     */
    @SerializedName("Centimeter")
    CENTIMETER(20),

    /**
     * Decimeter(Дециметр)
     */
    @SerializedName("Decimeter")
    DECIMETER(21),

    /**
     * Meter(Метр)
     */
    @SerializedName("Meter")
    METER(22),

    /**
     * SquareCentimeter(Квадратный сантиметр)
     */
    @SerializedName("SquareCentimeter")
    SQUARE_CENTIMETER(30),

    /**
     * SquareDecimeter(Квадратный дециметр)
     */
    @SerializedName("SquareDecimeter")
    SQUARE_DECIMETER(31),

    /**
     * SquareMeter(Квадратный метр)
     */
    @SerializedName("SquareMeter")
    SQUARE_METER(32),

    /**
     * Milliliter(Миллилитр)
     */
    @SerializedName("Milliliter")
    MILLILITER(40),

    /**
     * Liter(Литр)
     */
    @SerializedName("Liter")
    LITER(41),

    /**
     * CubicMeter(Кубический метр)
     */
    @SerializedName("CubicMeter")
    CUBIC_METER(42),

    /**
     * KilowattHour(Киловатт-час)
     */
    @SerializedName("KilowattHour")
    KILOWATT_HOUR(50),

    /**
     * Gigacalorie(Гигакалория)
     */
    @SerializedName("Gigacalorie")
    GIGACALORIE(51),

    /**
     * Day(Сутки)
     */
    @SerializedName("Day")
    DAY(70),

    /**
     * Hour(Час)
     */
    @SerializedName("Hour")
    HOUR(71),

    /**
     * Minute(Минута)
     */
    @SerializedName("Minute")
    MINUTE(72),

    /**
     * Second(Секунда)
     */
    @SerializedName("Second")
    SECOND(73),

    /**
     * Kilobyte(Килобайт)
     */
    @SerializedName("Kilobyte")
    KILOBYTE(80),

    /**
     * Megabyte(Мегабайт)
     */
    @SerializedName("Megabyte")
    MEGABYTE(81),

    /**
     * Gigabyte(Гигабайт)
     */
    @SerializedName("Gigabyte")
    GIGABYTE(82),

    /**
     * Terabyte(Терабайт)
     */
    @SerializedName("Terabyte")
    TERABYTE(83),

    /**
     * Other(Иная единица измерения)
     */
    @SerializedName("Other")
    OTHER(255);

    /** @suppress */
    override fun toJSON() = toJson(this)

    /** @suppress */
    fun toReadableForm() = when(this) {
        // The when has no else branch, so it must cover every constant, and adding a constant
        // without a branch here fails to compile.
        PIECE -> "шт."
        GRAM -> "г"
        KILOGRAM -> "кг"
        TON -> "т"
        CENTIMETER -> "см"
        DECIMETER -> "дм"
        METER -> "м"
        SQUARE_CENTIMETER -> "кв. см"
        SQUARE_DECIMETER -> "кв. дм"
        SQUARE_METER -> "кв. м"
        MILLILITER -> "мл"
        LITER -> "л"
        CUBIC_METER -> "куб. м"
        KILOWATT_HOUR -> "кВт · ч"
        GIGACALORIE -> "Гкал"
        DAY -> "сутки"
        HOUR -> "час"
        MINUTE -> "мин"
        SECOND -> "с"
        KILOBYTE -> "Кбайт"
        MEGABYTE -> "Мбайт"
        GIGABYTE -> "Гбайт"
        TERABYTE -> "Тбайт"
        // "other" is not in _READABLE_VALUES, but parsing it still yields OTHER through the
        // fallback, so the round trip holds.
        OTHER -> "other"
    }

    companion object {

        /**
         * Keys follow insertion order, and OTHER is absent on purpose-free grounds of being the
         * default; PIECE accepts two spellings, so both "шт." and "ед." parse to PIECE.
         */
        private val _READABLE_VALUES = mapOf(
                PIECE to arrayOf("шт.","ед."),
                GRAM to arrayOf("г"),
                KILOGRAM to arrayOf("кг"),
                TON to arrayOf("т"),
                CENTIMETER to arrayOf("см"),
                DECIMETER to arrayOf("дм"),
                METER to arrayOf("м"),
                SQUARE_CENTIMETER to arrayOf("кв. см"),
                SQUARE_DECIMETER to arrayOf("кв. дм"),
                SQUARE_METER to arrayOf("кв. м"),
                MILLILITER to arrayOf("мл"),
                LITER to arrayOf("л"),
                CUBIC_METER to arrayOf("куб. м"),
                KILOWATT_HOUR to arrayOf("кВт · ч"),
                GIGACALORIE to arrayOf("Гкал"),
                DAY to arrayOf("сутки"),
                HOUR to arrayOf("час"),
                MINUTE to arrayOf("мин"),
                SECOND to arrayOf("с"),
                KILOBYTE to arrayOf("Кбайт"),
                MEGABYTE to arrayOf("Мбайт"),
                GIGABYTE to arrayOf("Гбайт"),
                TERABYTE to arrayOf("Тбайт")
        )

        /**
         * Lower-cases the text and keeps only letters, so spaces, dots, the middle dot and digits
         * vanish: "Кв. М" becomes "квм" and "кВт · ч" becomes "квтч", while "м2" becomes "м" and
         * parses as METER.
         */
        private fun String.formatAndRemoveIgnoringSymbols() =
                this.lowercase(Locale.ROOT).filter { it.isLetter() }

        /** @suppress */
        fun fromReadableForm(readableForm: String): FEMeasuresOfQuantity {
            // Scans the entries in insertion order and normalises every stored spelling again on
            // each call.
            _READABLE_VALUES.forEach {
                if (it.value.map {
                            it.formatAndRemoveIgnoringSymbols()
                        }.contains(readableForm.formatAndRemoveIgnoringSymbols()))
                    // Returns the first entry whose normalised spellings contain the normalised
                    // input; the normalised spellings currently do not collide, so the order does
                    // not change the result.
                    return it.key
            }
            // This is reached for unknown text and for input with no letters, such as "" or "...",
            // which normalises to an empty string and matches no entry.
            return OTHER
        }

    }

}
