/*
 * Runs the sign-up screen as a loop of intentions, states and side effects. Each intention passed
 * to accept is reduced by the injected Reducer, which reads the current state and emits new states
 * and side effects through the inner emitter. The view model also listens to its own side-effect
 * flow: some effects become new intentions, some start or cancel the resend timer, and navigation
 * effects go to the coordinator. These listeners are set up in init before the first intention is
 * accepted.
 */
package ru.melnenia.features.sign.up.presentation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.sign.up.SignUpFeature
import ru.melnenia.features.sign.up.presentation.handler.IntentionHandlerEmitter
import ru.melnenia.features.sign.up.presentation.handler.Reducer
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.utils.Timer

class SignUpViewModel @Inject constructor(
    private val reducer: Reducer
) : BaseViewModel<SignUpFeature.Coordinator>() {

    /**
     * Gives the reducer the current state and the private flows, so only reducer code can change
     * them.
     */
    private val intentionHandlerEmitter = IntentionHandlerEmitterImpl()

    private val mutableUiState =
        MutableStateFlow(SignUpUiState.intializeWithDefaultValues())
    val uiState = mutableUiState.asStateFlow()

    val currentState: SignUpUiState
        get() = uiState.value


    /**
     * With no replay and no buffer, emit waits until every current collector takes the effect, and
     * an effect emitted while nobody collects is lost.
     */
    private val mutableSideEffect = MutableSharedFlow<SignUpSideEffect>()
    val sideEffect = mutableSideEffect.asSharedFlow()

    private val codeVerificationTimer = Timer(
        scope = viewModelScope,
        eventListener = CodeVerificationTimerTickEventListener()
    )


    init {
        observeSendVerificationCodeSideEffect()
        observeUtilitySideEffects()
        observeNavigationSideEffects()
        accept(SignUpIntention.InitializeState)
    }

    override fun onCleared() {
        codeVerificationTimer.cancel()
        // Dropping the listener stops any tick that still arrives from calling accept after the
        // view model is cleared.
        codeVerificationTimer.eventListener = null
        super.onCleared()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }


    /**
     * Each intention runs in its own coroutine, so two reductions that suspend can interleave. The
     * reducer is brought into scope so its reduce extension can run on the emitter.
     */
    fun accept(intention: SignUpIntention) {
        viewModelScope.launch {
            with(reducer) {
                intentionHandlerEmitter.reduce(intention)
            }
        }
    }

    private fun observeSendVerificationCodeSideEffect() =
        sideEffect
            .filterIsInstance<SignUpSideEffect.SendVerificationCode>()
            .onEach {
                // Turns this effect back into an intention so the reducer handles the code request
                // like any other input.
                accept(SignUpIntention.RequestVerificationCode)
            }
            .launchIn(viewModelScope)

    private fun observeUtilitySideEffects() =
        sideEffect
            .filterIsInstance<SignUpSideEffect.UtilitySideEffect>()
            .onEach { event ->
                when (event) {
                    SignUpSideEffect.UtilitySideEffect.CancelCodeVerificationEnterTimer -> {
                        codeVerificationTimer.cancel()
                    }
                    is SignUpSideEffect.UtilitySideEffect.LaunchCodeVerificationEnterTimer -> {
                        codeVerificationTimer.launch(event.untilAtInMillis)
                    }
                }
            }
            .launchIn(viewModelScope)

    private fun observeNavigationSideEffects() =
        sideEffect
            .filterIsInstance<SignUpSideEffect.NavigationSideEffect>()
            .onEach { event ->
                withContext(Dispatchers.Main.immediate) {
                    when (event) {
                        SignUpSideEffect.NavigationSideEffect.GoBack -> {
                            goBackCommand.execute()
                        }

                        SignUpSideEffect.NavigationSideEffect.SignIn -> {
                            coordinator.activateWorkplace()
                        }

                        is SignUpSideEffect.NavigationSideEffect.SignUpComplete -> {
                            coordinator.complete(event.nameAndSurname)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

    inner class CodeVerificationTimerTickEventListener : Timer.OnEvent {

        override fun onTimerEnd() {
            super.onTimerEnd()
        }

        // Each tick becomes an intention, so the remaining time reaches the UI state only through
        // the reducer.
        override fun onTimerTick(timeLeft: Long) {
            accept(
                SignUpIntention.OnChangeVerificationCodeResendTimerValue(timeLeft)
            )
        }

    }

    inner class IntentionHandlerEmitterImpl : IntentionHandlerEmitter {
        /**
         * Reads uiState.value on every access, so the reducer sees the latest emitted state, not a
         * snapshot.
         */
        override val state get() = currentState

        override suspend fun emitState(state: SignUpUiState) {
            mutableUiState.emit(state)
        }

        override suspend fun emitSideEffect(sideEffect: SignUpSideEffect) {
            mutableSideEffect.emit(sideEffect)
        }
    }
}
