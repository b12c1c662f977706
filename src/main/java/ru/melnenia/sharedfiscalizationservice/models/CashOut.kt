/*
 * Wraps CashInCashOutData together with the id that SocketDataInterface requires, as an immutable
 * data class.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

data class CashOut (
    override val id: String,
    val data: CashInCashOutData
) : SocketDataInterface
