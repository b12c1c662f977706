/*
 * Builds the shared telemetry properties for events: organization, outlet, employee and workplace
 * details from the current-context interactors, plus app version and device manufacturer. Each
 * interactor may return null, and then its keys are simply left out. The finished map is merged
 * with the properties from the injected white-label provider.
 */
package ru.melnenia.core.telemetry

import android.os.Build
import javax.inject.Inject
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.telemetry.TelemetryCommonProps.APP_VERSION
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_DEVICE_MANUFACTURER
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_DEVICE_SERIAL
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_EMPLOYEE_GUID
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_EMPLOYEE_NAME
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_EMPLOYEE_PHONE
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_ORG_ALIAS
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_ORG_GUID
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_ORG_NAME
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_OUTLET_GUID
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_OUTLET_NAME
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_WORKPLACE_GUID
import ru.melnenia.core.telemetry.TelemetryCommonProps.COMMON_WORKPLACE_NUMBER
import ru.melnenia.core.telemetry.TelemetryCommonProps.RETAIL_APP_MODE
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.telemetry.CommonPropsProvider

class CommonPropsProviderImpl @Inject constructor(
    private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val getAppVersionNameInteractor: GetAppVersionNameInteractor,
    private val whiteLabelTelemetryPropsProvider: CommonPropsProvider,
) : CommonPropsProvider {

    /**
     * The interactors are called one after another inside buildMap. The + then creates a new map
     * in which entries from the white-label provider replace local ones with the same key. For
     * example, if both sides put app_version, the white-label value is kept.
     */
    override suspend fun getCommonProps() = buildMap<String, String> {
        getCurrentOrganizationInteractor.execute()?.run {
            put(COMMON_ORG_GUID, guid)
            put(COMMON_ORG_ALIAS, alias)
            put(COMMON_ORG_NAME, name)
        }
        getCurrentOutletInteractor.execute()?.run {
            put(COMMON_OUTLET_GUID, guid)
            put(COMMON_OUTLET_NAME, name)
            // Computed inside the outlet block, so the retail mode is sent only when an outlet is
            // current.
            put(RETAIL_APP_MODE, getLifeposRetailMode().name)
        }
        getCurrentEmployeeInteractor.execute()?.run {
            put(COMMON_EMPLOYEE_GUID, guid)
            put(COMMON_EMPLOYEE_PHONE, phone)
            put(COMMON_EMPLOYEE_NAME, name)
        }
        getCurrentWorkplaceInteractor.execute()?.run {
            put(COMMON_WORKPLACE_GUID, guid)
            // The workplace number is optional; it is added as text only when it is not null, so 3
            // becomes "3".
            number?.let { put(COMMON_WORKPLACE_NUMBER, it.toString()) }
        }
        put(APP_VERSION, getAppVersionNameInteractor.execute())
        put(COMMON_DEVICE_MANUFACTURER, Build.MANUFACTURER)
        // From Android O (API 26) on, Build.SERIAL is never read and no serial key is added; on
        // older versions its value is sent.
        val serial =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) null else Build.SERIAL
        serial?.let { put(COMMON_DEVICE_SERIAL, it) }
    } + whiteLabelTelemetryPropsProvider.getCommonProps()

}
