/*
 * Turns onboarding intentions from the UI into work. Each call to accept launches a coroutine on
 * viewModelScope. That coroutine either passes the intention to its own handler or calls a
 * coordinator navigation method on the main dispatcher. Handlers send results back through
 * emitState and emitSideEffect. These feed the uiState StateFlow and the sideEffect flow that the
 * screen collects.
 */
package ru.melnenia.features.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.onboarding.OnboardingFeature
import ru.melnenia.features.onboarding.presentation.handler.HandlerActivateSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerDeactivateSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerDisplayInstallTeamViewerError
import ru.melnenia.features.onboarding.presentation.handler.HandlerHideInstallTeamViewerError
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeSupport
import ru.melnenia.features.onboarding.presentation.handler.HandlerInitializeUiState
import ru.melnenia.features.onboarding.presentation.handler.HandlerOpenOrInstallTeamViewer
import ru.melnenia.features.onboarding.presentation.handler.IntentionHandler
import ru.melnenia.features.onboarding.presentation.handler.IntentionHandlerEmitter

class OnboardingViewModel(
    private val handlerInitializeUiState: HandlerInitializeUiState,
    private val handlerInitializeSupport: HandlerInitializeSupport,
    private val handlerOpenOrInstallTeamViewer: HandlerOpenOrInstallTeamViewer,
    private val handlerHideInstallTeamViewerError: HandlerHideInstallTeamViewerError,
    private val handlerDisplayInstallTeamViewerError: HandlerDisplayInstallTeamViewerError,
    private val handlerActivateSupport: HandlerActivateSupport,
    private val handlerDeactivateSupport: HandlerDeactivateSupport,
) : BaseViewModel<OnboardingFeature.Coordinator>(),
    IntentionHandlerEmitter {
    /**
     * While support is active, going back first deactivates support instead of leaving the screen.
     * The deactivation runs in a launched coroutine, so it finishes after this call returns.
     */
    override fun onGoBackCommand() = when {
        uiState.value.supportActive -> accept(OnboardingIntention.DeactivateSupport)
        else -> coordinator.goBack()
    }

    /**
     * This is the only writable copy of the screen state. Every update goes through emitState.
     */
    private val mutableUiState = MutableStateFlow(value = OnboardingUiState.intializeWithDefaultValues())

    /**
     * Because the channel is conflated, send never suspends, and only the newest unreceived effect
     * is kept. If two effects are sent before the collector reads, the first one is lost.
     */
    private val sideEffectChannel = Channel<OnboardingSideEffect>(capacity = Channel.CONFLATED)

    val uiState: StateFlow<OnboardingUiState> = mutableUiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to one collector only, so an effect is not replayed after a
     * configuration change.
     */
    val sideEffect: Flow<OnboardingSideEffect> = sideEffectChannel.receiveAsFlow()

    /**
     * Reads the current value at call time and does not subscribe to changes.
     */
    override val state: OnboardingUiState get() = uiState.value

    /**
     * Returns at once without waiting for the work. Intentions sent in quick succession run as
     * separate coroutines, and their handlers may overlap.
     */
    fun accept(intention: OnboardingIntention) {
        viewModelScope.launch {
            when (intention) {
                is OnboardingIntention.InitializeUiState -> handle(handlerInitializeUiState, intention)
                is OnboardingIntention.InitializeSupport -> handle(handlerInitializeSupport, intention)
                is OnboardingIntention.OpenOrInstallTeamViewer -> handle(handlerOpenOrInstallTeamViewer, intention)
                is OnboardingIntention.DisplayInstallTeamViewerError -> {
                    handle(handlerDisplayInstallTeamViewerError, intention)
                }
                is OnboardingIntention.HideInstallTeamViewerError -> handle(handlerHideInstallTeamViewerError, intention)
                is OnboardingIntention.DeactivateSupport -> handle(handlerDeactivateSupport, intention)
                is OnboardingIntention.ActivateSupport -> handle(handlerActivateSupport, intention)
                // Coordinator navigation is switched to the main dispatcher. Main.immediate skips
                // re-dispatch when the coroutine is already on the main thread.
                OnboardingIntention.SignIn -> withContext(Dispatchers.Main.immediate) { coordinator.activateWorkplace() }
                OnboardingIntention.SignUp -> withContext(Dispatchers.Main.immediate) { coordinator.signUp() }
                OnboardingIntention.LaunchDemo -> withContext(Dispatchers.Main.immediate) { coordinator.launchDemo() }
                OnboardingIntention.GoBack -> withContext(Dispatchers.Main.immediate) { coordinator.goBack() }
            }
        }
    }

    override suspend fun emitState(state: OnboardingUiState) {
        // StateFlow ignores a state equal to the current one, so collectors see no emission for
        // it.
        mutableUiState.emit(value = state)
    }

    override suspend fun emitSideEffect(sideEffect: OnboardingSideEffect) {
        sideEffectChannel.send(element = sideEffect)
    }

    /**
     * Calls the handler's handle with this ViewModel as the receiver. The handler can therefore
     * reach emitState, emitSideEffect and state through the IntentionHandlerEmitter interface.
     */
    private suspend fun <I : OnboardingIntention> handle(handler: IntentionHandler<I>, intention: I): Unit =
        with(receiver = handler) { this@OnboardingViewModel.handle(intention = intention) }
}
