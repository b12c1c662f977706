/*
 * Answers a request for a snapshot of every peripheral device the periphery layer reports. For
 * each device it gives the device's identity, whether it is the current default for each of five
 * roles, and a set of capability flags. The execute method first lets periphery initialization run
 * to completion, keeping a fiscal registrar setup failure instead of throwing it. It then maps
 * each device, through runtime interface checks, into the nested ResponseData records annotated
 * for Gson. Almost every flag is true exactly when the device object implements the matching
 * driver interface, and the few nullable fields hold values read from the device only when it
 * implements the interface that provides them. The response is always a success, with any caught
 * initialization failure described by class name, message and reason beside the device list.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultBarcodeScannerInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultQuickPaymentsTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.core.services.periphery.PeripheryExceptions
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter
import ru.melnenia.periphery.drivers.IPeripheryDevice
import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsEmbedded
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.connectivity.IConnectableByLan
import ru.melnenia.periphery.drivers.connectivity.IConnectableByUsb
import ru.melnenia.periphery.drivers.connectivity.IConnectableByWan
import ru.melnenia.periphery.drivers.connectivity.IConnectableManually
import ru.melnenia.periphery.drivers.features.barcodescanners.ISupportsScanningOfBarcodes
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice
import ru.melnenia.periphery.drivers.features.common.ISupportsAdditionalAttributesFilter
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.common.ISupportsMetadataTransfer
import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsAutoRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashDrawer
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalRegistrarDuplicationSafety
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsMarkingOperations
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplying
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplyingByHost
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsCancelPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGetKeyCheckValues
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsGettingDeviceInfo
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsHoldingPaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsIncompleteAutoCancellationDecision
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsKeysDeleting
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftFullReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftSummaryReport
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPaymentTerminalDuplicationSafety
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPrintingOfSlipCopyByNumber
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsProcessingStatusAwareness
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsRollbackPaymentOperation
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSelectEmvApp
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSignOnScreen
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsWorkingKeysRefreshing
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsQrCodePrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleReceiptPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting

/**
 * The constructor receives, by injection, the initialization awaiter, the device list interactor
 * and one default-device interactor for each of the five roles in DefaultStatusInfo. The class
 * declares only read-only properties, so each execute call builds its response afresh from what
 * these collaborators return.
 */
