/*
 * Base activity that injects its dependencies, publishes itself as the current activity and passes
 * itself to each default payment terminal, fiscal registrar and receipt printer that can connect
 * as a third-party app. Activity results go on to those devices, and permission results go on to
 * the permissions checker. When the activity finishes, or is destroyed while it is still current,
 * the global current activity and each device's activity reference are cleared.
 */
package ru.melnenia.core

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.global.SetCurrentActivityInteractor
import ru.melnenia.core.tools.PermissionsChecker
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp

import timber.log.Timber

@PublicApi
abstract class CoreActivity : AppCompatActivity(),
        INotificationsHandler {

    @Inject internal lateinit var permissionsChecker: PermissionsChecker

    /**
     * These interactors are queried again on every callback, so the devices used are whatever each
     * one returns at that moment.
     */
    @Inject internal lateinit var getCurrentActivityInteractor: GetCurrentActivityInteractor
    @Inject internal lateinit var setCurrentActivityInteractor: SetCurrentActivityInteractor
    @Inject internal lateinit var getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
    @Inject internal lateinit var getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor
    @Inject internal lateinit var getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before any interactor below is used, because reading an unset
        // lateinit field throws UninitializedPropertyAccessException.
        CoreApp.component.inject(this)

        setCurrentActivityInteractor.execute(this)

        initPeriphery()
    }

    /**
     * Hands this activity to each default device that implements IConnectableAsThirdPartyApp and
     * skips devices that are null or of another type. It runs from both onCreate and onResume, so
     * on first start it runs twice.
     */
    private fun initPeriphery()
    {
        // Terminal
        val terminal = getDefaultPaymentTerminalInteractor.execute()

        if(terminal != null && terminal is IConnectableAsThirdPartyApp)
            terminal.setCurrentActivity(this)

        // Fiscal Registrar
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()

        if(fiscalRegistrar != null && fiscalRegistrar is IConnectableAsThirdPartyApp)
            fiscalRegistrar.setCurrentActivity(this)

        // Receipt Printer
        val receiptPrinter = getDefaultReceiptPrinterInteractor.execute()

        if(receiptPrinter != null && receiptPrinter is IConnectableAsThirdPartyApp)
            receiptPrinter.setCurrentActivity(this)
    }

    /**
     * Forwards each activity result to the default terminal and fiscal registrar when they connect
     * as third-party apps, with requestCode, resultCode and data unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // Terminal
        val terminal = getDefaultPaymentTerminalInteractor.execute()

        if(terminal != null && terminal is IConnectableAsThirdPartyApp)
            terminal.onActivityResult(requestCode, resultCode, data)

        // Fiscal Registrar
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()

        if(fiscalRegistrar != null && fiscalRegistrar is IConnectableAsThirdPartyApp)
            fiscalRegistrar.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the request code is passed on; the permissions and grant results are not.
        permissionsChecker.onRequestPermissionsResult(requestCode)
    }

    override fun onResume() {
        super.onResume()

        // Publishes this activity again when the user comes back to it.
        setCurrentActivityInteractor.execute(this)

        initPeriphery()
    }

    override fun onPause() {
        super.onPause()

        // A finishing activity drops itself and the device references here, before a following
        // activity's onResume publishes itself again.
        if(isFinishing)
            clearCurrentActivityForDevices()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears only while this activity is still the current one, finishing or not.
        if(getCurrentActivityInteractor.execute() === this)
            // After the onPause clear the current activity is null, so a finishing activity does
            // not clear twice. An activity replaced by a newer current one leaves that activity's
            // state alone.
            clearCurrentActivityForDevices()
    }

    /**
     * Sets the global current activity to null first, then tells each default device implementing
     * IConnectableAsThirdPartyApp to drop its activity reference.
     */
    private fun clearCurrentActivityForDevices() {
        Timber.d("clearCurrentActivityForDevices()")

        setCurrentActivityInteractor.execute(null)

        // Terminal
        val terminal = getDefaultPaymentTerminalInteractor.execute()

        if(terminal != null && terminal is IConnectableAsThirdPartyApp)
            terminal.clearCurrentActivity()

        // Fiscal Registrar
        val fiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()

        if(fiscalRegistrar != null && fiscalRegistrar is IConnectableAsThirdPartyApp)
            fiscalRegistrar.clearCurrentActivity()

        // Receipt Printer
        val receiptPrinter = getDefaultReceiptPrinterInteractor.execute()

        if(receiptPrinter != null && receiptPrinter is IConnectableAsThirdPartyApp)
            receiptPrinter.clearCurrentActivity()
    }
}
