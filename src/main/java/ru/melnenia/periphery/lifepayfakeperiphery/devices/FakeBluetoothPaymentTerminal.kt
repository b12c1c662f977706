/*
 * Simulates a Bluetooth payment terminal that does no real processing: pay and refund each build a
 * PTTransaction straight from their arguments, the device settings, the current UTC time and a
 * random reference number. None of the callbacks, additional attributes or request GUIDs is used,
 * so no signing, EMV selection, status reporting or auto-cancellation ever happens here. Both
 * operations share the same merchant and terminal lookup, so a transaction reports whatever the
 * settings hold at the time of the call.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.NumberGenerator
import ru.melnenia.periphery.lifepayfakeperiphery.utcNow
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class FakeBluetoothPaymentTerminal(
    deviceSettings: FakePeripheryDriver.DeviceSettings,
    removeDeviceCallback: () -> Unit
) : FakeBluetoothPeripheryDevice(deviceSettings, removeDeviceCallback),
    IPaymentTerminal, ISupportsBasePaymentOperations, ISupportsPaymentRecipients {


    /**
     * No throw appears in this body, so the declared exception can only come from
     * getPTTerminalIdOrThrow or other helpers it calls.
     */
    @Throws(CommonPaymentTerminalException::class)
    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            systemGuid: String,
            field39ResponseCode: String,
            failedOperation: PTEOperations,
            amount: Long,
            currency: CurrencyCodes,
            transactionDateTime: OffsetDateTime
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // merchantId is null when no payment terminal settings exist; the reference number is a
        // fresh random value per call, with no uniqueness check here, so a payment of 1000 made
        // twice yields two unrelated records.
        return PTTransaction(
            operation = PTEOperations.PAYMENT,
            merchantId = deviceSettings.paymentTerminalSettings?.merchantId,
            terminalId = getPTTerminalIdOrThrow(),
            amount = amount,
            currencyCode = currency,
            registeredAt = utcNow(),
            referenceRetrievalNumber = NumberGenerator.generateRandomNumber().toString()
        )
    }


    /**
     * Merchant and terminal come from the current settings rather than from primaryTransaction, so
     * refunding a payment made under other settings still succeeds and reports the current
     * terminal; the result is a new REFUND record with its own random reference number and
     * timestamp, not linked to the primary one.
     */
    @Throws(CommonPaymentTerminalException::class)
    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            systemGuid: String,
            field39ResponseCode: String,
            failedOperation: PTEOperations,
            amount: Long,
            currency: CurrencyCodes,
            transactionDateTime: OffsetDateTime
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (status: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // Only the currency is taken from primaryTransaction, so the amount is not checked
        // against the original payment.
        return PTTransaction(
            operation = PTEOperations.REFUND,
            merchantId = deviceSettings.paymentTerminalSettings?.merchantId,
            terminalId = getPTTerminalIdOrThrow(),
            amount = amount,
            currencyCode = primaryTransaction.currencyCode,
            registeredAt = utcNow(),
            referenceRetrievalNumber = NumberGenerator.generateRandomNumber().toString()
        )
    }
}
