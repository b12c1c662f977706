/*
 * Parameters of one payment terminal request; the request cache stores the whole object as JSON
 * and reads it back for its cache summaries.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * All fields are mutable; requestId also becomes the cache row's primary key, and the nullable
 * fields may be absent in stored JSON.
 */
class RequestParameters(var requestId: String,
                        var extId: String,
                        var operationType: PTEOperations,
                        var amount: Long,
                        var currency: CurrencyCodes,
                        var additionalAttributes: List<PTAdditionalAttribute>?,
                        var primaryTransaction: PTTransaction?,
                        var metadata: Map<String, String>?)
