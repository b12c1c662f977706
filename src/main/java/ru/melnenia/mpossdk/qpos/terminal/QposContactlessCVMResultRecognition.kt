/*
 * Works out the cardholder verification result of a contactless read from EMV tag data, picking
 * rules by payment system. Visa uses bits of 9F6C and 9F66, Mastercard checks 9F6E and otherwise
 * falls back to contact CVM recognition on 9F34, and MIR falls back to it unless 9F71 is present
 * with either checked bit set.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.common.BitValueFromByteArray
import ru.melnenia.mpossdk.common.CVMResult
import ru.melnenia.mpossdk.common.ContactCVMResultRecognition
import ru.melnenia.mpossdk.common.EMVTagValueFromTLVData
import ru.melnenia.mpossdk.common.PaymentSystem

class QposContactlessCVMResultRecognition {
    fun getCVMResult(
        paymentSystemType: PaymentSystem.Type,
        tlv_9f34: String?,
        tlv_9f66: String?,
        tlv_9f6c: String?,
        tlv_9f6e: String?,
        tlv_9f71: String?
    ): CVMResult {
        // Any payment system other than these three throws.
        return when (paymentSystemType) {
            PaymentSystem.Type.VISA -> getCVMResultForVISA(tlv_9f6c, tlv_9f66)
            PaymentSystem.Type.MASTERCARD -> getCVMResultForMASTERCARD(tlv_9f34, tlv_9f6e)
            PaymentSystem.Type.MIR -> getCVMResultForMIR(tlv_9f34, tlv_9f71)
            else -> throw IllegalStateException("Unsupported payment system.")
        }
    }

    private fun getCVMResultForVISA(tlv_9f6c: String?, tlv_9f66: String?): CVMResult {
        val data_9f6c = EMVTagValueFromTLVData(tlv_9f6c, "9F6C").tagValue
        val data_9f66 = EMVTagValueFromTLVData(tlv_9f66, "9F66").tagValue

        // Both Visa tags must yield non-empty values; otherwise IllegalArgumentException is
        // thrown.
        if (data_9f6c == null || data_9f6c.isEmpty()
            || data_9f66 == null || data_9f66.isEmpty()) {
            throw IllegalArgumentException()
        }

        return when {
            // The first matching check wins: this 9F6C bit set gives consumer device CVM
            // regardless of 9F66.
            BitValueFromByteArray(data_9f6c, 2, 8).bitValue -> CVMResult.CONSUMER_DEVICE_CVM
            // With this 9F66 bit set, 9F6C decides between PIN, signature and no CVM in that order
            // of priority; without it the result is no CVM.
            BitValueFromByteArray(data_9f66, 2, 7).bitValue -> {
                if (BitValueFromByteArray(data_9f6c, 1, 8).bitValue) {
                    CVMResult.PIN_ENTERED
                } else if (BitValueFromByteArray(data_9f6c, 1, 7).bitValue) {
                    CVMResult.SIGNATURE_REQUIRED
                } else {
                    CVMResult.NO_CVM
                }
            }
            else -> CVMResult.NO_CVM
        }
    }

    private fun getCVMResultForMASTERCARD(tlv_9f34: String?, tlv_9f6e: String?): CVMResult {
        val data_9f6e = EMVTagValueFromTLVData(tlv_9f6e, "9F6E").tagValue

        // Needs at least six bytes; a byte at index 4 or 5 that differs from the byte of character
        // '0' means consumer device CVM, while a short or missing tag goes to the contact path.
        return if (data_9f6e != null && data_9f6e.size >= 6
            && (data_9f6e[4] != '0'.toByte() || data_9f6e[5] != '0'.toByte())
        ) {
            CVMResult.CONSUMER_DEVICE_CVM
        } else {
            ContactCVMResultRecognition().getCVMResult(tlv_9f34)
        }
    }

    private fun getCVMResultForMIR(tlv_9f34: String?, tlv_9f71: String?): CVMResult {
        val data_9f71 = EMVTagValueFromTLVData(tlv_9f71, "9F71").tagValue

        val useContactCvm = if (data_9f71 != null) {
            val unk1 = BitValueFromByteArray(data_9f71, 1, 1)
            val unk2 = BitValueFromByteArray(data_9f71, 1, 2)
            !unk1.bitValue && !unk2.bitValue
        } else {
            true
        }

        return if (useContactCvm) {
            ContactCVMResultRecognition().getCVMResult(tlv_9f34)
        } else {
            CVMResult.CONSUMER_DEVICE_CVM
        }
    }
}
