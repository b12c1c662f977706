/*
 * Drives the app-update screen by turning user intentions into state changes, one-shot side
 * effects and coordinator calls. Creation immediately loads the latest version info into a state
 * flow, which is mapped eagerly into a UI model for the view. Each intention passed to accept runs
 * in its own coroutine, so handlers for different intentions may overlap. Closing reads the
 * version code from the current state, so it sees default values if loading has not finished or
 * found nothing.
 */
package ru.melnenia.features.updateapp.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.newversionnotification.ClearNewVersionNotificationCounterInteractor
import ru.melnenia.core.interactors.newversionnotification.SetNewVersionNotificationHasShownInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.updateapp.UpdateAppEvents
import ru.melnenia.features.updateapp.UpdateAppFeature
import ru.melnenia.features.updateapp.mapper.StateToUiModelMapper
import ru.melnenia.features.updateapp.presentation.model.Intention
import ru.melnenia.features.updateapp.presentation.model.SideEffect
import ru.melnenia.features.updateapp.presentation.model.State
import ru.melnenia.features.updateapp.presentation.model.UiModel
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor

class UpdateAppViewModel(
    private val getLastAppVersionInfoInteractor: GetLastAppVersionInfoInteractor,
    private val setNewVersionNotificationHasShownInteractor: SetNewVersionNotificationHasShownInteractor,
    private val clearNewVersionNotificationCounterInteractor: ClearNewVersionNotificationCounterInteractor,
    private val logEventInteractor: LogEventInteractor
) : BaseViewModel<UpdateAppFeature.Coordinator>() {

    private val state: MutableStateFlow<State> = MutableStateFlow(State.initializeWithDefaultValues())
    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the effect,
     * and an effect emitted while nobody collects is dropped.
     */
    private val mutableSideEffect: MutableSharedFlow<SideEffect> = MutableSharedFlow()

    /**
     * Eager sharing keeps the mapping running from creation, so uiModel.value is current even
     * before the view starts collecting.
     */
    val uiModel: StateFlow<UiModel> = state.map(StateToUiModelMapper::map).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = StateToUiModelMapper.map(state = state.value)
    )
    val sideEffect: SharedFlow<SideEffect> = mutableSideEffect.asSharedFlow()

    init {
        // Loading goes through the same intention path as user actions and runs in viewModelScope,
        // so it is cancelled with the view model.
        accept(Intention.InitializeData)
    }

    override fun onGoBackCommand() {
        viewModelScope.launch {
            mutableSideEffect.emit(SideEffect.Navigation.NavigateUp)
        }
    }


    /**
     * The returned Job lets callers join or cancel the handling of a single intention.
     */
    fun accept(intention: Intention): Job {
        return viewModelScope.launch {
            when (intention) {
                is Intention.InitializeData -> initializeData()
                is Intention.Close -> exit(updateAccepted = intention.updateAccepted)
                Intention.RefuseUpdate -> refuseUpdate()
                Intention.AcceptUpdate -> updateApp()
            }
        }
    }

    private suspend fun initializeData() {
        // Missing version info ends initialization here. The state then keeps its
        // default values.
        val info = getLastAppVersionInfoInteractor() ?: return
        state.emit(
            State(
                info.versionCode,
                info.versionName,
                info.whatsNew
            )
        )
    }

    private suspend fun updateApp() {
        // Logging comes before the emit, which may suspend while collectors receive the side
        // effect.
        logEventInteractor.execute(UpdateAppEvents.UpdateAppDialogAccepted)
        mutableSideEffect.emit(SideEffect.GoToMarket)
    }

    private suspend fun refuseUpdate() {
        mutableSideEffect.emit(SideEffect.Navigation.NavigateUp)
    }

    /**
     * Accepting clears the new-version notification counter, while declining marks the
     * notification as shown for the version code now held in state.
     */
    private fun exit(updateAccepted: Boolean) {
        if (updateAccepted) {
            clearNewVersionNotificationCounterInteractor.execute()
        } else {
            // If initializeData returned early or is still running, this passes the default
            // version code.
            setNewVersionNotificationHasShownInteractor.execute(state.value.versionCode)
        }
        coordinator.exit()
    }
}
