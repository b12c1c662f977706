/*
 * Holds two nullable strings, ofd_url and qr, which outside code can read but not set.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiReceiptData {
    var ofd_url: String? = null
        private set
    var qr: String? = null
        private set
}
