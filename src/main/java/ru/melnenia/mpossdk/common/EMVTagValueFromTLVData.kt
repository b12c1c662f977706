/*
 * Extracts the value bytes of one tag from a hex-encoded BER-TLV string. It returns null when the
 * input is null or malformed, or when the tag is absent or empty.
 */
package ru.melnenia.mpossdk.common

import java.nio.BufferUnderflowException
import ru.melnenia.mpossdk.common.tlv.BerTlv

//Для невалидной строки или отсутствующего/пустого тега возвращает null.
class EMVTagValueFromTLVData(private val tlv: String?, private val tag: String) {

    val tagValue: ByteArray? get() {
        try {
            val hexStr = HexString(tlv)
            val tlvList = hexStr.getByteArrayValue() ?: return null
            val list = BerTlv.createList(tlvList)
            // Tags are compared case-insensitively, and only the first match counts, so later
            // duplicates are ignored.
            val tagValue =
                list.firstOrNull { it.getTag().toHexValue().equals(tag, ignoreCase = true) }
            if (tagValue != null) {
                if (tagValue.value.isNotEmpty()) {
                    return tagValue.value
                }
            }
        } catch (e: IllegalArgumentException) {
            //Невалидная строка
        } catch (e: BufferUnderflowException) {
            //Невалидные данные в tlv
        }

        return null
    }
}
