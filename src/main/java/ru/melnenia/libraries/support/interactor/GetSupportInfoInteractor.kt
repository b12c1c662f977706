/*
 * Builds a SupportInfo for a support screen by sequentially querying local support contacts,
 * TeamViewer presence, app version, current workplace, organization and outlet. Local contacts and
 * the organization's support contacts become two separate lists in which absent values are
 * dropped. The remaining fields are copied, or derived from these results and from
 * android.os.Build.
 */
package ru.melnenia.libraries.support.interactor

import android.os.Build
import javax.inject.Inject
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetSupportInfoInteractor @Inject constructor(
    private val localContactsProvider: ILocalSupportContactsProvider,
    private val teamViewerInstallDetector: ITeamViewerInstallDetector,
    private val getAppVersionNameInteractor: GetAppVersionNameInteractor,
    private val workplaceInteractor: GetCurrentWorkplaceInteractor,
    private val organizationInteractor: GetCurrentOrganizationInteractor,
    private val currentOutletInteractor: GetCurrentOutletInteractor
) {

    /**
     * Null yields null, so mapNotNull in execute drops contacts that have no value.
     */
    private fun String?.toSupportContactInfo(type: SupportContactInfo.Type): SupportContactInfo? =
        this?.let { SupportContactInfo(it, type) }

    suspend fun execute(): SupportInfo {
        val supportContacts = localContactsProvider.provideSupportContacts()
        val isTeamViewerInstalled = teamViewerInstallDetector.isTeamViewerInstalled()
        val workplace = workplaceInteractor.execute()
        val currentOrganization = organizationInteractor.execute()
        val currentOutlet = currentOutletInteractor.execute()
        val orgSupport = currentOrganization?.support

        // The map is keyed by the contact value, so identical values collapse, and the last type
        // wins. For example, email "a@b" and telegram "a@b" give a single TELEGRAM entry.
        // Insertion order is kept, so with email "a@b", whatsapp null and telegram "@x" the result
        // is [EMAIL a@b, TELEGRAM @x].
        val localContactList: List<SupportContactInfo> = mapOf(
            supportContacts.email to SupportContactInfo.Type.EMAIL,
            supportContacts.whatsapp to SupportContactInfo.Type.WHATSAPP,
            supportContacts.telegram to SupportContactInfo.Type.TELEGRAM
        ).mapNotNull { (key, value) ->
            key?.toSupportContactInfo(value)
        }

        // Without an organization, or without its support block, every key is null and the list is
        // empty. Otherwise the order is phone, email, telegram, whatsapp, viber, with the same
        // collapsing of duplicate values.
        val melneniaContactList: List<SupportContactInfo> = mapOf(
            orgSupport?.phone to SupportContactInfo.Type.PHONE,
            orgSupport?.email to SupportContactInfo.Type.EMAIL,
            orgSupport?.telegram to SupportContactInfo.Type.TELEGRAM,
            orgSupport?.whatsapp to SupportContactInfo.Type.WHATSAPP,
            orgSupport?.viber to SupportContactInfo.Type.VIBER
        ).mapNotNull { (key, value) -> key?.toSupportContactInfo(value) }

        // A missing local phone becomes "", while line and openingHours pass through unchanged.
        // hasOrganization depends only on the organization, so it can be true while
        // organizationSupport is null. deviceModel joins manufacturer and model with a space.
        return SupportInfo(
            supportContacts.line,
            supportContacts.openingHours,
            supportContacts.phone.orEmpty(),
            deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
            appVersion = getAppVersionNameInteractor.execute(),
            outlet = currentOutlet?.name,
            workplaceNumber = workplace?.number?.toString(),
            teamViewerInstalled = isTeamViewerInstalled,
            contacts = localContactList,
            organizationContacts = melneniaContactList,
            organizationOpeningHours = orgSupport?.openingHours,
            organizationName = currentOrganization?.name,
            hasOrganization = currentOrganization != null,
            organizationSupport = orgSupport
        )
    }
}
