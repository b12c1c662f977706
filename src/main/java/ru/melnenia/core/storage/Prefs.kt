/*
 * Declares the app's settings store as read-write properties: current employee, outlet,
 * organization and workplace ids, pincode hashes, preferred peripheral device ids, sales-list
 * filters, synchronization state, the access token and several counters. Implementations decide
 * how the values are persisted.
 */
package ru.melnenia.core.storage

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.tools.DeviceClass

interface Prefs {

    var pincodeHashForAutomaticShiftManagement: String?

    var pincodeHashForPincodeSkip: String?

    var pincodeSkipDialogIsHiddenEmployeesGuids: Set<String>

    var currentEmployeeGuid: String?

    var currentOutletGuid: String?

    var currentOrganizationGuid: String?

    var currentWorkplaceGuid: String?

    var automaticShiftManagement: Boolean

    var moneyOperationFinalizationScreenEnabled: Boolean

    var shouldSkipQrCodeScanningForBNPLPayment: Boolean

    /**
     * Non-null, so an implementation must supply a default when nothing has been stored.
     */
    var preferredInputMethod: RetailAppPreferredInputMethods

    var preferredBarcodeScannerId: String?

    var preferredSaleScreenToOpen: PreferredSaleScreenToOpen

    /**
     * Kept as text, not as a time type, so callers format and parse it themselves.
     */
    var lastSuccessfulSyncTime: String?

    var synchronizationEnabled: Boolean

    var lastSynchronizedExtensions: Set<String>

    var lastSynchronizedDownloaders: Set<String>

    var preferredFiscalRegistrarId: String?

    var preferredReceiptPrinterId: String?

    var preferredPaymentTerminalId: String?

    var preferredBNPLTerminalId: String?

    var preferredQuickPaymentsTerminalId: String?

    var preferredQuickPaymentsDisplayId: String?

    var firstOFDRegCode: String?

    var currentSalesFromDateFilter: String

    /**
     * The sales date and sum filters are non-null strings, so an unset filter needs some default
     * text from the implementation.
     */
    var currentSalesBeforeDateFilter: String

    var currentSalesFromSumFilter: String

    var currentSalesBeforeSumFilter: String

    var currentSalesFilterByOpener: Boolean

    var currentSalesFilterByCurrentWorkplace: Boolean

    var archivedSalesFilterByOpener: Boolean

    var archivedSalesFilterByCurrentWorkplace: Boolean

    var currentSalesFilterWithoutBill: Boolean

    /**
     * When this is null, AppTokenHolder returns its own fallback token instead.
     */
    var currentAccessToken: String?

    var numberOfUpdateNotificationsForEmployee: MutableMap<String, MutableMap<Int, Int>>

    /**
     * Keyed by DeviceClass, so the map holds at most one timestamp per device class.
     */
    var newDeviceRequestTimers: MutableMap<DeviceClass, OffsetDateTime>

    /**
     * Read-only here: callers cannot assign it through this interface.
     */
    val userId: String

    var lastValidatedFiscalDocument: MutableMap<String, Int>

    /**
     * Selects INTENT or SDK from SoftPosDriverMode.
     */
    var softPosDriverSdkMode: SoftPosDriverMode
}
