/*
 * A single line of receipt text, nullable and settable only inside the class.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiPlainTextReceiptRow {
    var text: String? = null
        private set
}
