/*
 * Builds the registration screen's view model when the Android lifecycle library asks for an
 * instance of a given class. The configuration interactor is held as a single reference. Each of
 * the nineteen handler types is held behind a javax.inject Provider and fetched only inside
 * create. Every call to create therefore asks each provider again, so whether handlers are shared
 * between view models depends on how they are bound. The factory keeps no other state between
 * calls.
 */
package ru.melnenia.features.registration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSuccess
import ru.melnenia.features.registration.presentation.handler.HandlerActivateSupport
import ru.melnenia.features.registration.presentation.handler.HandlerClearDirectorEmail
import ru.melnenia.features.registration.presentation.handler.HandlerClearINN
import ru.melnenia.features.registration.presentation.handler.HandlerContinue
import ru.melnenia.features.registration.presentation.handler.HandlerDeactivateSupport
import ru.melnenia.features.registration.presentation.handler.HandlerDismissBackDialog
import ru.melnenia.features.registration.presentation.handler.HandlerDismissSkipDialog
import ru.melnenia.features.registration.presentation.handler.HandlerDisplayInstallTeamViewerError
import ru.melnenia.features.registration.presentation.handler.HandlerEnterDirectorEmail
import ru.melnenia.features.registration.presentation.handler.HandlerEnterINN
import ru.melnenia.features.registration.presentation.handler.HandlerExpandBackDialog
import ru.melnenia.features.registration.presentation.handler.HandlerExpandSkipDialog
import ru.melnenia.features.registration.presentation.handler.HandlerHideInstallTeamViewerError
import ru.melnenia.features.registration.presentation.handler.HandlerInitializeSupport
import ru.melnenia.features.registration.presentation.handler.HandlerLegalEntityChosen
import ru.melnenia.features.registration.presentation.handler.HandlerOpenOrInstallTeamViewer
import ru.melnenia.features.registration.presentation.handler.HandlerSkip
import ru.melnenia.features.registration.presentation.handler.HandlerSwitchINNList

/**
 * Created by the injector. The interactor reference is passed unchanged into every view model this
 * factory builds. The handlers arrive as providers, so no handler is obtained until create runs.
 */
class RegistrationViewModelFactory @Inject constructor(
    private val getRegistrationConfigurationInteractor: GetRegistrationConfigurationInteractor,

    private val handlerEnterDirectorEmail: Provider<HandlerEnterDirectorEmail>,
    private val handlerClearDirectorEmail: Provider<HandlerClearDirectorEmail>,
    private val handlerEnterINN: Provider<HandlerEnterINN>,
    private val handlerClearINN: Provider<HandlerClearINN>,
    private val handlerSwitchINNList: Provider<HandlerSwitchINNList>,
    private val handlerContinue: Provider<HandlerContinue>,
    private val handlerDismissSkipDialog: Provider<HandlerDismissSkipDialog>,
    private val handlerExpandSkipDialog: Provider<HandlerExpandSkipDialog>,
    private val handlerDismissBackDialog: Provider<HandlerDismissBackDialog>,
    private val handlerExpandBackDialog: Provider<HandlerExpandBackDialog>,
    private val handlerLegalEntityChosen: Provider<HandlerLegalEntityChosen>,
    private val handlerSkip: Provider<HandlerSkip>,
    private val handlerActivateSuccess: Provider<HandlerActivateSuccess>,
    private val handlerInitializeSupport: Provider<HandlerInitializeSupport>,
    private val handlerOpenOrInstallTeamViewer: Provider<HandlerOpenOrInstallTeamViewer>,
    private val handlerDisplayInstallTeamViewerError: Provider<HandlerDisplayInstallTeamViewerError>,
    private val handlerHideInstallTeamViewerError: Provider<HandlerHideInstallTeamViewerError>,
    private val handlerActivateSupport: Provider<HandlerActivateSupport>,
    private val handlerDeactivateSupport: Provider<HandlerDeactivateSupport>
) : ViewModelProvider.Factory {

    // Returns a RegistrationViewModel for any requested class that it can stand in for. For every
    // other class, error() throws an IllegalStateException with the message "Unknown ViewModel
    // class".
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom is true when the requested class is RegistrationViewModel or one of its
        // supertypes, such as RegistrationViewModel::class.java or ViewModel::class.java. In those
        // cases the new instance is a T, so the unchecked cast holds. A subclass or an unrelated
        // class falls through to the else branch. Each provider's get() is called here, once per
        // create call, in argument order.
        modelClass.isAssignableFrom(RegistrationViewModel::class.java) -> RegistrationViewModel(
            getRegistrationConfigurationInteractor = getRegistrationConfigurationInteractor,
            handlerEnterDirectorEmail = handlerEnterDirectorEmail.get(),
            handlerClearDirectorEmail = handlerClearDirectorEmail.get(),
            handlerEnterINN = handlerEnterINN.get(),
            handlerClearINN = handlerClearINN.get(),
            handlerSwitchINNList = handlerSwitchINNList.get(),
            handlerContinue = handlerContinue.get(),
            handlerDismissSkipDialog = handlerDismissSkipDialog.get(),
            handlerExpandSkipDialog = handlerExpandSkipDialog.get(),
            handlerDismissBackDialog = handlerDismissBackDialog.get(),
            handlerExpandBackDialog = handlerExpandBackDialog.get(),
            handlerLegalEntityChosen = handlerLegalEntityChosen.get(),
            handlerSkip = handlerSkip.get(),
            handlerActivateSuccess = handlerActivateSuccess.get(),
            handlerInitializeSupport = handlerInitializeSupport.get(),
            handlerOpenOrInstallTeamViewer = handlerOpenOrInstallTeamViewer.get(),
            handlerDisplayInstallTeamViewerError = handlerDisplayInstallTeamViewerError.get(),
            handlerHideInstallTeamViewerError = handlerHideInstallTeamViewerError.get(),
            handlerActivateSupport = handlerActivateSupport.get(),
            handlerDeactivateSupport = handlerDeactivateSupport.get()
        ) as T
        else -> error("Unknown ViewModel class")
    }
}
