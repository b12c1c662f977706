/*
 * Gathers the current organization, outlet, employee and workplace through injected interactors
 * and writes their identifying fields, plus app version and device manufacturer, to an
 * ICrashlyticsPropsSetter as string key/value pairs before setting the user id. All four lookups
 * complete before the first write. Each entity that comes back null is skipped as a whole, so its
 * keys are simply not written on that run.
 */
package ru.melnenia.core

import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor

@Singleton
class CrashlyticsPropsInitializerImpl @Inject constructor(
    private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getAppVersionNameInteractor: GetAppVersionNameInteractor,
    private val crashlyticsPropsSetter: ICrashlyticsPropsSetter,
) : CrashlyticsPropsInitializer {

    override suspend fun execute() {
        // Each lookup is suspended on in turn. None of the results is required, and a null only
        // suppresses that entity's keys.
        val organization: Organization? = getCurrentOrganizationInteractor.execute()
        val outlet: Outlet? = getCurrentOutletInteractor.execute()
        val employee: Employee? = getCurrentEmployeeInteractor.execute()
        val workplace: Workplace? = getCurrentWorkplaceInteractor.execute()

        if (organization != null) {
            crashlyticsPropsSetter.setCrashlyticsProp("common_org_guid", organization.guid)
            crashlyticsPropsSetter.setCrashlyticsProp("common_org_alias", organization.alias)
            crashlyticsPropsSetter.setCrashlyticsProp("common_org_name", organization.name)
        }

        if (outlet != null) {
            crashlyticsPropsSetter.setCrashlyticsProp("common_outlet_guid", outlet.guid)
            crashlyticsPropsSetter.setCrashlyticsProp("common_outlet_name", outlet.name)
        }

        if (employee != null) {
            crashlyticsPropsSetter.setCrashlyticsProp("common_employee_guid", employee.guid)
            crashlyticsPropsSetter.setCrashlyticsProp("common_employee_phone", employee.phone)
            crashlyticsPropsSetter.setCrashlyticsProp("common_employee_name", employee.name)
        }

        if (workplace != null) {
            crashlyticsPropsSetter.setCrashlyticsProp("common_workplace_guid", workplace.guid)
            // The number is optional, and the !! below relies on this check. A value such as 12 is
            // stored as the string "12".
            if (workplace.number != null) {
                crashlyticsPropsSetter.setCrashlyticsProp(
                    "common_workplace_number",
                    workplace.number!!.toString(),
                )
            }
        }

        // Version and manufacturer are written unconditionally, so they are present even when no
        // organization, outlet, employee or workplace is known.
        crashlyticsPropsSetter.setCrashlyticsProp("app_version", getAppVersionNameInteractor.execute())
        crashlyticsPropsSetter.setCrashlyticsProp(
            "common_device_manufacturer",
            Build.MANUFACTURER,
        )

        // The user id is set last and, unlike the entity fields, regardless of any lookup result.
        crashlyticsPropsSetter.setCrashlyticsUserId(getCurrentUserIdInteractor.execute())
    }
}
