/*
 * Unit tests for the card SDK's EMV helpers, run without Android: a BER-TLV byte parser, lookup of
 * one tag's value in a hex TLV string, cardholder verification results for contact and contactless
 * cards, and turning a PSP operation into a transaction.
 */
package ru.melnenia.mpossdk

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.melnenia.mpossdk.common.CVMResult
import ru.melnenia.mpossdk.common.ContactCVMResultRecognition
import ru.melnenia.mpossdk.common.EMVTagValueFromTLVData
import ru.melnenia.mpossdk.common.PaymentSystem
import ru.melnenia.mpossdk.common.tlv.BerTlv
import ru.melnenia.mpossdk.common.tlv.TagClass
import ru.melnenia.mpossdk.common.tlv.TagType
import ru.melnenia.mpossdk.psp.PspOperation
import ru.melnenia.mpossdk.psp.TransactionByOperationFactory
import ru.melnenia.mpossdk.qpos.terminal.QposContactlessCVMResultRecognition

class EmvRulesTest {

    @Test
    fun berTlvReadsMultiByteTagsLongLengthsAndPadding() {
        val value = ByteArray(130) { it.toByte() }
        // 9F34 has its first byte's low five bits all set, so its tag takes two bytes; the 00 and
        // FF that follow are padding to skip; 81 82 is the long length form, one length byte of
        // 0x82 = 130.
        val data = byteArrayOf(0x9F.toByte(), 0x34, 0x03, 0x42, 0x03, 0x00) +
            byteArrayOf(0x00, 0xFF.toByte()) +
            byteArrayOf(0x70, 0x81.toByte(), 0x82.toByte()) + value
        val list = BerTlv.createList(data)
        assertEquals(listOf("9F34", "70"), list.map { it.tag.toHexValue() })
        assertArrayEquals(byteArrayOf(0x42, 0x03, 0x00), list[0].value)
        assertEquals(TagClass.CONTEXT_SPECIFIC, list[0].tag.tagClass)
        // 0x70 has bit 6 set, so the tag is constructed, yet its 130-byte value comes back raw.
        assertEquals(TagType.CONSTRUCTED, list[1].tag.tagType)
        assertArrayEquals(value, list[1].value)
    }

    @Test
    fun tagValueIsNullForMissingEmptyOrBrokenData() {
        // The tag follows another element and is written in lowercase in the data, yet the
        // uppercase key finds it.
        assertArrayEquals(byteArrayOf(0x1F, 0x03, 0x02), EMVTagValueFromTLVData("5A0122" + "9f34031F0302", "9F34").tagValue)
        assertNull(EMVTagValueFromTLVData("9F3400", "9F34").tagValue)
        // Nine hex digits leave no whole last byte.
        assertNull(EMVTagValueFromTLVData("9F3403420", "9F34").tagValue)
        // The length claims five bytes but only one follows.
        assertNull(EMVTagValueFromTLVData("9F340542", "9F34").tagValue)
        assertNull(EMVTagValueFromTLVData(null, "9F34").tagValue)
    }

    @Test
    fun cardholderVerificationIsReadFromTheCard() {
        assertEquals(CVMResult.PIN_ENTERED, ContactCVMResultRecognition().getCVMResult("9F3403420300"))
        assertEquals(CVMResult.SIGNATURE_REQUIRED, ContactCVMResultRecognition().getCVMResult("9F34035E0300"))
        assertEquals(CVMResult.NO_CVM, ContactCVMResultRecognition().getCVMResult("9F34033F0000"))
        val visa = QposContactlessCVMResultRecognition().getCVMResult(
            PaymentSystem("411111******1111").paymentSystemType, null, "9F660436404000", "9F6C028000", null, null
        )
        assertEquals(CVMResult.PIN_ENTERED, visa)
    }

    @Test
    fun pspOperationBecomesTransaction() {
        val operation = PspOperation().apply {
            status = "10"; number = "A-17"; type = "2"; amount = "12.345"; created = "02.01.2024 09:30:00"; ps = "mir"
        }
        val transaction = TransactionByOperationFactory().create(operation)
        assertEquals(TransactionStatus.SUCCESS, transaction.transactionStatus)
        assertEquals(TransactionType.REFUND, transaction.transactionType)
        // 12.345 × 100 = 1234.5 comes out as 1235 kopecks, so the half rounds up.
        assertEquals(1235L, transaction.amount)
        // The input puts the day first; the result is ISO text with milliseconds and a Z offset.
        assertEquals("2024-01-02T09:30:00.000Z", transaction.registeredAt)
        assertEquals("MIR", transaction.paymentSystem)
        assertNull(transaction.errorCode)
    }
}
