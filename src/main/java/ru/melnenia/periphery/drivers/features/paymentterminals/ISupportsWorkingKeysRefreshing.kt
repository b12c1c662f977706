/*
 * Declares a terminal capability that refreshes working keys.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

/**
 * Умеет обновлять рабочие ключи.
 */
interface ISupportsWorkingKeysRefreshing : IPaymentTerminal {
    /**
     * Returns a list of key checksum values and, unlike the other operations, takes no status
     * callback.
     */
    suspend fun refreshWorkingKeys(): List<PTKeyChecksumValue>
}
