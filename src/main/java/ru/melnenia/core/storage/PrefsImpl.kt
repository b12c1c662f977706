/*
 * Keeps the app's settings and session state in one private SharedPreferences file, one key per
 * property. Getters read the key and fall back to a fixed default when it is absent. Setters write
 * through apply(), so a new value shows up to the next read at once and reaches disk later. Enum
 * settings are stored by constant name and restored with valueOf. Map settings are stored as Gson
 * JSON strings and parsed again on every read. userId is the one getter that also writes, creating
 * and saving a GUID the first time it is read.
 */
package ru.melnenia.core.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.extentions.createGuid

/**
 * The injected Context is used only to open the preferences file, and only when a property is
 * first used.
 */
class PrefsImpl @Inject constructor(
    private val _context: Context
) : Prefs {

    /**
     * These key strings are what actually sits in the stored file. Changing one makes the values
     * already saved under the old string unreachable, and the getter then returns its default.
     */
    companion object {
        private const val APP_DATA = "app_data"
        private const val KEY_FIRST_OFD_REG_CODE = "key_first_ofd_reg_code"
        private const val GLOBAL_PREFERRED_FISCAL_REGISTRAR_ID = "global_preferred_fiscal_registrar_id"
        private const val GLOBAL_PREFERRED_PAYMENT_TERMINAL_ID = "global_preferred_payment_terminal_id"
        private const val GLOBAL_PREFERRED_QUICK_PAYMENTS_TERMINAL_ID = "global_preferred_quick_payments_terminal_id"
        private const val GLOBAL_PREFERRED_QUICK_PAYMENTS_DISPLAY_ID = "global_preferred_quick_payments_display_id"
        private const val GLOBAL_PREFERRED_BNPL_TERMINAL_ID = "global_preferred_bnpl_terminal_id"
        /**
         * The stored key string does not follow from the constant's name. Keep it as written, or
         * saved receipt-printer choices stop being found.
         */
        private const val GLOBAL_PREFERRED_RECEIPT_PRINTER_ID = "global_preferred_result_receiver_id"
        private const val GLOBAL_PREFERRED_BARCODE_SCANNER_ID = "global_preferred_barcode_scanner_id"
        private const val GLOBAL_CURRENT_EMPLOYEE_GUID = "global_current_employee_guid"
        private const val GLOBAL_CURRENT_ORGANIZATION_GUID = "global_current_organization_guid"
        private const val GLOBAL_CURRENT_WORKPLACE_GUID = "global_current_workplace_guid"
        private const val GLOBAL_CURRENT_OUTLET_GUID = "global_current_outlet_guid"
        private const val GLOBAL_CURRENT_ACCESS_TOKEN = "global_current_access_token"
        private const val GLOBAL_LAST_SYNCHRONIZED_EXTENSIONS = "global_last_synchronized_extensions"
        private const val GLOBAL_LAST_SYNCHRONIZED_DOWNLOADERS = "global_last_synchronized_downloaders"
        private const val GLOBAL_USER_ID = "global_user_id"
        private const val GLOBAL_PREFERRED_SALE_SCREEN_TO_OPEN= "global_preferred_sale_screen_to_open"
        private const val GLOBAL_PREFERRED_SALE_INPUT_METHOD = "global_preferred_sale_input_method"
        private const val KEY_NUMBER_OF_UPDATE_NOTIFICATIONS_FOR_EMPLOYEE =
            "key_number_of_update_notifications_for_employee"
        private const val GLOBAL_LAST_VALIDATED_FISCAL_DOCUMENT = "global_last_validated_fiscal_document"

        /**
         * Unlike the constants above, these keys have no "global_" prefix in their stored strings,
         * only in the constant names.
         */
        private const val GLOBAL_CURRENT_SALES_FILTER_BY_OPENER = "current_sales_filter_by_opener"
        private const val GLOBAL_ARCHIVED_SALES_FILTER_BY_OPENER = "archived_sales_filter_by_opener"
        private const val GLOBAL_CURRENT_SALES_FILTER_BY_WORKPLACE = "current_sales_filter_by_workplace"
        private const val GLOBAL_CURRENT_SALES_FILTER_WITHOUT_BILL = "current_sales_filter_without_bill"
        private const val GLOBAL_CURRENT_SALES_FILTER_BEFORE_DATE = "current_sales_filter_before_date"
        private const val GLOBAL_CURRENT_SALES_FILTER_FROM_DATE = "current_sales_filter_from_date"
        private const val GLOBAL_CURRENT_SALES_FILTER_BEFORE_SUM = "current_sales_filter_before_sum"
        private const val GLOBAL_CURRENT_SALES_FILTER_FROM_SUM = "current_sales_filter_from_sum"
        private const val GLOBAL_ARCHIVED_SALES_FILTER_BY_WORKPLACE = "archived_sales_filter_by_workplace"

        private const val KEY_FINALIZATION_SCREEN_ENABLED = "finalization_screen_enabled"
        private const val PINCODE_SKIP_DIALOG_IS_HIDDEN_EMPLOYEES_GUIDS = "pincode_skip_dialog_is_hidden_employees_guids"
        private const val KEY_PINCODE_HASH_FOR_PINCODE_SKIP = "key_pincode_hash_for_pincode_skip"

        private const val KEY_SHOULD_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT = "key_should_skip_qr_scanning_for_bnpl_payment"
        private const val KEY_LAST_SUCCESSFUL_SYNC_TIME = "key_last_successful_sync_time"
        private const val GLOBAL_DEVICE_REQUEST_TIMERS = "global_device_request_timers"

        private const val KEY_AUTOMATIC_SHIFT_MANAGEMENT = "key_automatic_shift_management"
        private const val KEY_PINCODE_HASH_FOR_AUTO_SHIFT_MANAGEMENT = "key_pincode_hash_for_auto_shift_management"

        private const val KEY_SYNCHRONIZATION_ENABLED = "key_synchronization_enabled"

        private const val KEY_SOFT_POS_DRIVER_MODE = "key_soft_pos_driver_mode"
    }

    /**
     * lazy delays opening the file until the first property access, not construction. Kotlin's
     * default lazy mode is synchronized, so concurrent first callers share one instance.
     */
    private val _appPrefs by lazy {
        getSharedPreferences(APP_DATA)
    }

    override var firstOFDRegCode: String?
        get() {
            return _appPrefs.getString(KEY_FIRST_OFD_REG_CODE, null)
        }
        set(value) {
            // The core-ktx edit block defaults to commit = false and ends with apply(), so it
            // behaves like the explicit edit().…apply() chains used elsewhere in this class.
            _appPrefs.edit {
                putString(KEY_FIRST_OFD_REG_CODE, value)
            }
        }

    override var synchronizationEnabled: Boolean
        get() {
            // Defaults to true when the key was never written, so synchronization is on for a
            // fresh install.
            return _appPrefs.getBoolean(KEY_SYNCHRONIZATION_ENABLED, true)
        }
        set(value) {
            // apply() updates the in-memory copy at once and writes to disk in the background. It
            // reports no failure, so a lost disk write is not seen here.
            _appPrefs.edit().putBoolean(KEY_SYNCHRONIZATION_ENABLED, value).apply()
        }

    override var lastSynchronizedExtensions: Set<String>
        get() {
            // The explicit default makes the platform result non-null in practice, and orEmpty()
            // also covers a null. The Android contract forbids changing the returned set, so
            // callers should copy it before editing.
            return _appPrefs.getStringSet(GLOBAL_LAST_SYNCHRONIZED_EXTENSIONS, setOf()).orEmpty()
        }
        set(value) {
            _appPrefs.edit().putStringSet(GLOBAL_LAST_SYNCHRONIZED_EXTENSIONS, value).apply()
        }

    override var lastSynchronizedDownloaders: Set<String>
        get() {
            return _appPrefs.getStringSet(GLOBAL_LAST_SYNCHRONIZED_DOWNLOADERS, setOf()).orEmpty()
        }
        set(value) {
            // Assigning a new set replaces the stored one entirely. Nothing is merged with the
            // previous value.
            _appPrefs.edit {
                putStringSet(GLOBAL_LAST_SYNCHRONIZED_DOWNLOADERS, value)
            }
        }
    override val userId: String
        get() {
            // Generated once on first access and persisted afterwards
            var result = _appPrefs.getString(GLOBAL_USER_ID, null)
            // The GUID is saved the first time this runs, so later reads return it from the file.
            // It changes only if the key is removed, for example when app data is cleared.
            if (result == null) {
                result = createGuid()
                _appPrefs.edit().putString(GLOBAL_USER_ID, result).apply()
            }
            return result
        }

    override var preferredSaleScreenToOpen: PreferredSaleScreenToOpen
        get() {
            // Reads the stored constant name back into the enum. If a saved name no longer matches
            // any constant, valueOf throws IllegalArgumentException instead of falling back to
            // HOME. HOME applies only when the key is absent.
            return _appPrefs.getString(
                GLOBAL_PREFERRED_SALE_SCREEN_TO_OPEN,
                null
            )?.let { PreferredSaleScreenToOpen.valueOf(it) }
                ?: PreferredSaleScreenToOpen.HOME
        }
        set(value) {
            // Stores value.name. Renaming an enum constant therefore breaks reading values saved
            // under the old name.
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_SALE_SCREEN_TO_OPEN, value.name)
                .apply()
        }

    override var preferredInputMethod: RetailAppPreferredInputMethods
        get() {
            // Same name-based round trip as preferredSaleScreenToOpen. CATALOG is used only when
            // nothing was stored, and an unknown stored name throws.
            return _appPrefs.getString(GLOBAL_PREFERRED_SALE_INPUT_METHOD, null)
                ?.let { RetailAppPreferredInputMethods.valueOf(it) }
                ?: RetailAppPreferredInputMethods.CATALOG
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_SALE_INPUT_METHOD, value.name)
                .apply()
        }

    /**
     * Per the SharedPreferences contract, putString with null removes the key, so assigning null
     * makes the getter return null again.
     */
    override var currentAccessToken: String?
        get() {
            return _appPrefs.getString(GLOBAL_CURRENT_ACCESS_TOKEN, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_CURRENT_ACCESS_TOKEN, value)
                .apply()
        }

    /**
     * The organization, workplace and outlet GUIDs are independent keys. Nothing here keeps them
     * consistent with each other or with the access token.
     */
    override var currentOrganizationGuid: String?
        get() {
            return _appPrefs.getString(GLOBAL_CURRENT_ORGANIZATION_GUID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_CURRENT_ORGANIZATION_GUID, value)
                .apply()
        }

    override var currentWorkplaceGuid: String?
        get() {
            return _appPrefs.getString(GLOBAL_CURRENT_WORKPLACE_GUID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_CURRENT_WORKPLACE_GUID, value)
                .apply()
        }

    override var currentOutletGuid: String?
        get() {
            return _appPrefs.getString(GLOBAL_CURRENT_OUTLET_GUID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_CURRENT_OUTLET_GUID, value)
                .apply()
        }

    /**
     * Each preferred-device id follows the same pattern: null when unset, and assigning null
     * clears the key.
     */
    override var preferredFiscalRegistrarId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_FISCAL_REGISTRAR_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_FISCAL_REGISTRAR_ID, value)
                .apply()
        }

    override var preferredPaymentTerminalId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_PAYMENT_TERMINAL_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_PAYMENT_TERMINAL_ID, value)
                .apply()
        }

    override var preferredQuickPaymentsTerminalId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_QUICK_PAYMENTS_TERMINAL_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_QUICK_PAYMENTS_TERMINAL_ID, value)
                .apply()
        }

    override var preferredQuickPaymentsDisplayId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_QUICK_PAYMENTS_DISPLAY_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_QUICK_PAYMENTS_DISPLAY_ID, value)
                .apply()
        }

    override var preferredBNPLTerminalId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_BNPL_TERMINAL_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_BNPL_TERMINAL_ID, value)
                .apply()
        }

    override var preferredReceiptPrinterId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_RECEIPT_PRINTER_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_RECEIPT_PRINTER_ID, value)
                .apply()
        }

    override var preferredBarcodeScannerId: String?
        get() {
            return _appPrefs.getString(GLOBAL_PREFERRED_BARCODE_SCANNER_ID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_PREFERRED_BARCODE_SCANNER_ID, value)
                .apply()
        }

    /**
     * Also the key used by numberOfUpdateNotificationsForEmployee and
     * pincodeSkipDialogIsHiddenEmployeesGuids? No link exists in this class; those store their own
     * GUID strings separately.
     */
    override var currentEmployeeGuid: String?
        get() {
            return _appPrefs.getString(GLOBAL_CURRENT_EMPLOYEE_GUID, null)
        }
        set(value) {
            _appPrefs.edit()
                .putString(GLOBAL_CURRENT_EMPLOYEE_GUID, value)
                .apply()
        }

    override var numberOfUpdateNotificationsForEmployee: MutableMap<String, MutableMap<Int, Int>>
        get() {
            // Every read parses the JSON again, so each call returns a new map. Changing that map
            // saves nothing; callers must assign the map back through the setter.
            val json = _appPrefs.getString(KEY_NUMBER_OF_UPDATE_NOTIFICATIONS_FOR_EMPLOYEE, null)
            // The TypeToken keeps the generic type so Gson builds nested maps with Int keys and
            // values. JSON object keys are strings, so an inner key 3 is written as "3" and parsed
            // back to 3 by this type.
            val type = object : TypeToken<Map<String, Map<Int, Int>>>() {}.type
            // With no stored JSON the result is an empty mutable map. The maps Gson builds for Map
            // types are mutable Java maps, which is why they fit the MutableMap return type.
            return json?.let { Gson().fromJson(json, type) } ?: mutableMapOf()
        }
        set(value) {
            // Serializes the whole outer map each time. For example {"e1": {3: 1}} is stored as
            // {"e1":{"3":1}}.
            _appPrefs.edit().putString(
                KEY_NUMBER_OF_UPDATE_NOTIFICATIONS_FOR_EMPLOYEE,
                Gson().toJson(value)
            ).apply()
        }

    override var lastValidatedFiscalDocument: MutableMap<String, Int>
        get() {
            // Same fresh-copy behavior as the notification counts. A read-modify-write needs the
            // setter called afterwards for the change to persist.
            val json = _appPrefs.getString(GLOBAL_LAST_VALIDATED_FISCAL_DOCUMENT, null)
            val type = object : TypeToken<Map<String, Int>>() {}.type
            return json?.let { Gson().fromJson(json, type) } ?: mutableMapOf()
        }
        set(value) {
            // Example: a map of "A" to 42 is stored as {"A":42} and read back as a map with the
            // same single entry.
            _appPrefs.edit().putString(
                GLOBAL_LAST_VALIDATED_FISCAL_DOCUMENT,
                Gson().toJson(value)
            ).apply()
        }
    /**
     * All sales-list filter flags default to false, so the lists start unfiltered until the user
     * turns a filter on.
     */
    override var currentSalesFilterByOpener: Boolean
        get() = _appPrefs.getBoolean(GLOBAL_CURRENT_SALES_FILTER_BY_OPENER, false)
        set(value) {
            _appPrefs.edit {
                putBoolean(
                    GLOBAL_CURRENT_SALES_FILTER_BY_OPENER,
                    value
                )
            }
        }

    override var archivedSalesFilterByOpener: Boolean
        get() = _appPrefs.getBoolean(GLOBAL_ARCHIVED_SALES_FILTER_BY_OPENER, false)
        set(value) {
            _appPrefs.edit {
                putBoolean(
                    GLOBAL_ARCHIVED_SALES_FILTER_BY_OPENER,
                    value
                )
            }
        }

    override var currentSalesFilterByCurrentWorkplace: Boolean
        get() = _appPrefs.getBoolean(GLOBAL_CURRENT_SALES_FILTER_BY_WORKPLACE, false)
        set(value) {
            _appPrefs.edit {
                putBoolean(
                    GLOBAL_CURRENT_SALES_FILTER_BY_WORKPLACE,
                    value
                )
            }
        }

    override var currentSalesFilterWithoutBill: Boolean
        get() = _appPrefs.getBoolean(GLOBAL_CURRENT_SALES_FILTER_WITHOUT_BILL, false)
        set(value) {
            _appPrefs.edit{
                putBoolean(
                    GLOBAL_CURRENT_SALES_FILTER_WITHOUT_BILL,
                    value
                )
            }
        }

    /**
     * Returns "" when unset. Date and sum bounds are kept as raw strings and are neither parsed
     * nor validated here; interpreting them is up to the caller.
     */
    override var currentSalesBeforeDateFilter: String
        get() = _appPrefs.getString(
            GLOBAL_CURRENT_SALES_FILTER_BEFORE_DATE, ""
        ).orEmpty()
        set(value) {
            _appPrefs.edit{
                putString(
                    GLOBAL_CURRENT_SALES_FILTER_BEFORE_DATE, value
                )
            }
        }

    override var currentSalesFromDateFilter: String
        get() = _appPrefs.getString(
            GLOBAL_CURRENT_SALES_FILTER_FROM_DATE, ""
        ).orEmpty()
        set(value) {
            _appPrefs.edit{
                putString(
                    GLOBAL_CURRENT_SALES_FILTER_FROM_DATE, value
                )
            }
        }

    override var currentSalesBeforeSumFilter: String
        get() = _appPrefs.getString(
            GLOBAL_CURRENT_SALES_FILTER_BEFORE_SUM, ""
        ).orEmpty()
        set(value) {
            _appPrefs.edit {
                putString(
                    GLOBAL_CURRENT_SALES_FILTER_BEFORE_SUM, value
                )
            }
        }

    override var currentSalesFromSumFilter: String
        get() = _appPrefs.getString(
            GLOBAL_CURRENT_SALES_FILTER_FROM_SUM, ""
        ).orEmpty()
        set(value) {
            _appPrefs.edit{
                putString(
                    GLOBAL_CURRENT_SALES_FILTER_FROM_SUM, value
                )
            }
        }

    override var archivedSalesFilterByCurrentWorkplace: Boolean
        get() = _appPrefs.getBoolean(GLOBAL_ARCHIVED_SALES_FILTER_BY_WORKPLACE, false)
        set(value) {
            _appPrefs.edit {
                putBoolean(
                    GLOBAL_ARCHIVED_SALES_FILTER_BY_WORKPLACE,
                    value
                )
            }
        }

    /**
     * Unlike the other flags, this one defaults to true when never set.
     */
    override var moneyOperationFinalizationScreenEnabled: Boolean
        get() = _appPrefs.getBoolean(
            KEY_FINALIZATION_SCREEN_ENABLED, true
        )
        set(value) {
            _appPrefs.edit {
                putBoolean(KEY_FINALIZATION_SCREEN_ENABLED, value)
            }
        }

    /**
     * Holds GUIDs of employees for whom the dialog is hidden. Adding one means reading the set,
     * copying it, adding the GUID and assigning the copy back.
     */
    override var pincodeSkipDialogIsHiddenEmployeesGuids: Set<String>
        get() = _appPrefs.getStringSet(
            PINCODE_SKIP_DIALOG_IS_HIDDEN_EMPLOYEES_GUIDS, emptySet()
        ).orEmpty()
        set(value) {
            _appPrefs.edit {
                putStringSet(PINCODE_SKIP_DIALOG_IS_HIDDEN_EMPLOYEES_GUIDS, value)
            }
        }

    /**
     * The hash is stored exactly as given. No hashing or comparison happens in this class.
     */
    override var pincodeHashForPincodeSkip: String?
        get() = _appPrefs.getString(KEY_PINCODE_HASH_FOR_PINCODE_SKIP, null)
        set(value) {
            _appPrefs.edit().putString(KEY_PINCODE_HASH_FOR_PINCODE_SKIP, value).apply()
        }

    override var shouldSkipQrCodeScanningForBNPLPayment: Boolean
        get() = _appPrefs.getBoolean(KEY_SHOULD_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT, false)
        set(value) {
            _appPrefs.edit().putBoolean(KEY_SHOULD_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT, value)
                .apply()
        }

    /**
     * Kept as an opaque string. The time format is set by whoever writes it.
     */
    override var lastSuccessfulSyncTime: String?
        get() = _appPrefs.getString(KEY_LAST_SUCCESSFUL_SYNC_TIME, null)
        set(value) {
            _appPrefs.edit().putString(KEY_LAST_SUCCESSFUL_SYNC_TIME, value)
                .apply()
        }

    override var newDeviceRequestTimers: MutableMap<DeviceClass, OffsetDateTime>
        get() {
            val json = _appPrefs.getString(GLOBAL_DEVICE_REQUEST_TIMERS, null)
            // Gson() has no registered adapters, so DeviceClass keys and OffsetDateTime values are
            // written and read with Gson's default handling. The stored JSON therefore depends on
            // those types' structure.
            val type = object : TypeToken<Map<DeviceClass, OffsetDateTime>>() {}.type
            // Like the other map properties, each read builds a new map, and changes persist only
            // through the setter.
            return json?.let { Gson().fromJson(it, type) } ?: mutableMapOf()
        }
        set(value) {
            _appPrefs.edit {
                putString(GLOBAL_DEVICE_REQUEST_TIMERS, Gson().toJson(value))
            }
        }

    override var softPosDriverSdkMode: SoftPosDriverMode
        get() = _appPrefs.getString(KEY_SOFT_POS_DRIVER_MODE, null).let {
            if (it != null) {
                SoftPosDriverMode.valueOf(it)
            } else {
                SoftPosDriverMode.INTENT
            }
        }
        set(value) {
            _appPrefs.edit { putString(KEY_SOFT_POS_DRIVER_MODE, value.name) }
        }

    /**
     * Defaults to false, so automatic shift management stays off until enabled.
     */
    override var automaticShiftManagement: Boolean
        get() = _appPrefs.getBoolean(KEY_AUTOMATIC_SHIFT_MANAGEMENT, false)
        set(value) {
            _appPrefs.edit { putBoolean(KEY_AUTOMATIC_SHIFT_MANAGEMENT, value) }
        }

    /**
     * Kept apart from pincodeHashForPincodeSkip under its own key, so clearing one does not affect
     * the other.
     */
    override var pincodeHashForAutomaticShiftManagement: String?
        get() = _appPrefs.getString(KEY_PINCODE_HASH_FOR_AUTO_SHIFT_MANAGEMENT, null)
        set(value) {
            _appPrefs.edit {
                putString(KEY_PINCODE_HASH_FOR_AUTO_SHIFT_MANAGEMENT, value)
            }
        }

    /**
     * MODE_PRIVATE limits the file to this app. Within one process, Context returns the same
     * SharedPreferences instance for a given name, so other users of this file name see these
     * writes in memory.
     */
    private fun getSharedPreferences(prefsName: String): SharedPreferences {
        return _context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
