/*
 * Holds the GS1 application identifiers that GS1Reader recognises. The reader parses two to four
 * leading digits as an integer and takes the first entry with that id. It then uses hasFixedLength
 * and maxDataLength to size the data that follows, and only entries typed STRING reach its output.
 */
package ru.melnenia.periphery.drivers.gs1

object GS1AI {
    enum class AIDataType {
        STRING,
        NOT_SUPPORTED,
    }

    /**
     * For fixed-length entries maxDataLength is the exact number of bytes read, and a shorter
     * remainder makes the reader throw; variable-length data runs to the next FNC1 or the end
     * without checking maxDataLength.
     */
    data class AI(
        val id: Int,
        val idLength: Int,
        val maxDataLength: Int,
        val hasFixedLength: Boolean = true,
        val dataType: AIDataType = AIDataType.NOT_SUPPORTED
    ) {
        companion object {
            const val MIN_ID_LENGTH: Int = 2
            const val MAX_ID_LENGTH: Int = 4
        }
    }

    /**
     * Ids are compared as integers, so the text "01" matches id 1. Entries left NOT_SUPPORTED,
     * such as 17 with six fixed bytes, still have their data consumed and then dropped, so they
     * mark where the next identifier begins.
     */
    internal val AIList: List<AI> = listOf(
        AI(
            id = 1,
            idLength = AI.MIN_ID_LENGTH,
            maxDataLength = 14,
            hasFixedLength = true,
            dataType = AIDataType.STRING
        ),
        AI(
            id = 21,
            idLength = AI.MIN_ID_LENGTH,
            maxDataLength = 20,
            hasFixedLength = false,
            dataType = AIDataType.STRING
        ),
        AI(
            id = 92,
            idLength = AI.MIN_ID_LENGTH,
            maxDataLength = 90,
            hasFixedLength = false,
            dataType = AIDataType.STRING
        ),
        AI(
            id = 93,
            idLength = AI.MIN_ID_LENGTH,
            maxDataLength = 90,
            hasFixedLength = false,
            dataType = AIDataType.STRING
        ),
        AI(
            id = 8005,
            idLength = 4,
            maxDataLength = 6,
            hasFixedLength = true,
            dataType = AIDataType.STRING
        ),

        AI(id = 0, idLength = 2, maxDataLength = 18),
        AI(id = 2, idLength = 2, maxDataLength = 14),
        AI(id = 3, idLength = 2, maxDataLength = 14),
        AI(id = 4, idLength = 2, maxDataLength = 16),
        AI(id = 11, idLength = 2, maxDataLength = 6),
        AI(id = 12, idLength = 2, maxDataLength = 6),
        AI(id = 13, idLength = 2, maxDataLength = 6),
        AI(id = 14, idLength = 2, maxDataLength = 6),
        AI(id = 15, idLength = 2, maxDataLength = 6),
        AI(id = 16, idLength = 2, maxDataLength = 6),
        AI(id = 17, idLength = 2, maxDataLength = 6),
        AI(id = 18, idLength = 2, maxDataLength = 6),
        AI(id = 19, idLength = 2, maxDataLength = 6),
        AI(id = 20, idLength = 2, maxDataLength = 2),
        AI(id = 31, idLength = 2, maxDataLength = 8),
        AI(id = 32, idLength = 2, maxDataLength = 8),
        AI(id = 33, idLength = 2, maxDataLength = 8),
        AI(id = 34, idLength = 2, maxDataLength = 8),
        AI(id = 35, idLength = 2, maxDataLength = 8),
        AI(id = 36, idLength = 2, maxDataLength = 8),
        AI(id = 41, idLength = 2, maxDataLength = 14),
    )
}
