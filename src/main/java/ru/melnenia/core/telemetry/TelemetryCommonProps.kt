/*
 * Holds the property keys used in telemetry. CommonPropsProviderImpl fills all of them except
 * COMMON_EVENT_TYPE and COMMON_EVENT_NAME, which it never sets.
 */
package ru.melnenia.core.telemetry

/**
 * Содержит ключи-имена общих свойств, которые добавляются к каждому обрабатываемому событию,
 * исходящему от приложения
 *
 */
object TelemetryCommonProps {

    //**********************************************************************************************
    // PROPS KEYS
    //**********************************************************************************************
    const val COMMON_EVENT_TYPE = "common_event_type"

    const val COMMON_EVENT_NAME = "common_event_name"

    const val COMMON_ORG_GUID = "common_org_guid"

    const val COMMON_ORG_ALIAS = "common_org_alias"

    const val COMMON_ORG_NAME = "common_org_name"

    const val COMMON_OUTLET_GUID = "common_outlet_guid"

    const val COMMON_OUTLET_NAME = "common_outlet_name"

    const val COMMON_EMPLOYEE_GUID = "common_employee_guid"

    const val COMMON_EMPLOYEE_PHONE = "common_employee_phone"

    const val COMMON_EMPLOYEE_NAME = "common_employee_name"

    const val COMMON_WORKPLACE_GUID = "common_workplace_guid"

    /**
     * Its value is the workplace number converted to text, and it is omitted when the number is
     * null.
     */
    const val COMMON_WORKPLACE_NUMBER = "common_workplace_number"

    const val COMMON_DEVICE_MANUFACTURER = "common_device_manufacturer"

    /**
     * Present only on devices below Android O, where the serial is read.
     */
    const val COMMON_DEVICE_SERIAL = "common_device_serial"

    const val APP_VERSION = "app_version"

    /**
     * Holds the name of the value returned by getLifeposRetailMode for the current outlet.
     */
    const val RETAIL_APP_MODE = "retail_app_mode"
}
