/*
 * Drives a keypad screen where the user types an activation code of up to eight characters and,
 * once the code is full, exchanges it for workplace access. The digit and delete commands edit the
 * code LiveData, and the eighth character starts verification. Verification sets state to
 * VALIDATION, then either stores the returned token and organization, workplace and outlet GUIDs
 * and tells the coordinator it completed, or sets INVALID and publishes an error. The
 * codeVerificationInProgress flag covers that request and blocks back navigation. Reset returns to
 * DEFAULT with an empty code and a cleared error.
 */
package ru.melnenia.features.activateworkplace

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.activateworkplace.ui.ActivateWorkplaceError
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.utils.TeamViewerManager

class ActivateWorkplaceViewModel constructor(
    private val _activateWorkplaceInteractor: ActivateWorkplaceInteractor,
    private val _setCurrentAccessTokenInteractor: SetCurrentAccessTokenInteractor,
    private val _setCurrentOrganizationGuidInteractor: SetCurrentOrganizationGuidInteractor,
    private val _setCurrentWorkplaceGuidInteractor: SetCurrentWorkplaceGuidInteractor,
    private val _setCurrentOutletGuidInteractor: SetCurrentOutletGuidInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
    private val teamViewerManager: TeamViewerManager,
    private val isSignUpAllowedInteractor: IsSignUpAllowedInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<ActivateWorkplaceFeature.Coordinator>() {

    companion object {
        const val CODE_MAX_LENGTH = 8
    }

    enum class States {
        DEFAULT,
        VALIDATION,
        INVALID,
    }

    private val mutableCodeVerificationInProgress = MutableStateFlow(false)
    /**
     * Created with no replay, so an error emitted while nothing collects is dropped. A null is
     * emitted to clear a previously shown error.
     */
    private val _mutableActivateWorkplaceError = MutableSharedFlow<ActivateWorkplaceError?>()
    val activateWorkplaceError: SharedFlow<ActivateWorkplaceError?> =
        _mutableActivateWorkplaceError.asSharedFlow()
    val codeVerificationInProgress: StateFlow<Boolean> = mutableCodeVerificationInProgress.asStateFlow()
    private val mutableShowOpenOrInstallTeamViewerErrorDialog = MutableSharedFlow<Unit>()
    val showOpenOrInstallTeamViewerErrorDialog: SharedFlow<Unit> =
        mutableShowOpenOrInstallTeamViewerErrorDialog.asSharedFlow()
    /**
     * This is a cold flow, so each new collector calls the support-info interactor again.
     */
    val supportInfo: Flow<SupportInfo> = flow { emit(getSupportInfoInteractor.execute()) }
    val appendDigitCommand: AsyncParameterizedCommand<Char> by
        asyncParameterizedCommand(::onAppendDigitCommand)
    val onBackPressedInteractionRequest = InteractionRequest<Unit, Boolean>()
    val unsuccessfulNotificationRequest = InteractionRequest<ApiError?, Unit>()
    val deleteLastDigitCommand = Command({ onDeleteLastDigitCommand() })
    val resetCommand = Command({ onResetCommand() }, false)
    val createAccountCommand = Command({ onCreateAccountCommand() })
    val state = MutableLiveData(States.DEFAULT)
    val code = MutableLiveData<String?>("")
    val isSignUpAllowed = isSignUpAllowedInteractor.execute()
    val openOrInstallTeamViewerCommand = ParameterizedCommand(::onOpenOrInstallTeamViewerCommand)

    override fun onGoBackCommand() {
        // A handler on the request may consume the back press. A null result counts as not
        // consumed.
        val isConsumed = onBackPressedInteractionRequest.raise(Unit) ?: false
        // Back navigation is ignored while a code is being verified, so the screen cannot be left
        // mid-request.
        if (isConsumed || mutableCodeVerificationInProgress.value) return

        coordinator.goBack()
    }

    private suspend fun onAppendDigitCommand(key: Char) {
        val codeLength = code.value?.length ?: 0
        // Appends only while the code is shorter than eight. For example, "1234567" plus '8'
        // becomes "12345678", which the check below then sends for verification.
        if (codeLength in 0 until CODE_MAX_LENGTH) {
            code.value = "${code.value}$key"
        }
        if (code.value?.length == CODE_MAX_LENGTH) {
            whenEntireCodeEntered()
        }
    }

    private fun onDeleteLastDigitCommand() {
        val codeLength = code.value?.length ?: 0
        // Deletes only at lengths 1 to 7, so an empty code stays empty and a full eight-character
        // code can be cleared only by reset.
        if (codeLength in 1 until CODE_MAX_LENGTH) {
            code.value = code.value?.substring(0, codeLength - 1)
        }
    }

    private fun onResetCommand() {
        state.value = States.DEFAULT
        code.value = ""
        // emit suspends but the command runs synchronously, so the clearing null is sent from a
        // coroutine.
        viewModelScope.launch {
            _mutableActivateWorkplaceError.emit(null)
        }
    }

    private fun onCreateAccountCommand() {
        coordinator.signUp()
    }

    private fun onOpenOrInstallTeamViewerCommand(context: Context) {
        // A false result from openOrInstall makes the view show the open-or-install error dialog.
        if (!teamViewerManager.openOrInstall(context)) {
            viewModelScope.launch {
                mutableShowOpenOrInstallTeamViewerErrorDialog.emit(Unit)
            }
        }
    }

    private suspend fun whenEntireCodeEntered() {
        // Raised before the request starts so that back presses are blocked for its whole
        // duration.
        mutableCodeVerificationInProgress.emit(true)
        try {
            _mutableActivateWorkplaceError.emit(null)
            state.value = States.VALIDATION
            // The empty string is used only if the code is null.
            val workplaceAccess = _activateWorkplaceInteractor.execute(code.value ?: "")
            _setCurrentAccessTokenInteractor.execute(workplaceAccess.token)
            _setCurrentOrganizationGuidInteractor.execute(workplaceAccess.organization.guid)
            _setCurrentWorkplaceGuidInteractor.execute(workplaceAccess.workplace.guid)
            // The outlet is optional, so a null outlet GUID may be stored.
            _setCurrentOutletGuidInteractor.execute(workplaceAccess.outlet?.guid)
            _logEventInteractor.execute(ActivateWorkplaceTelemetryEvents.WorkplaceActivationSuccess)
            // Runs only after the token and every GUID above have been stored.
            coordinator.completeSuccessfully()
        } catch (e: ApiException) {
            state.value = States.INVALID
            // Maps the API error for display. When the exception carries no error body, the view
            // receives null.
            _mutableActivateWorkplaceError.emit(
                e.error?.toActivateWorkplaceError(),
            )
            // Passes the raw ApiError, possibly null, to whatever handles the failure
            // notification.
            unsuccessfulNotificationRequest.raise(e.error)
            _logEventInteractor.execute(ActivateWorkplaceTelemetryEvents.WorkplaceActivationFailure)
        }
        // Reached after success or after an ApiException is handled, which re-enables back
        // navigation.
        mutableCodeVerificationInProgress.emit(false)
    }
}
