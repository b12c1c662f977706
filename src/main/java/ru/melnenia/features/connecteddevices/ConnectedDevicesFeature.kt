/*
 * Public entry point of the connected-devices feature. Hosts create its screens through the
 * factory methods, and the screens report navigation and device actions back through the
 * Coordinator, which the host implements. DeviceConnectionType names the connection kinds that the
 * binding adapters test for.
 */
package ru.melnenia.features.connecteddevices

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ConnectedDevicesFeature {

    /**
     * Without an argument the legacy screen is created; only an explicit true selects the new
     * design.
     */
    fun createFragment(useNewDesign: Boolean = false): Fragment {
        return if (useNewDesign) {
            ConnectedDevicesFragmentNew.create()
        } else {
            ConnectedDevicesFragmentLegacy.create()
        }
    }

    /**
     * Unlike createFragment, this has no design switch and always returns the new request-device
     * screen.
     */
    fun createDeviceRequestFragment(): Fragment{
        return RequestNewDeviceFragmentNew.newInstance()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goToRequestDevice()
        fun completeRequestDevice(isSuccessfully: Boolean)
        fun goBack()
        fun connectNewPeripheryDevice(
            deviceClass: DeviceClass,
            connectionType: DeviceConnectionType,
            driverName: String
        )
        fun deleteKeys()
        fun validateFiscalDocuments()
        fun printShiftFullReport()
        fun printInterimShiftReport()
        fun printShiftSummaryReport()
        fun closeFiscalShift()
        fun closeBankShift()
        fun openFiscalShift()
        fun deferredMode()
        fun applyManuallyBaseKLK()
        fun applyBaseKLKByHost()
        fun showKeyCheckValues()
        fun refreshWorkingKeys()
    }

    @PublicApi
    enum class DeviceConnectionType {
        USB,
        BLUETOOTH,
        WAN,
        LAN
    }
}
