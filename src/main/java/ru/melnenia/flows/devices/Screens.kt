/*
 * Defines the device flow's navigation destinations as Cicerone screens. Each screen builds its
 * fragment by delegating to the matching feature's createFragment factory. Screens that need no
 * input are singleton objects. Screens that need input are classes that keep their constructor
 * arguments and pass them on unchanged each time getFragment is called. The navigator asks a
 * screen for its fragment when a router command targets it, and no screen holds state beyond its
 * arguments.
 */
package ru.melnenia.flows.devices

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.baseklkapplyingbyhostfeature.BaseKlkApplyingByHostFeature
import ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingFeature
import ru.melnenia.features.connecteddevices.ConnectedDevicesFeature
import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideFeature
import ru.melnenia.features.fiscaldocsvalidation.FiscalDocsValidationFeature
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.features.fiscalshiftxreport.FiscalShiftXReportFeature
import ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesFeature
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature
import ru.melnenia.features.printshiftfullreport.PrintShiftFullReportFeature
import ru.melnenia.features.printshiftsummaryreport.PrintShiftSummaryReportFeature
import ru.melnenia.features.terminaldeferredmode.DeferredModeFeature
import ru.melnenia.features.terminalkeysdeletingfeature.KeysDeletingFeature
import ru.melnenia.features.workingkeysrefreshingfeature.WorkingKeysRefreshingFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    object ConnectedDevices : SupportAppScreen() {
        /**
         * Passes the fixed flag true to the factory. DeviceRequest opens a different fragment from
         * this same feature through a separate factory.
         */
        override fun getFragment(): Fragment =
            ConnectedDevicesFeature.createFragment(true)
    }

    /**
     * As a data class, two screens built from the same device class compare equal.
     */
    data class DeviceConnectionGuide(private val deviceClass: DeviceClass) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            DeviceConnectionGuideFeature.createFragment(deviceClass)
    }

    object DeviceRequest : SupportAppScreen() {
        override fun getFragment(): Fragment =
            ConnectedDevicesFeature.createDeviceRequestFragment()
    }

    /**
     * Carries the Bluetooth feature's own DeviceClass type, not the core one used by
     * DeviceConnectionGuide, plus the driver name, passed in that order.
     */
    data class NewBluetoothDevice(
        private val _deviceClass: NewBluetoothDeviceFeature.DeviceClass,
        private val _driverName: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            NewBluetoothDeviceFeature.createFragment(_deviceClass, _driverName)
    }


    /**
     * The flags are passed by position, start flag first. Swapping them at the call site swaps the
     * modes without a compile error.
     */
    class OpenFiscalShift(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            FiscalShiftOpeningFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }

    /**
     * Takes the same two flags in the same order as OpenFiscalShift. As a data class, screens with
     * equal flags compare equal.
     */
    data class CloseFiscalShift(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            FiscalShiftClosingFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }


    /**
     * Uses the same start-then-finish flag order for the bank shift closing feature.
     */
    class BankShiftClosing(
        private val _autoStartModeOn: Boolean,
        private val _autoFinishModeOn: Boolean
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment =
            BankShiftClosingFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }

    /**
     * Maps the interim report to the fiscal X-report feature.
     */
    object PrintInterimShiftReport : SupportAppScreen() {
        override fun getFragment(): Fragment = FiscalShiftXReportFeature.createFragment()
    }

    object KeyCheckValues : SupportAppScreen() {
        override fun getFragment(): Fragment = KeyCheckValuesFeature.createFragment()
    }

    object FiscalDocsValidation : SupportAppScreen() {
        override fun getFragment(): Fragment = FiscalDocsValidationFeature.createFragment()
    }

    object DeferredMode : SupportAppScreen() {
        override fun getFragment(): Fragment = DeferredModeFeature.createFragment()
    }

    object PrintShiftFullReport : SupportAppScreen() {
        override fun getFragment(): Fragment = PrintShiftFullReportFeature.createFragment()
    }

    object PrintShiftSummaryReport : SupportAppScreen() {
        override fun getFragment(): Fragment = PrintShiftSummaryReportFeature.createFragment()
    }

    /**
     * Opens the manual applying feature. ApplyBaseKLKByHost is the by-host route.
     */
    object ApplyManuallyBaseKLK : SupportAppScreen() {
        override fun getFragment(): Fragment = BaseKLKApplyingFeature.createFragment()
    }

    object ApplyBaseKLKByHost : SupportAppScreen() {
        override fun getFragment(): Fragment = BaseKlkApplyingByHostFeature.createFragment()
    }

    object DeleteKeys : SupportAppScreen() {
        override fun getFragment(): Fragment = KeysDeletingFeature.createFragment()
    }

    /**
     * Like the other parameterless screens, this screen passes no arguments to its factory.
     */
    object RefreshWorkingKeys : SupportAppScreen() {
        override fun getFragment(): Fragment = WorkingKeysRefreshingFeature.createFragment()
    }
}
