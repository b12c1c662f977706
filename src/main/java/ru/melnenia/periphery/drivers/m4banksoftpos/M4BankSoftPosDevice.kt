/*
 * Runs payment-terminal operations by sending Android activity intents to a separate SoftPOS app.
 * `pay`, `refund`, `cancel` and `closeShift` each build an intent operation that shares one
 * `AuthOperation` and one request factory. Each operation goes through `startOperation`, which
 * stores it as the current operation so that `onActivityResult` can pass the returned intent to
 * it. The host must call `setCurrentActivity` before starting an operation and forward activity
 * results into `onActivityResult`. Failures reach callers as payment-terminal exceptions.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsCancelPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.AuthOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.CancelOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.CloseShiftOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.PaymentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.RefundOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.Cancellable
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.CktTokenExpiredException
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentOperation
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.SoftPosIntentRequestFactory
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class M4BankSoftPosDevice(
    val deviceSettings: DeviceSettings,
    private val authOperation: AuthOperation,
    enableLogging: Boolean,
    logTag: String
) : IPaymentTerminal, IConnectableAsThirdPartyApp, ISupportsBasePaymentOperations, ISupportsCancelPaymentOperation, ISupportsBankShiftManagement {
    
    /**
     * A fixed identifier; unlike `vendor` and `model`, it does not come from `deviceSettings`.
     */
    override val id: String = "M4BankSoftPosDevice"
    override val vendor: String = deviceSettings.vendor
    override val model: String = deviceSettings.model
    override var firmwareVersion: String? = null
        private set
    override var serial: String? = null
        private set
    override val softwareVersion: String = "5.1.15"

    private var _activity: Activity? = null
    override val currentActivity: Activity?
        get() = _activity

    /**
     * Any null or non-Activity argument throws `IllegalStateException`. Passing null therefore
     * cannot clear the activity; `clearCurrentActivity` does that.
     */
    override fun setCurrentActivity(activity: Any?) {
        _activity = activity as? Activity ?: error("Параметр activity, должен быть наследником класса Activity.")
    }

    override fun clearCurrentActivity() {
        _activity = null
    }

    /**
     * Volatile because activity results may arrive on a different thread from the coroutine that
     * writes this field. It holds at most one operation, and every start replaces it.
     */
    @Volatile
    private var _currentOperation: SoftPosIntentOperation<*>? = null
    /**
     * The holder lambda reads `currentActivity` each time the factory asks for an activity, not
     * once at construction. An activity set later is therefore used, and having no activity at
     * that moment throws.
     */
    private val _requestFactory: SoftPosIntentRequestFactory = SoftPosIntentRequestFactory(
        _softPosAppPackageName = deviceSettings.softPosAppPackageName,
        _activityHolder =  { currentActivity ?: error("Необходимо задать activity") },
        _enableLogging = enableLogging,
        _logTag = logTag
    )
    
    /**
     * Results are dropped when no operation is running. Any `data` that is not an `Intent` fails
     * the cast with `ClassCastException`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        _currentOperation?.onResult(requestCode, resultCode, data as Intent?)
    }

    /**
     * Only one operation is current at a time. Starting a new one cancels the previous operation
     * if it supports cancellation, then records the new one before it runs.
     */
    private suspend fun <T> startOperation(operation: SoftPosIntentOperation<T>): T {
        (_currentOperation as? Cancellable)?.cancel()
        _currentOperation = operation

        return try {
            // The retry happens once: if the second `start` also reports an expired token, that
            // exception falls through to the outer catch.
            try {
                operation.start()
            } catch (e: CktTokenExpiredException) {
                // Expired token: drop it and run the operation once more
                authOperation.invalidateCurrentToken()
                operation.start()
            }
        } catch (e: Throwable) {
            // A cancelled caller gets its cancellation, not a terminal error
            currentCoroutineContext().ensureActive()

            // Terminal exceptions already have the type callers expect, so they pass through
            // unchanged.
            if (e is PaymentTerminalExceptionBase)
                throw e

            // A token that is still expired after the retry is reported through the exception it
            // carries.
            if (e is CktTokenExpiredException)
                throw e.lifeposException

            // Any other failure is wrapped with an empty code and its message, or the fallback
            // text when the message is null.
            throw CommonPaymentTerminalException(
                code = "",
                message = e.message ?: "Ошибка."
            )
        } finally {
            // Only the operation that is still current clears the field. For example, if A is
            // running and B starts, B cancels A and becomes current; A's `finally` then sees a
            // mismatch and leaves B in place.
            if (operation == _currentOperation) {
                _currentOperation = null
            }
        }
    }
    
    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            cardMask: String,
            rrn: String,
            originalOperation: PTEOperations,
            originalAmount: Long,
            originalCurrency: CurrencyCodes,
            originalTimestamp: OffsetDateTime
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // Only `amount` and `currency` go into the payment request.
        return startOperation(
            PaymentOperation(
                authOperation,
                _requestFactory,
                PaymentOperation.InputData(amount, currency)
            )
        )
    }

    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            cardMask: String,
            rrn: String,
            originalOperation: PTEOperations,
            originalAmount: Long,
            originalCurrency: CurrencyCodes,
            originalTimestamp: OffsetDateTime
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // The refund request is built from `amount` and the original transaction.
        return startOperation(
            RefundOperation(
                authOperation,
                _requestFactory,
                RefundOperation.InputData(amount, primaryTransaction)
            )
        )
    }

    override suspend fun cancel(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (
            cardMask: String,
            rrn: String,
            originalOperation: PTEOperations,
            originalAmount: Long,
            originalCurrency: CurrencyCodes,
            originalTimestamp: OffsetDateTime
        ) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        // Built the same way as a refund, but through `CancelOperation`.
        return startOperation(
            CancelOperation(
                authOperation,
                _requestFactory,
                CancelOperation.InputData(amount, primaryTransaction)
            )
        )
    }

    override suspend fun closeShift(
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?
    ): PTSummaryShiftReport {
        // Closing the shift needs no input data; the operation returns the shift summary report.
        return startOperation(
            CloseShiftOperation(
                authOperation,
                _requestFactory
            )
        )
    }

    /**
     * Returns the SoftPOS app's display label. It returns an empty string when no activity is set
     * or the package is not installed.
     */
    override fun getThirdPartyApplicationName(): String {
        val activity = currentActivity ?: return ""
        val context = activity.applicationContext
        // The package manager comes from the application context of the current activity, so this
        // still depends on an activity being set.
        val pm = context.packageManager

        val appInfo = try {
            pm.getApplicationInfoCompat(deviceSettings.softPosAppPackageName, 0)
        } catch (_: PackageManager.NameNotFoundException) {
            return ""
        }

        return pm.getApplicationLabel(appInfo).toString()
    }

    /**
     * Returns the installed SoftPOS app's `versionName`. It returns an empty string when there is
     * no activity or the package is not found.
     */
    override fun getThirdPartyApplicationVersion(): String {
        val activity = currentActivity ?: return ""
        return try {
            val pm = activity.packageManager
            val packageInfo = pm.getPackageInfoCompat(deviceSettings.softPosAppPackageName, 0)
            packageInfo.versionName
        } catch (_: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
