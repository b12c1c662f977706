/*
 * Runs the registration screen as a view model: every user intention goes through accept, which
 * hands it to its matching injected handler, or calls the coordinator directly for GoBack and
 * Complete. Handlers write their results back through emitState and emitSideEffect, which this
 * class implements as an IntentionHandlerEmitter. State sits in a StateFlow and one-off events in
 * a SharedFlow. A collector started in init watches that SharedFlow for navigation side effects
 * and turns them into coordinator calls, so a handler can leave the screen by emitting a side
 * effect.
 */
package ru.melnenia.features.registration.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.registration.RegistrationFeature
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
import ru.melnenia.features.registration.presentation.handler.IntentionHandler
import ru.melnenia.features.registration.presentation.handler.IntentionHandlerEmitter

/**
 * Each intention type has its own handler as a constructor parameter, so adding an intention means
 * adding a parameter here and a branch in accept.
 */
class RegistrationViewModel(
    private val getRegistrationConfigurationInteractor: GetRegistrationConfigurationInteractor,
    private val handlerEnterDirectorEmail: HandlerEnterDirectorEmail,
    private val handlerClearDirectorEmail: HandlerClearDirectorEmail,
    private val handlerEnterINN: HandlerEnterINN,
    private val handlerClearINN: HandlerClearINN,
    private val handlerSwitchINNList: HandlerSwitchINNList,
    private val handlerContinue: HandlerContinue,
    private val handlerDismissSkipDialog: HandlerDismissSkipDialog,
    private val handlerExpandSkipDialog: HandlerExpandSkipDialog,
    private val handlerDismissBackDialog: HandlerDismissBackDialog,
    private val handlerExpandBackDialog: HandlerExpandBackDialog,
    private val handlerLegalEntityChosen: HandlerLegalEntityChosen,
    private val handlerSkip: HandlerSkip,
    private val handlerActivateSuccess: HandlerActivateSuccess,
    private val handlerActivateSupport: HandlerActivateSupport,
    private val handlerDeactivateSupport: HandlerDeactivateSupport,
    private val handlerDisplayInstallTeamViewerError: HandlerDisplayInstallTeamViewerError,
    private val handlerHideInstallTeamViewerError: HandlerHideInstallTeamViewerError,
    private val handlerInitializeSupport: HandlerInitializeSupport,
    private val handlerOpenOrInstallTeamViewer: HandlerOpenOrInstallTeamViewer,
) : BaseViewModel<RegistrationFeature.Coordinator>(), IntentionHandlerEmitter {

    /**
     * The interactor runs once, synchronously, during construction. If its configuration says
     * shouldShowSkipButton is false, the first state has canSkipRegistration false and every other
     * field keeps its default.
     */
    private val mutableUiState = MutableStateFlow(
        RegistrationUiState.initializeWithDefaultValues().copy(
            canSkipRegistration = getRegistrationConfigurationInteractor.execute().shouldShowSkipButton
        )
    )

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * including the navigation collector started in init. A value emitted while nothing collects
     * is dropped.
     */
    private val mutableSideEffect = MutableSharedFlow<RegistrationSideEffect>()

    val uiState = mutableUiState.asStateFlow()

    val sideEffect = mutableSideEffect.asSharedFlow()

    /**
     * Reads the current StateFlow value, so it always shows the latest state that was emitted.
     */
    override val state: RegistrationUiState
        get() = uiState.value

    init {
        // Starts collecting in the constructor, so navigation side effects are caught even if the
        // UI never collects sideEffect.
        observeNavigationSideEffects()
    }

    // Going back asks for confirmation first
    override fun onGoBackCommand() {
        // Back navigation first sends the intention that opens the back dialog. The screen is only
        // left later, through the GoBack intention or a GoBack navigation side effect.
        accept(RegistrationIntention.ExpandBackDialog)
    }

    fun accept(intention: RegistrationIntention) {
        // Each call starts its own coroutine. If a handler suspends, a later intention can run
        // before it finishes, so handlers must not assume they run in the order the intentions
        // were accepted.
        viewModelScope.launch {
            // Data-carrying intentions match by type with is. The GoBack and Complete objects
            // match by equality and go straight to the coordinator without any handler.
            when (intention) {
                is RegistrationIntention.EnterDirectorEmail -> handle(handlerEnterDirectorEmail, intention)
                is RegistrationIntention.ClearDirectorEmail -> handle(handlerClearDirectorEmail, intention)
                is RegistrationIntention.ClearINN -> handle(handlerClearINN, intention)
                is RegistrationIntention.EnterINN -> handle(handlerEnterINN, intention)
                is RegistrationIntention.SwitchINNList -> handle(handlerSwitchINNList, intention)
                is RegistrationIntention.Continue -> handle(handlerContinue, intention)
                is RegistrationIntention.DismissSkipDialog -> handle(handlerDismissSkipDialog, intention)
                is RegistrationIntention.DismissBackDialog -> handle(handlerDismissBackDialog, intention)
                is RegistrationIntention.ExpandSkipDialog -> handle(handlerExpandSkipDialog, intention)
                is RegistrationIntention.ExpandBackDialog -> handle(handlerExpandBackDialog, intention)
                is RegistrationIntention.LegalEntityChosen -> handle(handlerLegalEntityChosen, intention)
                is RegistrationIntention.Skip -> handle(handlerSkip, intention)

                is RegistrationIntention.ActivateSuccess -> handle(handlerActivateSuccess, intention)
                is RegistrationIntention.ActivateSupport -> handle(handlerActivateSupport, intention)
                is RegistrationIntention.DeactivateSupport -> handle(handlerDeactivateSupport, intention)
                is RegistrationIntention.DisplayInstallTeamViewerError -> handle(handlerDisplayInstallTeamViewerError, intention)
                is RegistrationIntention.HideInstallTeamViewerError -> handle(handlerHideInstallTeamViewerError, intention)
                is RegistrationIntention.InitializeSupport -> handle(handlerInitializeSupport, intention)
                is RegistrationIntention.OpenOrInstallTeamViewer -> handle(handlerOpenOrInstallTeamViewer, intention)

                // Runs the coordinator call on the main thread. The immediate dispatcher skips a
                // new dispatch when the code is already there.
                RegistrationIntention.GoBack -> withContext(Dispatchers.Main.immediate) {
                    coordinator.goBack()
                }
                RegistrationIntention.Complete -> withContext(Dispatchers.Main.immediate) {
                    coordinator.complete()
                }
            }
        }
    }

    /**
     * Returns the Job from launchIn. The collector lives until viewModelScope is cancelled and
     * sees only the navigation subtype; other side effects pass through it.
     */
    private fun observeNavigationSideEffects() = sideEffect
        .filterIsInstance<RegistrationSideEffect.NavigationSideEffect>()
        .onEach { navigationSideEffect ->
            withContext(Dispatchers.Main.immediate) {
                // Navigation requested through a side effect ends in the same coordinator calls as
                // the GoBack and Complete intentions.
                when (navigationSideEffect) {
                    RegistrationSideEffect.NavigationSideEffect.Complete -> coordinator.complete()
                    RegistrationSideEffect.NavigationSideEffect.GoBack -> coordinator.goBack()
                }
            }
        }
        .launchIn(viewModelScope)

    /**
     * The StateFlow is conflated: emitting a state equal to the current one does not notify
     * collectors again.
     */
    override suspend fun emitState(state: RegistrationUiState) {
        mutableUiState.emit(state)
    }

    /**
     * Suspends the calling handler until subscribers take the value, as described on the flow's
     * declaration.
     */
    override suspend fun emitSideEffect(sideEffect: RegistrationSideEffect) {
        mutableSideEffect.emit(sideEffect)
    }

    /**
     * With the handler as receiver, the one-argument handle call resolves to the handler's own
     * method rather than this two-argument one, so it does not recurse. The type bound ties each
     * handler to its own intention type.
     */
    private suspend fun <I : RegistrationIntention> handle(handler: IntentionHandler<I>, intention: I) {
        with(handler) { handle(intention) }
    }
}
