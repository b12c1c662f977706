package ru.melnenia.periphery.drivers.lifepaympos

import android.content.Context
import ru.melnenia.mpossdk.QposTransactionServiceConfig
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.lifepaympos.cache.RequestCacheRepository

internal class MelneniaQposDevice(
    override val bluetoothMacAddress: String,
    override val bluetoothName: String,
    override val serial: String,
    private val _config: QposTransactionServiceConfig,
    private val _context: Context,
    private val _repository: RequestCacheRepository,
    private val _getCredentialsCallback: suspend () -> MelneniaQposDriver.Credentials?,
) : MelneniaMposDevice {
    private var _initialized = false
    private val _initialization = TaskCompletionSource<Unit>()

    /**
     * May run only once; a second call throws. The name is stored and the flag set before the
     * result is published on _initialization.
     */
    override fun initialize(name: String?) {
        if (_initialized)
            throw IllegalStateException("Девайс уже был инициализирован ранее.")
        _name = name
        _initialized = true
        _initialization.setResult(Unit)
    }

    private var _name: String? = null
    /**
     * Both accessors throw until initialize has run; a null name reads back as the placeholder
     * "Без имени".
     */
    override var name: String
        get() = if (_initialized)
            _name ?: "Без имени"
        else
            throw IllegalStateException("Девайс не инициализирован.")
        set(value) {
            if (!_initialized)
                throw IllegalStateException("Девайс не инициализирован.")
            _name = value
        }

    override val isEnabled: Boolean
        get() = true

    override val hasBluetoothLESupport: Boolean
        get() = true

    override val simSlotVersion: String?
        get() = null

    /**
     * The capacity is only stored here. cacheInfo always reports zero counts and no records, and
     * the cache methods below do nothing.
     */
    override var cacheCapacity: Int = 0

    override val cacheInfo: MelneniaMposDevice.CacheInfo
        get() = MelneniaMposDevice.CacheInfo(0, 0, 0, 0, emptyList())

    override var settings_DEBUG: Map<String, String> = emptyMap()

    override fun clearCache() {
    }

    override fun generateRecordsToCache_DEBUG(count: Int) {
    }

    override suspend fun remove() {

    }

    override suspend fun checkConnection(): Boolean? {
        // Returns null when the initialization task yields no value; otherwise true, without
        // contacting the terminal.
        _initialization.task.getOrNull() ?: return null
        return true
    }


    /**
     * Per-device state kept across calls and handed to the shared report-check helper.
     */
    private val _reportingControlMap = mutableMapOf<
            suspend (IPaymentTerminal.IReportingAwareness) -> Boolean?, PaymentTerminalReportableTransaction>()

    override suspend fun checkIfTransactionIsReflectedInMerchantReport(
        operation: IPaymentTerminal.IReportingAwareness,
        since: Long
    ): Boolean? {
        return checkAppearenceInCreationLog(operation, _reportingControlMap)
    }


    /**
     * Same pattern for processing-status checks, kept separately from the report map.
     */
    private val _processingContolMap = mutableMapOf<
            suspend (IPaymentTerminal.IProcessingStatusAwareness) -> Boolean?, PaymentTerminalReportableTransaction>()

    override suspend fun checkIfTransactionIsFinished(
        operation: IPaymentTerminal.IProcessingStatusAwareness
    ): Boolean? {
        return checkFrontExistence(
            operation,
            _processingContolMap,
            { it.tag },
            { null },
            IPaymentTerminal.Operation.Status::SUCCESS,
            IPaymentTerminal.Operation.Status::INTERNAL_ERROR,
        )
    }
}
