/*
 * Declares the contract for an mPOS payment terminal device. It combines the shared
 * payment-terminal, metadata, recipient, manual and Bluetooth connection capabilities with
 * operations on a local request cache. Callers can read, resize and clear that cache and get
 * statistics about it. The nested classes carry the cache statistics and the individual request
 * records out to callers.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import java.util.concurrent.ExecutionException
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.connectivity.IConnectableManually
import ru.melnenia.periphery.drivers.features.common.ISupportsAdditionalAttributesFilter
import ru.melnenia.periphery.drivers.features.common.ISupportsMetadataTransfer
import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsCancelPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPaymentTerminalDuplicationSafety
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsProcessingStatusAwareness
import ru.melnenia.periphery.models.paymentterminals.PTEOperations

interface MelneniaMposDevice : IPaymentTerminal, ISupportsBasePaymentOperations,
    ISupportsCancelPaymentOperation, ISupportsPaymentTerminalDuplicationSafety,
    ISupportsProcessingStatusAwareness, ISupportsPaymentRecipients,
    ISupportsAdditionalAttributesFilter, ISupportsMetadataTransfer, IConnectableManually,
    IConnectableByBluetooth {
    /**
     * Declared to throw InterruptedException and ExecutionException so that Java callers must
     * handle them; reading cacheInfo declares the same pair.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun clearCache()
    /**
     * The Qpos implementation rejects every _DEBUG member with IllegalStateException.
     */
    fun generateRecordsToCache_DEBUG(count: Int)

    var cacheCapacity: Int

    @get:Throws(InterruptedException::class, ExecutionException::class)
    val cacheInfo: CacheInfo

    var settings_DEBUG: Map<String, String>

    /**
     * Snapshot of the cache: four separate counters plus lastRecords, a list of individual
     * entries.
     */
    class CacheInfo(
        val count: Int,
        val countInProgress: Int,
        val countErrors: Int,
        val countSuccessed: Int,
        val lastRecords: List<CacheTransaction>,
    )

    /**
     * One cached request. success and error are separate flags, and number, errorCode and
     * errorMessage are nullable, so readers must handle their absence.
     */
    class CacheTransaction(
        val requestId: String,
        val extId: String,
        val operationType: PTEOperations,
        val amount: Long,
        val cachingTimestamp: Long,
        val success: Boolean,
        val number: String?,
        val error: Boolean,
        val errorCode: Int?,
        val errorMessage: String?,
    )
}
