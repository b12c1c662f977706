/*
 * Fields shared by Payment and Refund, which the factory builds and the mappers copy to and from
 * database rows.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal interface Transaction {
    val requestId: String

    val uuid: String

    val created: Long

    val amount: Long

    val currencyCode: CurrencyCodes

    val number: String?

    val metadata: Map<String, String>?

    val result: QPTransaction?
}
