/*
 * Collects support details: support title, hours and phone, device model and app version, outlet
 * and workplace, TeamViewer state, two contact lists, and organization name, hours and Support
 * record. The companion object builds a blank instance.
 */
package ru.melnenia.libraries.support.model

import ru.melnenia.api.models.organization.Support
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class SupportInfo(
    val title: String,
    val openHours: String?,
    val phoneNumber: String,
    val deviceModel: String,
    val appVersion: String,
    val outlet: String?,
    val workplaceNumber: String?,
    val teamViewerInstalled: Boolean,
    val contacts: List<SupportContactInfo>,
    val organizationContacts: List<SupportContactInfo>,
    val organizationOpeningHours: String?,
    val organizationName: String?,
    val hasOrganization: Boolean,
    val organizationSupport: Support?
) {
    companion object {
        /**
         * Non-null strings become empty, nullable fields null, booleans false and lists empty.
         * openHours gets "" rather than null, and hasOrganization is false alongside a null
         * organizationSupport.
         */
        fun initializeWithDefaultValues(): SupportInfo {
            return SupportInfo(
                "",
                "",
                "",
                "",
                "",
                null,
                null,
                false,
                emptyList(),
                emptyList(),
                null,
                null,
                false,
                null
            )
        }
    }
}
