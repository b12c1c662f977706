/*
 * Drives a card payment terminal that runs as a separate Android app, reached through the host
 * Activity. Each payment, refund, cancellation, shift close, slip copy or shift report builds an
 * operation with OperationFactory, registers it as the single current operation, runs it on the IO
 * dispatcher and clears it in handleAction's finally block. Results from the other app come back
 * through onActivityResult, which hands them to whichever operation is current. The activity given
 * to the factory is whatever setCurrentActivity last stored, or null after clearCurrentActivity. A
 * self-printing flag kept in the settings storage under the device id decides whether an empty
 * report is an error or an expected outcome.
 */
package ru.melnenia.periphery.drivers.paydroid

import android.app.Activity
import android.content.pm.PackageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.threeten.bp.OffsetDateTime

import ru.galtatra.opensdk.IntentUtil
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.features.common.ISupportsAdditionalAttributesFilter
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsCancelPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftFullReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftSummaryReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPrintingOfSlipCopyByNumber
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.drivers.paydroid.extensions.getApplicationInfoCompat
import ru.melnenia.periphery.drivers.paydroid.factory.ExceptionFactory
import ru.melnenia.periphery.drivers.paydroid.factory.OperationFactory
import ru.melnenia.periphery.drivers.paydroid.operation.PayDroidOperation
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTFullShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

