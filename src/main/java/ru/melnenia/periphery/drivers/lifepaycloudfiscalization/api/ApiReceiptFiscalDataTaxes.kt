/*
 * Tax amounts of a receipt, one nullable Double per key from none through vat20; a null means no
 * value was set.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiReceiptFiscalDataTaxes {
    var none: Double? = null
        private set
    var vat0: Double? = null
        private set
    var vat10: Double? = null
        private set
    var vat110: Double? = null
        private set
    var vat120: Double? = null
        private set
    var vat20: Double? = null
        private set
}
