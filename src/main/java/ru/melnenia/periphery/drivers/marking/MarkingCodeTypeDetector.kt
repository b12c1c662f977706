/*
 * Classifies a marking code by parsing it as GS1 and checking which items are present and how many
 * bytes the check-code data has, falling back to the short-code reader when no full type matches.
 * A 44-byte item 92 is further split by whether its Base64-decoded bytes end in their own CRC32.
 */
package ru.melnenia.periphery.drivers.marking

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import kotlin.io.encoding.Base64
import ru.melnenia.periphery.drivers.gs1.GS1Reader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMarkingCodeTypes

object MarkingCodeTypeDetector {
    fun detect(markingCode: String): FEMarkingCodeTypes {
        val gs1Items =
            try {
                GS1Reader(markingCode).read()
            } catch (e: Exception) {
                null
            }
        // Any parse failure leaves gs1Items null, so every GS1 branch below is skipped and only
        // the short-code test can still match.
        val signedCheckCode =
            gs1Items?.find { it.id == 92 }
        val unsignedCheckCode =
            gs1Items?.find { it.id == 93 }
        val hasGtinAndSerial =
            (
                gs1Items?.find {
                    it.id ==
                        1
                } != null
            ) &&
                gs1Items.find { it.id == 21 } != null
        // Cases are tested top down, so an 88-byte item 92 wins over a 4-byte item 93 when both
        // are present.
        return when {
            hasGtinAndSerial && signedCheckCode?.data?.size == 88 -> FEMarkingCodeTypes.LENGTH_88_VERIFIABLE_CODE
            hasGtinAndSerial && signedCheckCode?.data?.size == 44 -> {
                // Bytes 28..31 of the decoded value hold the CRC32 of the first 28 bytes
                val crc = CRC32()
                val raw =
                    signedCheckCode
                        .data
                        .let { runCatching { Base64.decode(String(it, Charsets.UTF_8)) }.getOrNull() }
                // With fewer than 32 decoded bytes, or when Base64 decoding fails, the CRC is
                // never compared and the code counts as verifiable.
                if (raw != null && raw.size >= 32) crc.update(raw, 0, 28)
                val signature = crc.value.toBytes().copyOfRange(0, 4)
                if (raw != null && raw.size >= 32 && signature.contentEquals(raw.copyOfRange(28, 32))) {
                    FEMarkingCodeTypes.LENGTH_44_UNVERIFIABLE_CODE
                } else {
                    FEMarkingCodeTypes.LENGTH_44_VERIFIABLE_CODE
                }
            }
            hasGtinAndSerial &&
                unsignedCheckCode?.data?.size == 4 -> FEMarkingCodeTypes.LENGTH_4_UNVERIFIABLE_CODE
            GS1Reader(markingCode).readShortCodeGtinAndSerial() != null -> FEMarkingCodeTypes.SHORT_CODE
            else -> FEMarkingCodeTypes.UNIDENTIFIED
        }
    }

    /**
     * CRC32.value fits in the low 32 bits, so with little-endian order bytes 0..3 hold the
     * checksum, least significant byte first.
     */
    private fun Long.toBytes(): ByteArray {
        val buffer = ByteBuffer.allocate(8)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putLong(this)
        return buffer.array()
    }
}
