/*
 * Classifies the cardholder verification method from the first byte of EMV tag 9F34 in a hex TLV
 * string.
 */
package ru.melnenia.mpossdk.common

class ContactCVMResultRecognition {

    fun getCVMResult(tlv_9f34: String?): CVMResult {
        val cvmResults =
            EMVTagValueFromTLVData(tlv_9f34, "9F34").tagValue
        val cvmResultsValue = if(cvmResults == null || cvmResults.isEmpty()) {
            //Тег 9F34 отсутствует, пуст или данные TLV невалидны.
            throw IllegalArgumentException()
        } else {
            cvmResults.get(0)
        }

        // The mask keeps the low six bits and drops the two high flag bits, so 0x42 gives 2
        // (PIN_ENTERED) and 0x1E gives SIGNATURE_REQUIRED.
        val cvmCode = cvmResultsValue.toInt() and 0b111111

        return when (cvmCode) {
            in 1..5 -> CVMResult.PIN_ENTERED
            0b11110 -> CVMResult.SIGNATURE_REQUIRED
            else -> CVMResult.NO_CVM
        }
    }
}
