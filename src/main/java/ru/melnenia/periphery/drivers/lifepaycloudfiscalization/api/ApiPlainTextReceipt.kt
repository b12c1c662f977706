/*
 * Plain-text receipt split into header, body and footer blocks of text rows, plus a qr string. Any
 * of these parts may be null, so readers must check each one.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiPlainTextReceipt {
    var body: ApiPlainTextReceiptBlock? = null
        private set
    var footer: ApiPlainTextReceiptBlock? = null
        private set
    var header: ApiPlainTextReceiptBlock? = null
        private set
    var qr: String? = null
        private set
}