class GetDevicesInfoExternalWSApiCommand @Inject constructor(
    private val peripheryInitializationServiceAwaiter: PeripheryInitializationServiceAwaiter,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getDefaultQuickPaymentsTerminalInteractor: GetDefaultQuickPaymentsTerminalInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultBarcodeScannerInteractor: GetDefaultBarcodeScannerInteractor
) : ExternalWSApiCommand() {

    /**
     * Fixed identifier exposed through the commandType property that this class overrides from
     * ExternalWSApiCommand.
     */
    override val commandType: String = "GET_DEVICES_INFO"

    /**
     * Payload of the success response. Each SerializedName value equals its property name, so the
     * JSON keys match the Kotlin names today, and the annotations keep the keys fixed if a
     * property is renamed. The three peripheryInitialization fields are null when initialization
     * finished without a PeripherySetFrException. The fiscal registrar reason is also null unless
     * the caught exception is a FrNotFoundException.
     */
    data class ResponseData(
        @SerializedName("devicesInfo")
        var devicesInfo: List<DeviceInfo>,
        
        @SerializedName("peripheryInitializationException")
        var peripheryInitializationException: String?,

        @SerializedName("peripheryInitializationExceptionMessage")
        var peripheryInitializationExceptionMessage: String?,
        
        @SerializedName("peripheryInitializationFiscalRegistrarExceptionReason")
        var peripheryInitializationFiscalRegistrarExceptionReason: String?,
    ) {
        /**
         * One entry per device, in the order the device interactor returns them. className is the
         * simple name of the device's runtime class, not of any interface it implements. The
         * version and serial fields stay nullable as read from the device, while the nine nested
         * groups are always built and hold false for capabilities the device lacks.
         */
        data class DeviceInfo(
            @SerializedName("className")
            var className: String,

            @SerializedName("id")
            var id: String,

            @SerializedName("model")
            var model: String,

            @SerializedName("vendor")
            var vendor: String,

            @SerializedName("firmwareVersion")
            var firmwareVersion: String?,

            @SerializedName("softwareVersion")
            var softwareVersion: String?,

            @SerializedName("serial")
            var serial: String?,
            
            @SerializedName("defaultStatusInfo")
            var defaultStatusInfo: DefaultStatusInfo,

            @SerializedName("connectableInfo")
            var connectableInfo: ConnectableInfo,

            @SerializedName("deviceTypeInfo")
            var deviceTypeInfo: DeviceTypeInfo,

            @SerializedName("commonInfo")
            var commonInfo: CommonInfo,

            @SerializedName("fiscalRegistrarInfo")
            var fiscalRegistrarInfo: FiscalRegistrarInfo,

            @SerializedName("paymentTerminalInfo")
            var paymentTerminalInfo: PaymentTerminalInfo,

            @SerializedName("quickPaymentsTerminalInfo")
            var quickPaymentsTerminalInfo: QuickPaymentsTerminalInfo,

            @SerializedName("receiptPrinterInfo")
            var receiptPrinterInfo: ReceiptPrinterInfo,

            @SerializedName("barcodeScannerInfo")
            var barcodeScannerInfo: BarcodeScannerInfo
        )
        
        /**
         * Each flag compares this device's id with the id of the device returned by the matching
         * default interactor. When no default is set for a role, the safe call yields null and the
         * flag is false. Nothing stops one device from being default for several roles, in which
         * case several flags are true.
         */
        data class DefaultStatusInfo(
            @SerializedName("isDefaultFiscalRegistrar")
            var isDefaultFiscalRegistrar: Boolean,

            @SerializedName("isDefaultPaymentTerminal")
            var isDefaultPaymentTerminal: Boolean,

            @SerializedName("isDefaultQuickPaymentsTerminal")
            var isDefaultQuickPaymentsTerminal: Boolean,

            @SerializedName("isDefaultReceiptPrinter")
            var isDefaultReceiptPrinter: Boolean,

            @SerializedName("isDefaultBarcodeScanner")
            var isDefaultBarcodeScanner: Boolean
        )

        /**
         * Seven connection method flags plus four details. Bluetooth address and name are read
         * only from devices implementing IConnectableByBluetooth. Third-party application name and
         * version are read only from devices implementing IConnectableAsThirdPartyApp. Devices
         * without those interfaces therefore always get null in those fields.
         */
        data class ConnectableInfo(
            @SerializedName("isConnectableAsEmbedded")
            var isConnectableAsEmbedded: Boolean,

            @SerializedName("isConnectableAsThirdPartyApp")
            var isConnectableAsThirdPartyApp: Boolean,

            @SerializedName("isConnectableByBluetooth")
            var isConnectableByBluetooth: Boolean,

            @SerializedName("isConnectableByLan")
            var isConnectableByLan: Boolean,

            @SerializedName("isConnectableByUsb")
            var isConnectableByUsb: Boolean,

            @SerializedName("isConnectableByWan")
            var isConnectableByWan: Boolean,

            @SerializedName("isConnectableManually")
            var isConnectableManually: Boolean,

            @SerializedName("bluetoothMacAddress")
            var bluetoothMacAddress: String?,

            @SerializedName("bluetoothName")
            var bluetoothName: String?,

            @SerializedName("thirdPartyApplicationName")
            var thirdPartyApplicationName: String?,

            @SerializedName("thirdPartyApplicationVersion")
            var thirdPartyApplicationVersion: String?
        )

        /**
         * Role flags from instance checks against the five device class interfaces. They are not
         * exclusive: a device implementing several class interfaces reports several true flags,
         * and one implementing none reports all false.
         */
        data class DeviceTypeInfo(
            @SerializedName("isFiscalRegistrar")
            var isFiscalRegistrar: Boolean,

            @SerializedName("isPaymentTerminal")
            var isPaymentTerminal: Boolean,

            @SerializedName("isQuickPaymentsTerminal")
            var isQuickPaymentsTerminal: Boolean,

            @SerializedName("isReceiptPrinter")
            var isReceiptPrinter: Boolean,

            @SerializedName("isBarcodeScanner")
            var isBarcodeScanner: Boolean
        )

        /**
         * Features not tied to one role. selfPrintingTurnedOn is the only nullable field here. It
         * is read from isSelfPrintingTurnedOn() only when the device implements
         * ISupportsDifferentPrintingModes, so its presence depends on that interface, not on
         * ISupportsSelfPrinting. ISupportsGettingDeviceInfo comes from the payment terminal
         * feature package but is reported in this group.
         */
        data class CommonInfo(
            @SerializedName("isAttachableDevice")
            var isAttachableDevice: Boolean,

            @SerializedName("isSupportsPaymentRecipients")
            var isSupportsPaymentRecipients: Boolean,

            @SerializedName("isSupportsAdditionalAttributesFilter")
            var isSupportsAdditionalAttributesFilter: Boolean,

            @SerializedName("isSupportsDifferentPrintingModes")
            var isSupportsDifferentPrintingModes: Boolean,

            @SerializedName("isSupportsMetadataTransfer")
            var isSupportsMetadataTransfer: Boolean,

            @SerializedName("isSupportsSelfPrinting")
            var isSupportsSelfPrinting: Boolean,

            @SerializedName("isSupportsGettingDeviceInfo")
            var isSupportsGettingDeviceInfo: Boolean,

            @SerializedName("selfPrintingTurnedOn")
            var selfPrintingTurnedOn: Boolean?
        )

        /**
         * Fiscal registrar features. modelName, modelCode and
         * isRegistrarAutoRegistrationInProgress come from the device only when it implements
         * ISupportsAutoRegistration, and isSharedFiscalizationTurnedOn only when it implements
         * ISupportsSharedFiscalization. Otherwise they are null.
         */
        data class FiscalRegistrarInfo(
            @SerializedName("isSupportsAutoRegistration")
            var isSupportsAutoRegistration: Boolean,

            @SerializedName("isSupportsCashDrawer")
            var isSupportsCashDrawer: Boolean,

            @SerializedName("isSupportsCashManagement")
            var isSupportsCashManagement: Boolean,

            @SerializedName("isSupportsFiscalRegistrarDuplicationSafety")
            var isSupportsFiscalRegistrarDuplicationSafety: Boolean,

            @SerializedName("isSupportsFiscalShiftManagement")
            var isSupportsFiscalShiftManagement: Boolean,

            @SerializedName("isSupportsGettingOfArchivedFiscalDocument")
            var isSupportsGettingOfArchivedFiscalDocument: Boolean,

            @SerializedName("isSupportsGettingOfCashBalance")
            var isSupportsGettingOfCashBalance: Boolean,

            @SerializedName("isSupportsGettingOfLastFiscalDocument")
            var isSupportsGettingOfLastFiscalDocument: Boolean,

            @SerializedName("isSupportsGettingOfRegistrarStatus")
            var isSupportsGettingOfRegistrarStatus: Boolean,

            @SerializedName("isSupportsPrintingOfArchivedFiscalDocument")
            var isSupportsPrintingOfArchivedFiscalDocument: Boolean,

            @SerializedName("isSupportsPrintingOfInterimShiftReport")
            var isSupportsPrintingOfInterimShiftReport: Boolean,

            @SerializedName("isSupportsPrintingOfLastFiscalDocument")
            var isSupportsPrintingOfLastFiscalDocument: Boolean,

            @SerializedName("isSupportsRegistration")
            var isSupportsRegistration: Boolean,

            @SerializedName("isSupportsRegistrationOfCorrectionReceipt")
            var isSupportsRegistrationOfCorrectionReceipt: Boolean,

            @SerializedName("isSupportsRegistrationOfReceipt")
            var isSupportsRegistrationOfReceipt: Boolean,

            @SerializedName("isSupportsMarkingOperations")
            var isSupportsMarkingOperations: Boolean,

            @SerializedName("isSupportsSharedFiscalization")
            var isSupportsSharedFiscalization: Boolean,
            
            @SerializedName("modelName")
            var modelName: String?,

            @SerializedName("modelCode")
            var modelCode: String?,

            @SerializedName("isRegistrarAutoRegistrationInProgress")
            var isRegistrarAutoRegistrationInProgress: Boolean?,

            @SerializedName("isSharedFiscalizationTurnedOn")
            var isSharedFiscalizationTurnedOn: Boolean?
        )

        /**
         * Eighteen payment terminal feature flags with no nullable detail fields. Each is filled
         * by an instance check alone, so building this group calls no device method.
         */
        data class PaymentTerminalInfo(
            @SerializedName("isSupportsBankShiftManagement")
            var isSupportsBankShiftManagement: Boolean,

            @SerializedName("isSupportsBasePaymentOperations")
            var isSupportsBasePaymentOperations: Boolean,

            @SerializedName("isSupportsCancelPaymentOperation")
            var isSupportsCancelPaymentOperation: Boolean,

            @SerializedName("isSupportsHoldingPaymentOperations")
            var isSupportsHoldingPaymentOperations: Boolean,

            @SerializedName("isSupportsIncompleteAutoCancellationDecision")
            var isSupportsIncompleteAutoCancellationDecision: Boolean,

            @SerializedName("isSupportsMakingOfBankShiftFullReport")
            var isSupportsMakingOfBankShiftFullReport: Boolean,

            @SerializedName("isSupportsMakingOfBankShiftSummaryReport")
            var isSupportsMakingOfBankShiftSummaryReport: Boolean,

            @SerializedName("isSupportsPaymentTerminalDuplicationSafety")
            var isSupportsPaymentTerminalDuplicationSafety: Boolean,

            @SerializedName("isSupportsPrintingOfSlipCopyByNumber")
            var isSupportsPrintingOfSlipCopyByNumber: Boolean,

            @SerializedName("isSupportsProcessingStatusAwareness")
            var isSupportsProcessingStatusAwareness: Boolean,

            @SerializedName("isSupportsRollbackPaymentOperation")
            var isSupportsRollbackPaymentOperation: Boolean,

            @SerializedName("isSupportsSelectEmvApp")
            var isSupportsSelectEmvApp: Boolean,

            @SerializedName("isSupportsSignOnScreen")
            var isSupportsSignOnScreen: Boolean,

            @SerializedName("isSupportsGetKeyCheckValues")
            var isSupportsGetKeyCheckValues: Boolean,

            @SerializedName("isSupportsBaseKeyLoadKeyApplyingByHost")
            var isSupportsBaseKeyLoadKeyApplyingByHost: Boolean,

            @SerializedName("isSupportsBaseKeyLoadKeyApplying")
            var isSupportsBaseKeyLoadKeyApplying: Boolean,

            @SerializedName("isSupportsWorkingKeysRefreshing")
            var isSupportsWorkingKeysRefreshing: Boolean,

            @SerializedName("isSupportsKeysDeleting")
            var isSupportsKeysDeleting: Boolean
        )

        /**
         * Two quick payments flags, both filled by plain instance checks.
         */
        data class QuickPaymentsTerminalInfo(
            @SerializedName("isSupportsBaseQuickPaymentsOperations")
            var isSupportsBaseQuickPaymentsOperations: Boolean,

            @SerializedName("isSupportsQuickPaymentsRefundOperation")
            var isSupportsQuickPaymentsRefundOperation: Boolean
        )

        /**
         * Three receipt printer flags, each true only when the device implements the matching
         * printing interface.
         */
        data class ReceiptPrinterInfo(
            @SerializedName("isSupportsQrCodePrinting")
            var isSupportsQrCodePrinting: Boolean,

            @SerializedName("isSupportsSimpleReceiptPrinting")
            var isSupportsSimpleReceiptPrinting: Boolean,

            @SerializedName("isSupportsSimpleTextPrinting")
            var isSupportsSimpleTextPrinting: Boolean
        )

        /**
         * Single barcode scanner flag; a device not implementing ISupportsScanningOfBarcodes
         * reports false here whatever its isBarcodeScanner role flag says.
         */
        data class BarcodeScannerInfo(
            @SerializedName("isSupportsScanningOfBarcodes")
            var isSupportsScanningOfBarcodes: Boolean
        )
    }

    /**
     * Suspends while periphery initialization runs, so the response reflects the devices after
     * initialization has finished or failed with a fiscal registrar setup error. Any other
     * exception from the awaiter, from an interactor or from a device getter leaves this method,
     * and no response is built.
     */
    override suspend fun execute(
        payload: JsonObject?,
        context: ExternalWSApiCommand.Context
    ): ExternalWSApiResponse.Success<ResponseData> {
        // Holds the one failure type that must not abort the command; it stays null when the
        // awaiter returns normally.
        var peripheryInitializationException: PeripheryExceptions.PeripherySetFrException? = null

        try {
            // Initialization is awaited before devices are listed so that the list and the default
            // lookups see its outcome. Only PeripherySetFrException is caught, so the command
            // still reports the available devices when a fiscal registrar could not be set.
            peripheryInitializationServiceAwaiter.launchAndAwaitForFinish()
        } catch(e: PeripheryExceptions.PeripherySetFrException) {
            // The exception is kept for the response fields rather than rethrown, so the caller
            // gets the device list together with a description of the failure.
            peripheryInitializationException = e
        }

        // Builds one DeviceInfo per device. An empty device list yields an empty devicesInfo, and
        // then no default interactor is called at all.
        val devicesInfo = getPeripheryDevicesInteractor.execute().map { device ->
            val className = device.javaClass.simpleName
            // Identity fields are read once here and passed by name to the DeviceInfo constructor
            // below; className uses the runtime class, so two drivers sharing an interface still
            // report different names if their classes differ.
            val id = device.id
            val model = device.model
            val vendor = device.vendor
            val firmwareVersion = device.firmwareVersion
            val softwareVersion = device.softwareVersion
            val serial = device.serial
            
            // The five default lookups run inside the loop, so N devices cost 5N interactor calls.
            // For example, 3 devices mean 15 calls. Each result is matched by id only, not by
            // object identity.
            val defaultStatusInfo = with(device) {
                ResponseData.DefaultStatusInfo(
                    isDefaultFiscalRegistrar = getDefaultFiscalRegistrarInteractor.execute()?.id == this.id,
                    isDefaultPaymentTerminal = getDefaultPaymentTerminalInteractor.execute()?.id == this.id,
                    isDefaultReceiptPrinter = getDefaultReceiptPrinterInteractor.execute()?.id == this.id,
                    isDefaultQuickPaymentsTerminal = getDefaultQuickPaymentsTerminalInteractor.execute()?.id == this.id,
                    isDefaultBarcodeScanner = getDefaultBarcodeScannerInteractor.execute()?.id == this.id,
                )
            }

            // Every is check inside with(device) tests the runtime object and smart-casts this,
            // which lets the Bluetooth and third-party getters be called. Those getters run only
            // for devices that pass the check.
            val connectableInfo = with(device) {
                ResponseData.ConnectableInfo(
                    isConnectableAsEmbedded = this is IConnectableAsEmbedded,
                    isConnectableAsThirdPartyApp = this is IConnectableAsThirdPartyApp,
                    isConnectableByBluetooth = this is IConnectableByBluetooth,
                    isConnectableByLan = this is IConnectableByLan,
                    isConnectableByUsb = this is IConnectableByUsb,
                    isConnectableByWan = this is IConnectableByWan,
                    isConnectableManually = this is IConnectableManually,
                    bluetoothMacAddress = if (this is IConnectableByBluetooth) this.bluetoothMacAddress else null,
                    bluetoothName = if (this is IConnectableByBluetooth) this.bluetoothName else null,
                    thirdPartyApplicationName = if (this is IConnectableAsThirdPartyApp) this.getThirdPartyApplicationName() else null,
                    thirdPartyApplicationVersion = if (this is IConnectableAsThirdPartyApp) this.getThirdPartyApplicationVersion() else null
                )
            }
            
            // The five checks are independent of each other and of the feature groups below, so
            // the flags show exactly which class interfaces the runtime object implements.
            val deviceTypeInfo = with(device) {
                ResponseData.DeviceTypeInfo(
                    isFiscalRegistrar = this is IFiscalRegistrar,
                    isPaymentTerminal = this is IPaymentTerminal,
                    isQuickPaymentsTerminal = this is IQuickPaymentsTerminal,
                    isReceiptPrinter = this is IReceiptPrinter,
                    isBarcodeScanner = this is IBarcodeScanner,
                )
            }
            
            // The seven capability checks invoke nothing on the device. Only selfPrintingTurnedOn
            // calls a device method, and it does so on every execute for devices with
            // ISupportsDifferentPrintingModes.
            val commonInfo = with(device) {
                ResponseData.CommonInfo(
                    isAttachableDevice = this is IAttachableDevice,
                    isSupportsPaymentRecipients = this is ISupportsPaymentRecipients,
                    isSupportsAdditionalAttributesFilter = this is ISupportsAdditionalAttributesFilter,
                    isSupportsDifferentPrintingModes = this is ISupportsDifferentPrintingModes,
                    isSupportsMetadataTransfer = this is ISupportsMetadataTransfer,
                    isSupportsSelfPrinting = this is ISupportsSelfPrinting,
                    isSupportsGettingDeviceInfo = this is ISupportsGettingDeviceInfo,
                    selfPrintingTurnedOn = if (this is ISupportsDifferentPrintingModes) this.isSelfPrintingTurnedOn() else null,
                )
            }
            
            // For a device with ISupportsAutoRegistration, three getters are read on every
            // execute. isSharedFiscalizationTurnedOn becomes null also when
            // getSharedFiscalizationStatus() returns null, so a null there covers both a missing
            // interface and a missing status.
            val fiscalRegistrarInfo = with(device) {
                ResponseData.FiscalRegistrarInfo(
                    isSupportsAutoRegistration = this is ISupportsAutoRegistration,
                    isSupportsCashDrawer = this is ISupportsCashDrawer,
                    isSupportsCashManagement = this is ISupportsCashManagement,
                    isSupportsFiscalRegistrarDuplicationSafety = this is ISupportsFiscalRegistrarDuplicationSafety,
                    isSupportsFiscalShiftManagement = this is ISupportsFiscalShiftManagement,
                    isSupportsGettingOfArchivedFiscalDocument = this is ISupportsGettingOfArchivedFiscalDocument,
                    isSupportsGettingOfCashBalance = this is ISupportsGettingOfCashBalance,
                    isSupportsGettingOfLastFiscalDocument = this is ISupportsGettingOfLastFiscalDocument,
                    isSupportsGettingOfRegistrarStatus = this is ISupportsGettingOfRegistrarStatus,
                    isSupportsPrintingOfArchivedFiscalDocument = this is ISupportsPrintingOfArchivedFiscalDocument,
                    isSupportsPrintingOfInterimShiftReport = this is ISupportsPrintingOfInterimShiftReport,
                    isSupportsPrintingOfLastFiscalDocument = this is ISupportsPrintingOfLastFiscalDocument,
                    isSupportsRegistration = this is ISupportsRegistration,
                    isSupportsRegistrationOfCorrectionReceipt = this is ISupportsRegistrationOfCorrectionReceipt,
                    isSupportsRegistrationOfReceipt = this is ISupportsRegistrationOfReceipt,
                    isSupportsMarkingOperations = this is ISupportsMarkingOperations,
                    isSupportsSharedFiscalization = this is ISupportsSharedFiscalization,
                    modelName = if (this is ISupportsAutoRegistration) this.fiscalRegistrarModelName else null,
                    modelCode = if (this is ISupportsAutoRegistration) this.fiscalRegistrarModelCode else null,
                    isRegistrarAutoRegistrationInProgress = if (this is ISupportsAutoRegistration) this.isRegistrarAutoRegistrationInProgress() else null,
                    isSharedFiscalizationTurnedOn = if (this is ISupportsSharedFiscalization) this.getSharedFiscalizationStatus()?.isTurnedOn else null
                )
            }
            
            // Pure instance checks; adding a flag here needs a matching PaymentTerminalInfo
            // property, and because the constructor is called with named arguments the order of
            // lines does not matter.
            val paymentTerminalInfo = with(device) {
                ResponseData.PaymentTerminalInfo(
                    isSupportsBankShiftManagement = this is ISupportsBankShiftManagement,
                    isSupportsBasePaymentOperations = this is ISupportsBasePaymentOperations,
                    isSupportsCancelPaymentOperation = this is ISupportsCancelPaymentOperation,
                    isSupportsHoldingPaymentOperations = this is ISupportsHoldingPaymentOperations,
                    isSupportsIncompleteAutoCancellationDecision = this is ISupportsIncompleteAutoCancellationDecision,
                    isSupportsMakingOfBankShiftFullReport = this is ISupportsMakingOfBankShiftFullReport,
                    isSupportsMakingOfBankShiftSummaryReport = this is ISupportsMakingOfBankShiftSummaryReport,
                    isSupportsPaymentTerminalDuplicationSafety = this is ISupportsPaymentTerminalDuplicationSafety,
                    isSupportsPrintingOfSlipCopyByNumber = this is ISupportsPrintingOfSlipCopyByNumber,
                    isSupportsProcessingStatusAwareness = this is ISupportsProcessingStatusAwareness,
                    isSupportsRollbackPaymentOperation = this is ISupportsRollbackPaymentOperation,
                    isSupportsSelectEmvApp = this is ISupportsSelectEmvApp,
                    isSupportsSignOnScreen = this is ISupportsSignOnScreen,
                    isSupportsGetKeyCheckValues = this is ISupportsGetKeyCheckValues,
                    isSupportsBaseKeyLoadKeyApplyingByHost = this is ISupportsBaseKeyLoadKeyApplyingByHost,
                    isSupportsBaseKeyLoadKeyApplying = this is ISupportsBaseKeyLoadKeyApplying,
                    isSupportsWorkingKeysRefreshing = this is ISupportsWorkingKeysRefreshing,
                    isSupportsKeysDeleting = this is ISupportsKeysDeleting
                )
            }
            
            // Two independent checks, so a device may support refunds without base operations or
            // the reverse, and both are reported as found.
            val quickPaymentsTerminalInfo = with(device) {
                ResponseData.QuickPaymentsTerminalInfo(
                    isSupportsBaseQuickPaymentsOperations = this is ISupportsBaseQuickPaymentsOperations,
                    isSupportsQuickPaymentsRefundOperation = this is ISupportsQuickPaymentsRefundOperation
                )
            }

            // Three independent checks against the receipt printer feature interfaces, with no
            // device method called.
            val receiptPrinterInfo = with(device) {
                ResponseData.ReceiptPrinterInfo(
                    isSupportsQrCodePrinting = this is ISupportsQrCodePrinting,
                    isSupportsSimpleReceiptPrinting = this is ISupportsSimpleReceiptPrinting,
                    isSupportsSimpleTextPrinting = this is ISupportsSimpleTextPrinting
                )
            }

            // Built like the other groups even for devices that are not scanners, so a non-scanner
            // always carries this group with a false flag.
            val barcodeScannerInfo = with(device) {
                ResponseData.BarcodeScannerInfo(
                    isSupportsScanningOfBarcodes = this is ISupportsScanningOfBarcodes,
                )
            }

            // Named arguments let this order differ from the declaration order of DeviceInfo. All
            // sixteen parameters are given, since none has a default value.
            ResponseData.DeviceInfo(
                className = className,
                id = id,
                model = model,

                defaultStatusInfo = defaultStatusInfo,
                connectableInfo = connectableInfo,
                deviceTypeInfo = deviceTypeInfo,
                commonInfo = commonInfo,
                fiscalRegistrarInfo = fiscalRegistrarInfo,
                paymentTerminalInfo = paymentTerminalInfo,
                quickPaymentsTerminalInfo = quickPaymentsTerminalInfo,
                receiptPrinterInfo = receiptPrinterInfo,
                barcodeScannerInfo = barcodeScannerInfo,
                vendor = vendor,
                firmwareVersion = firmwareVersion,
                softwareVersion = softwareVersion,
                serial = serial
            )
        }

        // Success is returned even when initialization failed. The exception is reduced to its
        // runtime simple class name and its message. The reason name is added only when the safe
        // cast to FrNotFoundException succeeds and a reason is present; otherwise that field is
        // null.
        return ExternalWSApiResponse.Success(
            ResponseData(
                devicesInfo = devicesInfo,
                peripheryInitializationException = peripheryInitializationException?.javaClass?.simpleName,
                peripheryInitializationExceptionMessage = peripheryInitializationException?.message,
                peripheryInitializationFiscalRegistrarExceptionReason = (peripheryInitializationException as? PeripheryExceptions.FrNotFoundException)?.reason?.name,
            )
        )
    }
}
