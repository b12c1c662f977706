/*
 * Socket payload that binds the interface's required id to a CashInCashOutData body.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

data class CashIn(
    override val id: String,
    val data: CashInCashOutData
) : SocketDataInterface
