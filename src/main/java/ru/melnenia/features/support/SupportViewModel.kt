/*
 * Backs a support screen. On init it gathers the support contacts, the current organization,
 * outlet, workplace and employee, the device model, the app version and whether TeamViewer is
 * installed, then publishes them as one ContactsViewModel through LiveData. The view triggers
 * commands with contact strings, and each handler normalises the string where needed and raises
 * the matching InteractionRequest. Dialing, opening chats, copying and launching or installing
 * TeamViewer all happen wherever those requests are observed. The contacts LiveData starts empty,
 * so initCommand must run before the view can show anything.
 */
package ru.melnenia.features.support

import android.os.Build
import androidx.lifecycle.MutableLiveData
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.organization.Support
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.ITeamViewerInstallDetector
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class SupportViewModel(
    private val localContactsProvider: ILocalSupportContactsProvider,
    private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val teamViewerInstallDetector: ITeamViewerInstallDetector,
    private val getLocalStorePackageInteractor: GetLocalStorePackageInteractor,
    private val getAppVersionNameInteractor: GetAppVersionNameInteractor
) : BaseViewModel<SupportFeature.Coordinator>() {
    /**
     * Stays null until onInitCommand completes, and each init run replaces it with a fresh
     * snapshot.
     */
    val contacts = MutableLiveData<ContactsViewModel>()

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)

    val callByPhoneCommand = ParameterizedCommand(::onCallByPhoneCommand)
    val openChatInTelegramCommand = ParameterizedCommand(::onOpenChatInTelegramCommand)
    val openChatInWhatsappCommand = ParameterizedCommand(::onOpenChatInWhatsappCommand)
    val openChatInViberCommand = ParameterizedCommand(::onOpenChatInViberCommand)
    val copyToBufferCommand = ParameterizedCommand(::onCopyToBufferCommand)
    /**
     * Takes no argument, unlike the contact commands, because the handler decides between open and
     * install itself.
     */
    val openOrInstallTeamViewerCommand = Command(::onOpenOrInstallTeamViewerCommand)

    /**
     * Carries the store package list from GetLocalStorePackageInteractor to whoever handles the
     * install path.
     */
    val installTeamViewerInteractionRequest = InteractionRequest<List<String>, Unit>()
    val openTeamViewerInteractionRequest = InteractionRequest<Unit, Unit>()
    val callByPhoneInteractionRequest = InteractionRequest<String, Unit>()
    val openChatInTelegramInteractionRequest = InteractionRequest<String, Unit>()
    val openChatInWhatsappInteractionRequest = InteractionRequest<String, Unit>()
    val openChatInViberInteractionRequest = InteractionRequest<String, Unit>()
    val copyToBufferInteractionRequest = InteractionRequest<String, Unit>()

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private suspend fun onInitCommand() {
        val appSupport = localContactsProvider.provideSupportContacts()
        // If any current context is missing, requireNotNull throws IllegalArgumentException, so
        // contacts is never set with partial data.
        val organization = requireNotNull(getCurrentOrganizationInteractor.execute())
        val outlet = requireNotNull(getCurrentOutletInteractor.execute())
        val workplace = requireNotNull(getCurrentWorkplaceInteractor.execute())
        val employee = requireNotNull(getCurrentEmployeeInteractor.execute())
        val model = Build.MODEL
        val appVersionName = getAppVersionNameInteractor.execute()
        val isTeamViewerInstalled = teamViewerInstallDetector.isTeamViewerInstalled()

        // Assigns value rather than calling postValue, which LiveData allows only on the main
        // thread.
        contacts.value = ContactsViewModel(appSupport, organization, outlet, workplace, employee, model, appVersionName, isTeamViewerInstalled)
    }

    /**
     * Checks installation again at tap time instead of reading contacts.isTeamViewerInstalled, so
     * an install made after init is picked up.
     */
    private fun onOpenOrInstallTeamViewerCommand() {
        if (teamViewerInstallDetector.isTeamViewerInstalled()) {
            openTeamViewerInteractionRequest.raise(Unit)
        } else {
            installTeamViewerInteractionRequest.raise(getLocalStorePackageInteractor.execute())
        }
    }

    private fun onCopyToBufferCommand(text: String) {
        copyToBufferInteractionRequest.raise(text)
    }

    private fun onCallByPhoneCommand(phone: String) {
        // Keep only digits and dots; restore a leading "+" if the original had one
        val processedPhone = phone.replace("""[^\d.]""".toRegex(), "")

        // The check looks for a plus anywhere in the original string. For example, "+7 (999)
        // 123-45-67" is stripped to "79991234567" and raised as "+79991234567", while "8 999 123
        // 45 67" is raised as "89991234567".
        if (phone.contains("+")) {
            callByPhoneInteractionRequest.raise("+$processedPhone")
        } else {
            callByPhoneInteractionRequest.raise(processedPhone)
        }
    }

    private fun onOpenChatInTelegramCommand(telegramChatName: String) {
        var processedTelegramChatName = telegramChatName
        // Strips a single leading "@", so "@support_bot" is raised as "support_bot" and "@@x"
        // keeps one "@".
        if (telegramChatName.startsWith("@")) {
            processedTelegramChatName = telegramChatName.substring(1)
        }

        openChatInTelegramInteractionRequest.raise(processedTelegramChatName)
    }

    private fun onOpenChatInWhatsappCommand(whatsappChatName: String) {
        var processedWhatsappChatName = whatsappChatName
        // Removes only the first "+", so "+79991234567" becomes "79991234567", and any spaces or
        // dashes pass through unchanged.
        if (whatsappChatName.startsWith("+")) {
            processedWhatsappChatName = whatsappChatName.substring(1)
        }

        openChatInWhatsappInteractionRequest.raise(processedWhatsappChatName)
    }

    private fun onOpenChatInViberCommand(viberChatName: String) {
        openChatInViberInteractionRequest.raise(viberChatName)
    }

    /**
     * Holds an immutable snapshot of what the screen shows. Here model is Build.MODEL and
     * appVersion comes from GetAppVersionNameInteractor.
     */
    data class ContactsViewModel(
        val appSupport: Support,
        val organization: Organization,
        val outlet: Outlet,
        val workplace: Workplace,
        val employee: Employee,
        val model: String,
        val appVersion: String,
        val isTeamViewerInstalled: Boolean
    )
}
