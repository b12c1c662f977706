/*
 * Turns a marking code into a tag byte array whose layout depends on the kind reported by
 * KtnMarkValidator. Code 128 codes get an RF prefix plus their ASCII text. Simple and GS1 codes
 * get a DM prefix, then 14 leading digits packed into 6 bytes, then further raw bytes. Invalid
 * codes yield null. Digit packing goes through decStringToBytes, which keeps the low 6 bytes of a
 * big-endian long.
 */
package ru.melnenia.periphery.drivers.ktn

import java.nio.ByteBuffer
import java.nio.ByteOrder

import ru.melnenia.periphery.drivers.gs1.GS1Reader

@ExperimentalStdlibApi
object KtnTagGenerator {
    fun encodeToTag(markingCode: String): ByteArray? {
        val markType = KtnMarkValidator.validate(markingCode)
        
        if (markType == KtnMarkValidator.KtnMarkType.INVALID_MARK) {
            return null
        }
        
        val resulter = arrayListOf<Byte>()
        
        when (markType) {
            // Unreachable after the null return above; present so the when covers every enum
            // value.
            KtnMarkValidator.KtnMarkType.INVALID_MARK -> {
                throw IllegalStateException()
            }
            
            KtnMarkValidator.KtnMarkType.VALID_CODE_128_MARK -> {
                // [RF]marking_code
                
                resulter.add('R'.code.toByte())
                resulter.add('F'.code.toByte())
                
                val markingCodeBytes = markingCode.toByteArray(Charsets.US_ASCII)
                
                resulter.addAll(markingCodeBytes.toList())
            }
            
            KtnMarkValidator.KtnMarkType.VALID_SIMPLE_MARK -> {
                // [DM][FIRST_14_DIGITS][NEXT_CHARS][<Space><Space>]
                //
                // - [DM] 2 bytes
                // - first 14 digits packed into 6 bytes
                // - following characters up to the last 4 as ASCII bytes
                // - 2 space bytes
                
                resulter.add('D'.code.toByte())
                resulter.add('M'.code.toByte())
                
                // For the required 29-character length this takes indices 14 to 24, which is 11
                // characters, dropping the last 4.
                val markingPrefix = markingCode.slice((14 until markingCode.length - 4))
                
                val beginOfMarkingCode = markingCode.slice((0..13))
                
                val markingPrefixBytes = markingPrefix.toByteArray(Charsets.US_ASCII)

                
                val beginOfMarkingCodeListOfBytes = decStringToBytes(beginOfMarkingCode)

                resulter.addAll(beginOfMarkingCodeListOfBytes)
                resulter.addAll(markingPrefixBytes.toList())
                resulter.add(0x20)
                resulter.add(0x20)
            }
            
            KtnMarkValidator.KtnMarkType.VALID_GS1_MARK -> {
                // [DM][AI01_BODY_IN_BYTES][AI21_BODY_IN_BYTES][AI8005_BODY_IN_BYTES]
                //
                // - [DM] 2 bytes
                // - AI01_BODY_IN_BYTES. 14 digits packed into 6 bytes
                // - AI21 and AI8005 bodies. All bytes
                
                resulter.add('D'.code.toByte())
                resulter.add('M'.code.toByte())
                
                val gs1Reader = GS1Reader(markingCode)
                
                // Sorted by id so that AI01 comes first
                val neededAis = gs1Reader
                    .read()
                    .filter { arrayOf(1, 21, 8005).contains(it.id) } 
                    .sortedBy { it.id }
                
                // Only AIs 1, 21 and 8005 reach this loop, in ascending id order; a missing 8005
                // simply contributes no bytes.
                for (ai in neededAis) {
                    if (ai.id == 1) {
                        // AI01 body is a decimal number string
                        resulter.addAll(decStringToBytes(ai.data).toList())
                    } else {
                        // AI 21 and 8005 data are appended as-is, with no separator between them.
                        resulter.addAll(ai.data.toList())
                    }
                }
            }
        }
        
        return resulter.toByteArray()
    }
    
    /**
     * Decodes the AI data with the platform default charset, then parses it as a decimal number.
     */
    private fun decStringToBytes(bytes: ByteArray): ByteArray {
        return decStringToBytes(String(bytes)).toByteArray()
    }
    
    private fun decStringToBytes(decString: String): List<Byte> {
        // Throws NumberFormatException if the string isn't a valid decimal long.
        val decimal = decString.toLong()
        
        val byteArray = ByteBuffer.allocate(Long.SIZE_BYTES).apply {
            order(ByteOrder.BIG_ENDIAN)
            putLong(decimal)
        }.array()
        
        // Keeps the low 6 of the 8 big-endian bytes, enough for any 14-digit number since
        // 99999999999999 < 2^48; e.g. 1 becomes 00 00 00 00 00 01.
        return byteArray.toList().subList(fromIndex = 2, toIndex = 8)
    }
}
