/*
 * Simulates a payment terminal. Payment and refund calls each build a new transaction from the
 * shared device settings, stamped with the current UTC time and a random reference number. Key,
 * shift, report and third-party-app calls return fixed values, null or nothing. No state is kept
 * between calls, so a refund is tied to an earlier payment only by copying its currency. A missing
 * terminal id makes both money operations throw through the base-class lookup, while the key,
 * shift, report and third-party-app calls never read the settings.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsEmbedded
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplying
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGetKeyCheckValues
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftFullReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftSummaryReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsWorkingKeysRefreshing
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.NumberGenerator
import ru.melnenia.periphery.lifepayfakeperiphery.utcNow
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTFullShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * The settings passed here are stored in the base class's mutable property. Money operations read
 * that property at call time, so settings replaced after construction take effect on the next
 * call.
 */
class FakeNormalPaymentTerminal(deviceSettings: FakePeripheryDriver.DeviceSettings) :
    FakePeripheryDevice(deviceSettings),
    IPaymentTerminal,
    ISupportsBasePaymentOperations,
    ISupportsBankShiftManagement,
    ISupportsMakingOfBankShiftSummaryReport,
    ISupportsMakingOfBankShiftFullReport,
    ISupportsBaseKeyLoadKeyApplying,
    ISupportsGetKeyCheckValues,
    ISupportsWorkingKeysRefreshing,
    IConnectableAsEmbedded,
    IConnectableAsThirdPartyApp {

    /**
     * Nothing is ever stored, because setCurrentActivity and clearCurrentActivity are no-ops, so
     * this always reads null.
     */
    override val currentActivity: Any? get() = null

    /**
     * Only amount and currency are used. Attributes, callbacks and requestGuid are ignored, so no
     * callback is ever called. Throws CommonPaymentTerminalException "80301" when terminalId is
     * not configured. merchantId may be null.
     */
    @Throws(CommonPaymentTerminalException::class)
    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (customerSlipText: String, merchantSlipText: String, operation: PTEOperations, amount: Long, currency: CurrencyCodes, requestDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction = PTTransaction(
        operation = PTEOperations.PAYMENT,
        merchantId = deviceSettings.paymentTerminalSettings?.merchantId,
        terminalId = getPTTerminalIdOrThrow(),
        amount = amount,
        currencyCode = currency,
        registeredAt = utcNow(),
        referenceRetrievalNumber = NumberGenerator.generateRandomNumber().toString()
    )

    /**
     * Only the currency is taken from primaryTransaction; the amount is not checked against it.
     */
    @Throws(CommonPaymentTerminalException::class)
    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (customerSlipText: String, merchantSlipText: String, operation: PTEOperations, amount: Long, currency: CurrencyCodes, requestDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction = PTTransaction(
        operation = PTEOperations.REFUND,
        merchantId = deviceSettings.paymentTerminalSettings?.merchantId,
        terminalId = getPTTerminalIdOrThrow(),
        amount = amount,
        currencyCode = primaryTransaction.currencyCode,
        registeredAt = utcNow(),
        referenceRetrievalNumber = NumberGenerator.generateRandomNumber().toString()
    )


    /**
     * The same fixed checksum record comes back whatever key parts are given, including an empty
     * list.
     */
    override fun applyBaseKeyLoadKey(keyParts: List<String>): PTKeyChecksumValue =
        PTKeyChecksumValue(keyName = "test applyBaseKeyLoadKey", checksum = "AABBCC", keyIndex = "1")

    /**
     * No shift is actually closed and no report is produced; callers get null, and the
     * processing-status callback is never invoked.
     */
    override suspend fun closeShift(processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?): PTSummaryShiftReport? =
        null

    /**
     * Every key part yields the same check value, and it equals the checksum returned by
     * applyBaseKeyLoadKey.
     */
    override fun getKCVForBaseKLKPart(keyPart: String): String {
        return "AABBCC"
    }

    /**
     * Returns one fixed entry whose checksum and index differ from those returned by
     * refreshWorkingKeys, although the key name is the same.
     */
    override fun getKeyCheckValues(): List<PTKeyChecksumValue> = listOf(
        PTKeyChecksumValue(
            keyName = "test getKeyCheckValues",
            checksum = "BBAACC",
            keyIndex = "2"
        )
    )

    /**
     * No third-party application is identified; both the name and the version are constants that
     * ignore the settings.
     */
    override fun getThirdPartyApplicationName(): String = ""

    override fun getThirdPartyApplicationVersion(): String = ""

    /**
     * No full report is generated; the result is always null and the status callback is not
     * called.
     */
    override suspend fun makeFullShiftReport(processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?): PTFullShiftReport? =
        null

    /**
     * The summary report behaves like closeShift: the result is always null and the callback is
     * not called.
     */
    override suspend fun makeSummaryShiftReport(processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?): PTSummaryShiftReport? =
        null

    /**
     * Activity results are discarded, so nothing returned from a third-party app flow reaches this
     * terminal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {}

    override fun setCurrentActivity(activity: Any?) {}

    /**
     * Refreshing changes no stored keys, because the same single fixed entry is rebuilt on every
     * call. A later getKeyCheckValues still returns its own different checksum.
     */
    override suspend fun refreshWorkingKeys() = listOf(
        PTKeyChecksumValue(
            keyName = "test getKeyCheckValues",
            checksum = "CCBBAA",
            keyIndex = "3"
        )
    )

    override fun clearCurrentActivity() {}
}
