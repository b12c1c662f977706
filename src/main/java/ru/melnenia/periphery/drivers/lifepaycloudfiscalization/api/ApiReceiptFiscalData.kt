/*
 * Fiscal details of a processed receipt, mostly kept as nullable strings, plus an internet flag, a
 * total sum, per-rate tax sums and marking code validation results. Every var has a private
 * setter, so outside code only reads these values.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiReceiptFiscalData {
    var address: String? = null
        private set
    var checkNum: String? = null
        private set
    var checkSession: String? = null
        private set
    var fdDatetime: String? = null
        private set
    var fdNum: String? = null
        private set
    var fdValue: String? = null
        private set
    var ffdVersion: String? = null
        private set
    var fnSn: String? = null
        private set
    var inn: String? = null
        private set
    var internetSign: Boolean? = null
        private set
    var kkmSn: String? = null
        private set
    var kktNum: String? = null
        private set
    var paymentPlace: String? = null
        private set
    var senderAddress: String? = null
        private set
    /**
     * The total is a Double, so amounts are subject to floating-point rounding.
     */
    var summ: Double? = null
        private set
    var taxSum: ApiReceiptFiscalDataTaxes? = null
        private set
    var username: String? = null
        private set

    /**
     * Unlike the nullable vars above, this is a non-null read-only list that starts empty.
     */
    val markingCodeOnlineValidationResult: List<ApiMarkingCodeOVR> = emptyList()
}
