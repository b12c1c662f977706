/*
 * A receipt section holding its text rows; the list itself may be null.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiPlainTextReceiptBlock {
    var rows: List<ApiPlainTextReceiptRow>? = null
        private set
}
