/*
 * Receipt result delivered as ApiWebSocketResultData, combining request data, fiscal details and
 * the printable plain-text receipt, each possibly null.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiReceipt : ApiWebSocketResultData() {
    var data: ApiReceiptData? = null
        private set
    var fiscalData: ApiReceiptFiscalData? = null
        private set
    var receipt: ApiPlainTextReceipt? = null
        private set
}
