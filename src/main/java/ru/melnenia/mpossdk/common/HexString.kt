package ru.melnenia.mpossdk.common

/**
 * Класс-обертка для удобного хранения и идентификации значений hex в виде строки.
 * Для проверки валидности передаваемых значений в hex, нужно вызвать метод [checkValueForCorrectness].
 */
class HexString(
    stringValue: String?
) {

    /**
     * The string built from bytes is always upper-case hex.
     */
    constructor(byteArray: ByteArray?) : this(
        if (byteArray != null) byteArrayToHexString(byteArray) else null
    )


    /**
     * Значение в виде строки в кодировке hex.
     */
    private val stringValue = stringValue

    companion object {
        private val HEX = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
        )

        private fun byteArrayToHexString(src: ByteArray): String {
            return byteArrayToHexString(src, 0, src.count())
        }

        /**
         * An empty string gives an empty array. A non-hex pair throws NumberFormatException, which
         * is an IllegalArgumentException.
         */
        private fun hexStringToByteArray(s: String): ByteArray {
            if ((s.length and 1) != 0) {
                throw IllegalArgumentException("The argument 'len' can not be odd value")
            }

            return s.chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
        }

        private fun byteArrayToHexString(
            scr: ByteArray,
            off: Int,
            len: Int,
        ): String {
            val buffer = CharArray(len * 2)
            var j = 0
            var k: Int
            for (i in 0 until len) {
                // The mask stops negative bytes from sign-extending, so -85 becomes 171 and is
                // written as "AB".
                k = scr[off + i].toInt() and 0xFF
                buffer[j++] = HEX[k ushr 4 and 0x0f]
                buffer[j++] = HEX[k and 0x0f]
            }
            return String(buffer)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is HexString) return false
        // Null and empty values count as equal to each other.
        if (stringValue == null || stringValue.isEmpty()) return other.stringValue == null || other.stringValue.isEmpty()
        return try {
            // Values are compared as decoded bytes, so "0a" equals "0A". A null other reaches the
            // catch and gives false.
            hexStringToByteArray(stringValue).contentEquals(hexStringToByteArray(other.stringValue!!))
        } catch (t: Throwable) {
            false
        }
    }

    override fun hashCode(): Int {
        // The hash comes from the decoded bytes, so it matches equals for values that differ only
        // in letter case.
        return if (stringValue == null || stringValue.isEmpty()) 0
        else try {
            hexStringToByteArray(stringValue).contentHashCode()
        } catch (t: Throwable) {
            -1
        }
    }

    /**
     * Проверяет, является ли строка, переданная в конструкторе, корректным значением в кодировке hex.
     * При некорректном значении выбрасывается исключение.
     * @param throwExceptionIfNull если установлено true, то будет выброшено исключение
     * IllegalArgumentException при нулевом значении поля [stringValue].
     */
    fun checkValueForCorrectness(throwExceptionIfNull: Boolean) {
        // A null value passes unless throwExceptionIfNull is set. A non-null value must decode or
        // the call throws.
        if (throwExceptionIfNull && stringValue == null) {
            throw IllegalArgumentException()
        }
        stringValue?.let {
            hexStringToByteArray(it)
        }
    }

    /**
     * The value is decoded and encoded again, so "0a1b" becomes "0A1B" and an invalid string
     * throws.
     */
    val hexStringValue: String? get() {
        return stringValue?.let {
            byteArrayToHexString(hexStringToByteArray(it))
        }
    }

    fun getByteArrayValue(): ByteArray? {
        return stringValue?.let {
            hexStringToByteArray(it)
        }
    }

}
