/*
 * Reads one bit of a byte array on demand, throwing IllegalArgumentException for an out-of-range
 * byte or bit index.
 */
package ru.melnenia.mpossdk.common

class BitValueFromByteArray(private val source: ByteArray, private val byteNumber: Int,
                            private val bitNumber: Int) {

    // Отсчет байтов идет слева направо, начиная с 1.
    // bitNumber: 1-8.
    val bitValue: Boolean get() {
        if (bitNumber !in 1..8) {
            throw IllegalArgumentException()
        }
        if (byteNumber < 1) {
            throw IllegalArgumentException()
        }
        if (source.size < byteNumber) {
            throw IllegalArgumentException()
        }

        val targetByte = source[byteNumber - 1].toInt()
        // Bit 1 is the least significant: for byte 0x05 and bitNumber 3, the shift by 2 leaves 1,
        // giving true.
        val bitValue = targetByte shr (bitNumber - 1) and 1

        return (bitValue == 1)
    }

}
