/*
 * Drives the plans screen. On creation it loads the subscription plans once and publishes Loading,
 * then either Plans or Error, through state. An empty or failed load switches to Error, which
 * carries support contacts. The phone and email commands read those contacts back from the current
 * state, so they act only while the screen is in Error. Enabling extended mode sets the outlet's
 * retail mode to FULL and then asks the coordinator to show success.
 */
package ru.melnenia.features.extendedmode.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.products.SubscriptionPlan
import ru.melnenia.core.IPlansSupportContactsProvider
import ru.melnenia.core.interactors.global.GetPlansSupportContactsInteractor
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.interactors.plans.LoadPlansInteractor
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class PlansViewModel(
    private val _loadPlansInteractor: LoadPlansInteractor,
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor,
    private val _getPlansSupportContactsInteractor: GetPlansSupportContactsInteractor,
) : BaseViewModel<PlansCoordinator>() {

    /**
     * Starts as Loading so observers have a value before the init coroutine posts its result.
     */
    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = _state

    private val _callByPhoneEvent = MutableLiveData<OneTimeEvent<String>>()
    val callByPhoneEvent: LiveData<OneTimeEvent<String>> = _callByPhoneEvent

    private val _writeAnEmailEvent = MutableLiveData<OneTimeEvent<String>>()
    val writeAnEmailEvent: LiveData<OneTimeEvent<String>> = _writeAnEmailEvent

    val enableExtendedModeCommand: AsyncCommand by asyncCommand(::onEnableExtendedModeCommand)
    val callByPhoneCommand: Command = Command(::onCallByPhoneCommand)
    val writeAnEmailCommand: Command = Command(::onWriteAnEmailCommand)

    init {
        viewModelScope.launch {
            // A failed load is treated the same as having no plans
            val plans = _loadPlansInteractor.runCatching { execute() }.getOrElse { emptyList() }

            if (plans.isEmpty()) {
                // Support contacts are fetched only on this path, so a successful load never calls
                // that interactor.
                _state.value = State.Error(_getPlansSupportContactsInteractor.execute())
            } else {
                _state.value = State.Plans(plans)
            }
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Navigation waits for the mode change to return, and if execute throws, goToSuccess is never
     * reached.
     */
    internal suspend fun onEnableExtendedModeCommand() {
        _setLifeposRetailModeForCurrentOutletInteractor.execute(RetailAppModes.FULL)
        coordinator.goToSuccess()
    }

    internal fun onCallByPhoneCommand() {
        (state.value as? State.Error)?.contacts?.phone?.let {
            _callByPhoneEvent.value = OneTimeEvent(it)
        }
    }

    internal fun onWriteAnEmailCommand() {
        (state.value as? State.Error)?.contacts?.email?.let {
            _writeAnEmailEvent.value = OneTimeEvent(it)
        }
    }

    /**
     * There are three screen states, and a given instance holds only one of them at a time.
     */
    sealed class State {
        object Loading : State()
        data class Plans(val plans: List<SubscriptionPlan>) : State()
        data class Error(val contacts: IPlansSupportContactsProvider.PlansSupport) : State()
    }
}