class PayDroidDevice(private val _settingsHolder: IPeripheryDeviceSettingsStorage) :
    IPaymentTerminal,
    IConnectableAsThirdPartyApp,
    ISupportsBasePaymentOperations,
    ISupportsCancelPaymentOperation,
    ISupportsBankShiftManagement,
    ISupportsPrintingOfSlipCopyByNumber,
    ISupportsSelfPrinting,
    ISupportsDifferentPrintingModes,
    ISupportsMakingOfBankShiftFullReport,
    ISupportsMakingOfBankShiftSummaryReport,
    ISupportsAdditionalAttributesFilter
{
    // Reads settings stored under id. When storage returns null, the defaults are returned but not
    // written back, so nothing is persisted until one of the turnSelfPrinting methods runs.
    private suspend fun getSettings(): PayDroidSettings{
        return _settingsHolder.get(id, PayDroidSettings::class.java)
            ?: PayDroidSettings.defaultSettings()
    }

    // Copies the current settings and changes only the flag, so any other stored fields keep their
    // values.
    override suspend fun turnSelfPrintingOff() {
        val settings = getSettings()
        _settingsHolder.set(id, settings.copy(selfPrintingTurnedOn = false))
    }

    override suspend fun turnSelfPrintingOn() {
        val settings = getSettings()
        _settingsHolder.set(id, settings.copy(selfPrintingTurnedOn = true))
    }

    // Read from storage on every call rather than cached, so the report methods see a change made
    // by turnSelfPrintingOn or turnSelfPrintingOff at once.
    override suspend fun isSelfPrintingTurnedOn() = getSettings().selfPrintingTurnedOn

    // Host activity, used to start operations and to look up the installed terminal app. It is
    // null until setCurrentActivity is called.
    private var _activity: Activity? = null
    // Holds at most one operation in flight. setCurrentOperation refuses a second one, and
    // onActivityResult routes results here.
    private var _currentPayDroidOperation: PayDroidOperation? = null

    override val additionalAttributesFilter: Set<String> = setOf(
        "phone",
        "email"
    )

    // Computed on every read from the installed app's versionName, so it is empty while no
    // activity is set.
    override val firmwareVersion: String get() {
        return getThirdPartyApplicationVersion()
    }

    // Also serves as the key under which settings are stored, so changing it orphans previously
    // saved settings.
    override val id: String get() {
        return "PayDroidDevice"
    }

    override val currentActivity: Activity? get() {
        return _activity
    }

    // Accepts Any? but keeps only an Activity. Null or any other type throws
    // IllegalArgumentException, so clearing must go through clearCurrentActivity.
    override fun setCurrentActivity(activity: Any?) {
        _activity = activity as? Activity
            ?: throw IllegalArgumentException("Параметр activity, должен быть наследником класса Activity.")
    }

    override fun clearCurrentActivity() {
        _activity = null
    }

    // Throws the busy error built from the new operation's requestId and leaves the running
    // operation registered. Callers invoke this before handleAction, so a rejected call never
    // reaches the finally that would clear the running operation.
    private fun setCurrentOperation(operation: PayDroidOperation) {
        if (_currentPayDroidOperation != null) {
            throw ExceptionFactory.busy(operation.requestId)
        }

        _currentPayDroidOperation = operation
    }

    private fun clearCurrentOperation() {
        _currentPayDroidOperation = null
    }

    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            operationId: String,
            terminalInternalId: String,
            operationType: PTEOperations,
            amount: Long,
            currency: CurrencyCodes,
            operationDate: OffsetDateTime,
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // All terminal work runs on the IO dispatcher. The suspending caller waits until
        // operation.start returns or throws.
        return withContext(Dispatchers.IO) {
            val operation = OperationFactory().createTransactionOperation(
                activity = _activity,
                originalRequestGuid = requestGuid,
                operationType = PTEOperations.PAYMENT,
                amount = amount,
                currency = currency,
                additionalAttributes = additionalAttributes,
                primaryTransaction = null
            )

            // Registered outside handleAction on purpose: if this throws busy, the operation
            // already in flight stays current. Once registration succeeds, handleAction always
            // clears it.
            setCurrentOperation(operation)

            return@withContext handleAction {
                operation.start()
            }
        }
    }

    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            operationId: String,
            terminalInternalId: String,
            operationType: PTEOperations,
            amount: Long,
            currency: CurrencyCodes,
            operationDate: OffsetDateTime,
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        return withContext(Dispatchers.IO) {
            // The currency comes from primaryTransaction, not from a parameter. The refunded
            // amount is passed separately and may be smaller than the original.
            val operation = OperationFactory().createTransactionOperation(
                activity = _activity,
                originalRequestGuid = requestGuid,
                operationType = PTEOperations.REFUND,
                amount = amount,
                currency = primaryTransaction.currencyCode,
                additionalAttributes = additionalAttributes,
                primaryTransaction = primaryTransaction
            )

            setCurrentOperation(operation)

            return@withContext handleAction {
                operation.start()
            }
        }
    }

    override suspend fun cancel(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            operationId: String,
            terminalInternalId: String,
            operationType: PTEOperations,
            amount: Long,
            currency: CurrencyCodes,
            operationDate: OffsetDateTime,
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        return withContext(Dispatchers.IO) {
            // Built like a refund, with CANCELLATION as the type. The currency again comes from
            // the primary transaction.
            val operation = OperationFactory().createTransactionOperation(
                activity = _activity,
                originalRequestGuid = requestGuid,
                operationType = PTEOperations.CANCELLATION,
                amount = amount,
                currency = primaryTransaction.currencyCode,
                additionalAttributes = additionalAttributes,
                primaryTransaction = primaryTransaction
            )

            setCurrentOperation(operation)

            return@withContext handleAction {
                operation.start()
            }
        }
    }

    override suspend fun closeShift(
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?
    ): PTSummaryShiftReport? {
        return withContext(Dispatchers.IO) {
            val operation = OperationFactory().createCloseShiftOperation(
                activity = _activity
            )

            setCurrentOperation(operation)

            val report = handleAction {
                operation.start()
            }

            // A blank printView becomes null instead of a report. Unlike the report methods, the
            // self-printing setting is not consulted here.
            return@withContext if(report.printView.isBlank())
                null
            else
                report
        }
    }

    override suspend fun printSlipCopy(
        number: Int,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?
    ) {
        // The operation's result is discarded. Only exceptions from start reach the caller.
        withContext(Dispatchers.IO) {
            val operation = OperationFactory().createPrintSlipCopyOperation(
                activity = _activity,
                number = number
            )

            setCurrentOperation(operation)

            handleAction {
                operation.start()
            }
        }
    }

    // Clears the current operation in finally, whether the action returns, throws or its coroutine
    // is cancelled. The action's value or exception passes through unchanged.
    private suspend fun <T> handleAction(action: suspend () -> T): T{
        try {
            return action()
        }
        finally {
            clearCurrentOperation()
        }
    }

    override suspend fun makeFullShiftReport(
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?
    ): PTFullShiftReport? {
        return withContext(Dispatchers.IO) {
            val operation = OperationFactory().createMakeFullShiftReportOperation(
                activity = _activity
            )

            setCurrentOperation(operation)

            val report = handleAction {
                operation.start()
            }

            // A printView containing only whitespace counts as empty and falls through to the
            // self-printing check.
            if (report.printView.isNotBlank()){
                return@withContext report
            }

            // An empty report is acceptable only when the terminal prints it itself
            if (!isSelfPrintingTurnedOn()){
                throw CommonPaymentTerminalException(
                    code = "",
                    message = "Не удалось получить полный отчет"
                )
            }

            // Null here means the terminal printed the report itself and nothing was returned to
            // print locally.
            return@withContext null
        }
    }

    override suspend fun makeSummaryShiftReport(
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?
    ): PTSummaryShiftReport? {
        return withContext(Dispatchers.IO) {
            val operation = OperationFactory().createMakeSummaryShiftReportOperation(
                activity = _activity
            )

            setCurrentOperation(operation)

            // The operation is cleared before the emptiness check, so a throw below does not leave
            // the device busy.
            val report = handleAction {
                operation.start()
            }

            // Same rule as the full report: returned only when printView has non-whitespace
            // content.
            if (report.printView.isNotBlank()){
                return@withContext report
            }

            // An empty report is acceptable only when the terminal prints it itself
            if (!isSelfPrintingTurnedOn()){
                throw CommonPaymentTerminalException(
                    code = "",
                    message = "Не удалось получить полный отчет"
                )
            }

            return@withContext null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        // Only request code 100 is forwarded; any other code is ignored. A result that arrives
        // while no operation is current is dropped by the safe call, for example after
        // handleAction has already cleared it.
        when(requestCode){
            100 -> _currentPayDroidOperation?.onResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun getThirdPartyApplicationName(): String {
        // Without a current activity no PackageManager is reachable, so the name is an empty
        // string.
        val currentActivity = currentActivity ?: return ""
        val packageManager = currentActivity.applicationContext.packageManager
        // IntentUtil resolves the package name of the installed terminal app from the application
        // context.
        val baseAppInstalledName = IntentUtil.getBaseAppInstalledName(currentActivity.applicationContext)

        val applicationInfo = try {
            packageManager.getApplicationInfoCompat(baseAppInstalledName)
        }
        catch (ex: PackageManager.NameNotFoundException){
            null
        }

        // The label is the user-visible application name from PackageManager, converted from
        // CharSequence.
        return applicationInfo?.run { packageManager.getApplicationLabel(this).toString() } ?: ""
    }

    override fun getThirdPartyApplicationVersion(): String {
        val currentActivity = currentActivity ?: return ""
        // A null package info means the terminal app could not be found, and an empty string is
        // returned.
        val packageInfo =
            IntentUtil.getBaseAppInstalledPackageInfo(currentActivity.applicationContext)

        if (packageInfo != null) {
            return packageInfo.versionName
        }

        return ""
    }

    override val model: String get() {
        return "PAYDroid"
    }

    // No serial number is reported for this terminal.
    override val serial: String? get() {
        return null
    }

    // Fixed string, unlike firmwareVersion, which reads the installed app's version at runtime.
    override val softwareVersion: String get() {
        return "5.3.7"
    }

    override val vendor: String get() {
        return "GALTATRA"
    }
}
