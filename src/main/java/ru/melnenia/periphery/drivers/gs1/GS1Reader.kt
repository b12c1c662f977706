/*
 * Splits a GS1 barcode string into application identifier fields. The constructor strips a leading
 * FNC1 or one known prefix. read() then walks the bytes through a pushback stream, alternating
 * tryReadAi, which tries two to four digits and puts back what fails, with a data read. For "01" +
 * 14 digits + "21ABC" it returns AIData(1, those digits) and AIData(21, "ABC").
 */
package ru.melnenia.periphery.drivers.gs1

import java.io.ByteArrayInputStream
import java.io.PushbackInputStream

internal class GS1Reader(_sequence: String) {

    /**
     * Overrides equals and hashCode so instances with the same id and equal byte contents compare
     * equal, which array identity alone would not give.
     */
    data class AIData(val id: Int, val data: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AIData

            if (id != other.id) return false
            if (!data.contentEquals(other.data)) return false

            return true
        }

        override fun hashCode(): Int {
            return id * 31 + data.contentHashCode()
        }
    }

    @Suppress("PrivatePropertyName")
    private var _sequence: String = _sequence

    private companion object {
        @Deprecated(message = "")
        private const val FNC1 = (29.toChar())
        @Deprecated(message = "")
        private const val SHORT_CODE_LENGTH = 29

        @Deprecated(message = "")
        private val _HEADERS = listOf("P00", "]C1", "]e0", "]d2", "]Q3", "]J1")

        @Deprecated(message = "")
        private val _shortCodePattern =
            Regex("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"%&'()*+,-./_:;=<>?]+")

        @Deprecated(message = "")
        private val _CHARSET = Charsets.US_ASCII
    }

    /**
     * A leading FNC1 is dropped on its own; otherwise only the first matching prefix is removed,
     * and the string is kept unchanged when none matches.
     */
    init {
        if (!_sequence.startsWith(FNC1)) {
            val header = _HEADERS.firstOrNull { _sequence.startsWith(it) }
            if (header != null) {
                this._sequence = _sequence.substring(header.length)
            }
        } else {
            this._sequence = _sequence.substring(1)
        }
    }

    /**
     * Any failure (short read, non-digit text, unknown id) pushes the bytes back, so the stream is
     * left where it was and the caller can retry with a longer length.
     */
    private fun tryReadAiWithLen(stream: PushbackInputStream, len: Int): GS1AI.AI? {
        val idBytes = ByteArray(len)
        val actualLen = stream.read(idBytes)
        if (actualLen == -1) {
            return null
        }
        if (actualLen != len) {
            stream.unread(idBytes.copyOfRange(0, actualLen))

            return null
        }

        val id = try {
            String(idBytes).toInt()
        } catch (e: NumberFormatException) {
            stream.unread(idBytes)

            return null
        }

        val ai = GS1AI.AIList.firstOrNull { it.id == id }
        if (ai == null) {
            stream.unread(idBytes)

            return null
        }

        return ai
    }

    /**
     * Shorter lengths win: "8005..." tries 80 and 800, then matches 8005, but a longer id whose
     * first two digits form a listed id is taken as the shorter one.
     */
    private fun tryReadAi(stream: PushbackInputStream): GS1AI.AI? {
        for (len in GS1AI.AI.MIN_ID_LENGTH..GS1AI.AI.MAX_ID_LENGTH) {
            val ai = tryReadAiWithLen(stream, len)
            if (ai != null) {
                return ai
            }
        }

        return null
    }

    /**
     * Consumes the ending FNC1 without returning it; at end of input it returns whatever was
     * collected, possibly nothing.
     */
    private fun readBufferUpToNextAi(stream: PushbackInputStream): ByteArray {
        val buffer = mutableListOf<Int>()

        while (true) {
            val read = stream.read()
            if (read == -1 || read == FNC1.code) {
                break
            }

            buffer.add(read)
        }

        return buffer.map { it.toByte() }.toByteArray()
    }

    /**
     * Applies only when the whole string is exactly 29 allowed characters, giving a 14-character
     * GTIN and a 15-character serial; otherwise null.
     */
    internal fun readShortCodeGtinAndSerial(): GtinAndSerial? {
        return if (_shortCodePattern.matches(_sequence)
            && _sequence.length == SHORT_CODE_LENGTH
        ) {
            // the first 14 characters are the GTIN, the rest is the serial
            val gtin = _sequence.substring(0, 14)
            val serialNumber = _sequence.substring(14)

            return GtinAndSerial(gtin, serialNumber)
        } else {
            null
        }
    }

    internal fun read(): List<AIData> {
        val bytes = _sequence.toByteArray(_CHARSET)
        val byteArrayInputStream = ByteArrayInputStream(bytes)
        val stream =
            PushbackInputStream(byteArrayInputStream, 1000)

        val foundAIData = mutableListOf<AIData>()

        while (true) {
            val ai = tryReadAi(stream)
            if (ai == null) {
                // With no matching identifier, everything up to the next FNC1 is discarded.
                readBufferUpToNextAi(stream)
            } else {
                // Fixed data must be fully present, else IllegalStateException; a following FNC1
                // is swallowed and any other byte is put back as the start of the next identifier.
                val data = if (ai.hasFixedLength) {
                    val data = ByteArray(ai.maxDataLength)
                    val read = stream.read(data)
                    if (read == -1 || read != ai.maxDataLength) {
                        throw IllegalStateException()
                    }

                    val afterDataChar = stream.read()
                    if (afterDataChar != FNC1.code && afterDataChar != -1) {
                        stream.unread(afterDataChar)
                    }

                    data
                } else {
                    readBufferUpToNextAi(stream)
                }

                when (ai.dataType) {
                    GS1AI.AIDataType.STRING -> {
                        foundAIData.add(AIData(ai.id, data))
                    }

                    else -> {}
                }
            }

            // Peeks one byte to stop at end of input, otherwise unreads it for the next pass.
            val read = stream.read()
            if (read == -1) {
                break
            }
            stream.unread(read)
        }

        return foundAIData
    }
}
