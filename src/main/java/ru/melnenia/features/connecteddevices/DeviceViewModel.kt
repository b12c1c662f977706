/*
 * Builds the observable UI state for one connected peripheral device. A create overload exists for
 * each of seven device classes. Each overload checks which capability interfaces the driver
 * implements and whether it is the default device, works out the availability flags, and passes
 * them to the private constructor, which wraps most values in MutableLiveData. The fiscal
 * registrar and quick payments terminal overloads are suspend because they query the device
 * itself. The payment terminal overload also weighs whether an employee is logged in and their
 * role. Later changes to any LiveData field do not recompute the other flags.
 */
package ru.melnenia.features.connecteddevices

import androidx.lifecycle.MutableLiveData
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsDisplay
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.connectivity.IConnectableManually
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplying
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplyingByHost
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsDeferredAdvices
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGetKeyCheckValues
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGettingDeviceInfo
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsKeysDeleting
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftFullReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftSummaryReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsWorkingKeysRefreshing
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRegisterPaymentLinkOperation

/**
 * The constructor is private, so every instance comes from one of the create overloads, which set
 * all flags as a consistent set for the device class. The device and deviceClass stay fixed
 * properties. The remaining parameters are only initial values, copied into the LiveData fields
 * below.
 */
class DeviceViewModel private constructor(
    val device: IPeripheryDevice,
    val deviceClass: DeviceClass,
    bluetoothName: String?,
    bluetoothMacAddress: String?,
    deviceInfo: String?,
    isUsedAsDefault: Boolean,
    availableRemoving: Boolean,
    sharedFiscalizationStatus: SharedFiscalizationStatus,
    availableFiscalDocumentsValidation: Boolean,
    availableOpeningFiscalShift: Boolean,
    availableClosingFiscalShift: Boolean,
    availablePrintingInterimShiftReport: Boolean,
    availablePrintingShiftSummaryReport: Boolean,
    availablePrintingShiftFullReport: Boolean,
    availableClosingBankShift: Boolean,
    availableApplyManuallyBaseKLK: Boolean,
    availableApplyBaseKLKByHost: Boolean,
    availableShowKeyCheckValues: Boolean,
    availableRefreshWorkingKeys: Boolean,
    availableDeletingKeys: Boolean,
    availableDeferredMode: Boolean,
    availablePaymentLinkRegistration: Boolean,
    indicatorType: IndicatorType,
) {
    /**
     * Each property here has the same name as a constructor parameter. Inside a property
     * initializer the constructor parameter wins, so MutableLiveData(bluetoothName) is seeded with
     * the passed value, not the property itself. This stays null when the driver is not
     * IConnectableByBluetooth.
     */
    val bluetoothName = MutableLiveData(bluetoothName)

    val bluetoothMacAddress = MutableLiveData(bluetoothMacAddress)

    /**
     * Null when the driver does not implement ISupportsGettingDeviceInfo.
     */
    val deviceInfo = MutableLiveData(deviceInfo)

    /**
     * The create overloads use this to gate most action flags. Setting it later does not re-enable
     * or disable those flags.
     */
    val isUsedAsDefault = MutableLiveData(isUsedAsDefault)

    /**
     * True only when the driver implements IConnectableManually, in every create overload.
     */
    val availableRemoving = MutableLiveData(availableRemoving)

    /**
     * Only the fiscal registrar overload can set this to anything other than NOT_AVAILABLE.
     */
    val sharedFiscalizationStatus = MutableLiveData(sharedFiscalizationStatus)

    val availableFiscalDocumentsValidation = MutableLiveData(availableFiscalDocumentsValidation)

    /**
     * The fiscal registrar overload feeds this and availableClosingFiscalShift from the same
     * value, so the two start equal.
     */
    val availableOpeningFiscalShift = MutableLiveData(availableOpeningFiscalShift)

    val availableClosingFiscalShift = MutableLiveData(availableClosingFiscalShift)

    val availablePrintingInterimShiftReport = MutableLiveData(availablePrintingInterimShiftReport)

    val availablePrintingShiftSummaryReport = MutableLiveData(availablePrintingShiftSummaryReport)

    val availablePrintingShiftFullReport = MutableLiveData(availablePrintingShiftFullReport)

    val availableClosingBankShift = MutableLiveData(availableClosingBankShift)

    /**
     * This has no initial value, so its value is null until something sets it, and nothing in this
     * class does.
     */
    val newDeviceRequestState = MutableLiveData<RequestDeviceState>()

    val availableApplyManuallyBaseKLK = MutableLiveData(availableApplyManuallyBaseKLK)

    val availableApplyBaseKLKByHost = MutableLiveData(availableApplyBaseKLKByHost)

    val availableShowKeyCheckValues = MutableLiveData(availableShowKeyCheckValues)

    val availableRefreshWorkingKeys = MutableLiveData(availableRefreshWorkingKeys)

    val availableDeletingKeys = MutableLiveData(availableDeletingKeys)

    val availableDeferredMode = MutableLiveData(availableDeferredMode)

    val availablePaymentLinkRegistration = MutableLiveData(availablePaymentLinkRegistration)

    /**
     * Only the fiscal registrar and quick payments terminal overloads can start this at anything
     * other than NOT_AVAILABLE.
     */
    val indicatorType = MutableLiveData(indicatorType)

    /**
     * The value type of newDeviceRequestState. None of these constants is assigned in this class.
     */
    enum class RequestDeviceState {
        UNAVAILABLE,

        AVAILABLE,

        SENT,

        LOADING,
    }

    /**
     * Three states instead of a Boolean, so the UI can tell "unsupported or not default"
     * (NOT_AVAILABLE) apart from a supported feature that is switched on (ENABLED) or off
     * (DISABLED).
     */
    enum class SharedFiscalizationStatus {
        NOT_AVAILABLE,

        ENABLED,

        DISABLED,
    }

    /**
     * One indicator per device. The two fromDevice overloads each can yield only NOT_AVAILABLE or
     * their own single positive value.
     */
    enum class IndicatorType {
        NOT_AVAILABLE,

        SHARED_FISCALIZATION,

        SBP_PAYMENT_LINK_REGISTERED,

        ;

        companion object {
            /**
             * Used for fiscal registrars. The default check comes first, so a non-default device
             * never has getSharedFiscalizationStatus called. With a default device, a null device,
             * a null status or isTurnedOn false all give NOT_AVAILABLE. Only isTurnedOn true gives
             * SHARED_FISCALIZATION.
             */
            suspend fun fromDevice(isUsedAsDefault: Boolean, device: ISupportsSharedFiscalization?): IndicatorType {
                if (!isUsedAsDefault) {
                    return NOT_AVAILABLE
                }

                return if (device?.getSharedFiscalizationStatus()?.isTurnedOn == true) {
                    SHARED_FISCALIZATION
                } else {
                    NOT_AVAILABLE
                }
            }

            /**
             * Used for quick payments terminals. Unlike the shared fiscalization overload, it
             * takes no isUsedAsDefault, so a non-default terminal with a registered link still
             * gets SBP_PAYMENT_LINK_REGISTERED. A null device gives NOT_AVAILABLE without any
             * call.
             */
            suspend fun fromDevice(device: ISupportsQuickPaymentsRegisterPaymentLinkOperation?): IndicatorType {
                if (device == null) {
                    return NOT_AVAILABLE
                } else {
                    return if (device.isPaymentLinkRegistered()) {
                        SBP_PAYMENT_LINK_REGISTERED
                    } else {
                        NOT_AVAILABLE
                    }
                }
            }
        }
    }

    /**
     * The overloads are chosen by the static type of the device argument. Every overload fills the
     * bluetooth, deviceInfo and availableRemoving fields the same way and hard-codes false for the
     * flags of other device classes.
     */
    companion object {
        /**
         * This is suspend because the shared fiscalization status and the indicator both query the
         * device. When isUsedAsDefault is true, getSharedFiscalizationStatus is called twice: once
         * here for sharedFiscalizationStatus and once inside IndicatorType.fromDevice. Each call's
         * result is used on its own.
         */
        suspend fun create(device: IFiscalRegistrar, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.FISCAL_REGISTRAR

            // The safe cast yields null for drivers without Bluetooth connectivity, and the ?.
            // chain then leaves both the name and the MAC address null.
            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            // For example, a default device reporting isTurnedOn true gives ENABLED and one
            // reporting false gives DISABLED. A default device that is not
            // ISupportsSharedFiscalization, or that returns a null status, falls through the elvis
            // to NOT_AVAILABLE. A non-default device skips the query entirely.
            val sharedFiscalizationStatus = if (isUsedAsDefault) {
                (device as? ISupportsSharedFiscalization)?.getSharedFiscalizationStatus()
                    ?.let { if (it.isTurnedOn) SharedFiscalizationStatus.ENABLED else SharedFiscalizationStatus.DISABLED }
                    ?: SharedFiscalizationStatus.NOT_AVAILABLE
            } else {
                SharedFiscalizationStatus.NOT_AVAILABLE
            }

            // Like the other fiscal feature flags, this needs both default status and the
            // capability interface. A non-default registrar gets all of them false even if the
            // driver supports them.
            val availableFiscalDocumentsValidation = isUsedAsDefault && device is ISupportsGettingOfArchivedFiscalDocument

            // A single capability check drives both opening and closing the fiscal shift.
            val availableManageFiscalShifts = isUsedAsDefault && device is ISupportsFiscalShiftManagement

            val availablePrintingInterimShiftReport = isUsedAsDefault && device is ISupportsPrintingOfInterimShiftReport

            // This passes null when the driver lacks ISupportsSharedFiscalization, which
            // fromDevice maps to NOT_AVAILABLE.
            val indicatorType = IndicatorType.fromDevice(isUsedAsDefault, device as? ISupportsSharedFiscalization)

            // Bank shift, key management, deferred mode and payment link flags are always false
            // for a fiscal registrar.
            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = availableFiscalDocumentsValidation,
                availableOpeningFiscalShift = availableManageFiscalShifts,
                availableClosingFiscalShift = availableManageFiscalShifts,
                availablePrintingInterimShiftReport = availablePrintingInterimShiftReport,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }

        /**
         * This is not suspend: every value comes from type checks, plain property reads and the
         * caller's arguments. The role argument is nullable. Only an explicit true counts as
         * holding the owner or administrator role; both null and false are treated as lacking it.
         */
        fun create(device: IPaymentTerminal, isUsedAsDefault: Boolean, isEmployeeLoggedIn: Boolean, isCurrentEmployeeHaveOwnerOrAdministratorRole: Boolean?): DeviceViewModel {
            val deviceClass = DeviceClass.PAYMENT_TERMINAL

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            // Shared fiscalization and the indicator are never available for payment terminals.
            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            val availablePrintingShiftSummaryReport = isUsedAsDefault && device is ISupportsMakingOfBankShiftSummaryReport

            val availablePrintingShiftFullReport = isUsedAsDefault && device is ISupportsMakingOfBankShiftFullReport

            val availableClosingBankShift = isUsedAsDefault && device is ISupportsBankShiftManagement

            // Manual base key application is the strictest rule: it needs a logged-in employee
            // with a role value of exactly true. With nobody logged in this is false, while the
            // host-based, refresh and delete flags below can still be true.
            val availableApplyManuallyBaseKLK = isUsedAsDefault && device is ISupportsBaseKeyLoadKeyApplying && isEmployeeLoggedIn && isCurrentEmployeeHaveOwnerOrAdministratorRole == true

            // This needs default status and the capability, and then either no employee logged in
            // or an employee whose role is true. Traced: not logged in gives true; logged in with
            // role true gives true; logged in with role null or false gives false.
            val availableApplyBaseKLKByHost = isUsedAsDefault && device is ISupportsBaseKeyLoadKeyApplyingByHost && (!isEmployeeLoggedIn || isCurrentEmployeeHaveOwnerOrAdministratorRole == true)

            val availableShowKeyCheckValues = isUsedAsDefault && device is ISupportsGetKeyCheckValues

            // This uses the same login and role rule as the host-based key application above.
            val availableRefreshWorkingKeys = isUsedAsDefault && device is ISupportsWorkingKeysRefreshing && (!isEmployeeLoggedIn || isCurrentEmployeeHaveOwnerOrAdministratorRole == true)

            // This uses the same login and role rule again. Key deletion is treated like refresh,
            // not like manual application.
            val availableDeletingKeys = isUsedAsDefault && device is ISupportsKeysDeleting && (!isEmployeeLoggedIn || isCurrentEmployeeHaveOwnerOrAdministratorRole == true)

            // The is check smart-casts device, so isEnabledDeferredAdvices can be read. Because &&
            // short-circuits, that property is only read for a default device that implements
            // ISupportsDeferredAdvices.
            val availableDeferredMode = isUsedAsDefault && device is ISupportsDeferredAdvices && device.isEnabledDeferredAdvices

            val indicatorType = IndicatorType.NOT_AVAILABLE

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = availablePrintingShiftSummaryReport,
                availablePrintingShiftFullReport = availablePrintingShiftFullReport,
                availableClosingBankShift = availableClosingBankShift,
                availableApplyManuallyBaseKLK = availableApplyManuallyBaseKLK,
                availableApplyBaseKLKByHost = availableApplyBaseKLKByHost,
                availableShowKeyCheckValues = availableShowKeyCheckValues,
                availableRefreshWorkingKeys = availableRefreshWorkingKeys,
                availableDeletingKeys = availableDeletingKeys,
                availableDeferredMode = availableDeferredMode,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }

        /**
         * This is suspend because building the indicator calls isPaymentLinkRegistered on the
         * device.
         */
        suspend fun create(device: IQuickPaymentsTerminal, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.QUICK_PAYMENTS_TERMINAL

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            // Unlike the feature flags in the other overloads, this is not gated on
            // isUsedAsDefault. A non-default terminal that supports link registration still gets
            // true.
            val availablePaymentLinkRegistration = device is ISupportsQuickPaymentsRegisterPaymentLinkOperation

            // The indicator is also independent of default status. It becomes
            // SBP_PAYMENT_LINK_REGISTERED only when the driver supports the operation and reports
            // a registered link.
            val indicatorType = IndicatorType.fromDevice(device as? ISupportsQuickPaymentsRegisterPaymentLinkOperation)

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = availablePaymentLinkRegistration,
                indicatorType = indicatorType,
            )
        }

        /**
         * Only the common connectivity, info and removal fields vary for a quick payments display.
         * Every feature flag is false and the indicator is NOT_AVAILABLE.
         */
        fun create(device: IQuickPaymentsDisplay, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.QUICK_PAYMENTS_DISPLAY

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            val indicatorType = IndicatorType.NOT_AVAILABLE

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }

        /**
         * This builds the same way as the display overload: a BNPL terminal gets no feature flags
         * and no indicator, only the common fields.
         */
        fun create(device: IBNPLTerminal, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.BNPL_TERMINAL

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            val indicatorType = IndicatorType.NOT_AVAILABLE

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }

        /**
         * A receipt printer likewise gets only the common fields. isUsedAsDefault is stored but
         * does not affect any flag here.
         */
        fun create(device: IReceiptPrinter, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.RECEIPT_PRINTER

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            val indicatorType = IndicatorType.NOT_AVAILABLE

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }

        /**
         * A barcode scanner also gets only the common fields, with every action flag false and the
         * indicator NOT_AVAILABLE.
         */
        fun create(device: IBarcodeScanner, isUsedAsDefault: Boolean): DeviceViewModel {
            val deviceClass = DeviceClass.BARCODE_SCANNER

            val bluetoothName = (device as? IConnectableByBluetooth)?.bluetoothName

            val bluetoothMacAddress = (device as? IConnectableByBluetooth)?.bluetoothMacAddress

            val deviceInfo = (device as? ISupportsGettingDeviceInfo)?.deviceInfo

            val availableRemoving = device is IConnectableManually

            val sharedFiscalizationStatus = SharedFiscalizationStatus.NOT_AVAILABLE

            val indicatorType = IndicatorType.NOT_AVAILABLE

            return DeviceViewModel(
                device = device,
                deviceClass = deviceClass,
                bluetoothName = bluetoothName,
                bluetoothMacAddress = bluetoothMacAddress,
                deviceInfo = deviceInfo,
                isUsedAsDefault = isUsedAsDefault,
                availableRemoving = availableRemoving,
                sharedFiscalizationStatus = sharedFiscalizationStatus,
                availableFiscalDocumentsValidation = false,
                availableOpeningFiscalShift = false,
                availableClosingFiscalShift = false,
                availablePrintingInterimShiftReport = false,
                availablePrintingShiftSummaryReport = false,
                availablePrintingShiftFullReport = false,
                availableClosingBankShift = false,
                availableApplyManuallyBaseKLK = false,
                availableApplyBaseKLKByHost = false,
                availableShowKeyCheckValues = false,
                availableRefreshWorkingKeys = false,
                availableDeletingKeys = false,
                availableDeferredMode = false,
                availablePaymentLinkRegistration = false,
                indicatorType = indicatorType,
            )
        }
    }
}
