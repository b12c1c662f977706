/*
 * Drives a screen for requesting a new device of a chosen class. On creation it loads the classes
 * that can be requested, and commands from the view open or close a bottom sheet for a class or
 * submit a request. The class list, the request progress and the sheet state are held as three
 * LiveData values and combined through the mapper into one UI state flow. A submit sends the
 * request, records it as pending, raises the refresh and success events, and then tells the
 * coordinator the flow finished. An API error instead puts the sheet into its error state and
 * resets progress.
 */
package ru.melnenia.features.connecteddevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.melnenia.api.client.exceptions.MelneniaApiException
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceModelToUIStateMapper
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceStateUI
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceStateUI.BottomSheetState

class RequestNewDeviceViewModel @Inject constructor(
    private val setNewPendingDeviceRequestInteractor: SetNewPendingDeviceRequestInteractor,
    private val requestNewDeviceInteractor: RequestNewDeviceInteractor,
    private val getAvailableToRequestDeviceClassesInteractor: GetAvailableToRequestDeviceClassesInteractor,
    private val mapper: RequestDeviceModelToUIStateMapper,
): BaseViewModel<ConnectedDevicesFeature.Coordinator>() {

    enum class State {
        INIT,
        LOADING,
        SUCCESS
    }

    private val bottomSheetState: MutableLiveData<BottomSheetState> = MutableLiveData(BottomSheetState.None)

    private val initCommand = Command(this::init)

    val showRequestDeviceBottomSheetCommand = ParameterizedCommand(this::showRequestDeviceBottomSheet)
    val collapseRequestDeviceBottomSheetCommand = Command(this::collapseRequestDeviceBottomSheet)
    val deviceRequestCommand = ParameterizedCommand(this::onDeviceRequested)

    val items: MutableLiveData<List<DeviceClass>> = MutableLiveData()
    val state: MutableLiveData<State> = MutableLiveData(State.INIT)

    val newDeviceRequestFailedRequest = InteractionRequest<MelneniaApiException, Unit>()
    val refreshDeviceListScreen = InteractionRequest<Any?, Unit>()
    val showSuccessRequest = InteractionRequest<Any?, Unit>()

    /**
     * combine emits only after each of the three flows has a value; items starts without one, so
     * no UI state is produced until the class list has loaded.
     */
    val uiState: Flow<RequestDeviceStateUI> = combine(
        items.asFlow(),
        state.asFlow(),
        bottomSheetState.asFlow()
    ) {deviceClasses, state, sheetState ->
        mapper.map(deviceClasses, state, sheetState)
    }

    init {
        initCommand.execute()
    }

    private fun init() {
        viewModelScope.launch {
            initAvailableDeviceRequests()
        }
    }

    private fun collapseRequestDeviceBottomSheet() {
        bottomSheetState.value = BottomSheetState.None
    }

    private fun showRequestDeviceBottomSheet(deviceClass: DeviceClass) {
        bottomSheetState.value = BottomSheetState.Request(deviceClass)
    }

    private suspend fun initAvailableDeviceRequests() {
        // Setting value needs the main thread, which viewModelScope's dispatcher provides. toList
        // turns the interactor's result into the list type that items holds.
        items.value = getAvailableToRequestDeviceClassesInteractor.execute().toList()
    }

    /**
     * Only MelneniaApiException is handled. Any other failure leaves state at LOADING and the sheet
     * on Request.
     */
    private fun onDeviceRequested(deviceClass: DeviceClass) {
        viewModelScope.launch {
            try {
                state.value = State.LOADING
                // Forces the sheet to Request for this class, even if it was closed or showed
                // another class, so the mapped UI matches the class being submitted.
                bottomSheetState.value = BottomSheetState.Request(deviceClass)
                requestNewDeviceInteractor.execute(deviceClass, false)
                // The pending record is written only after the request call returns; if that call
                // throws, nothing is recorded and no events are raised.
                setNewPendingDeviceRequestInteractor.execute(deviceClass)
                refreshDeviceListScreen.raise(null)
                showSuccessRequest.raise(null)
                // SUCCESS is set only after both events are raised, right before control passes to
                // the coordinator with true.
                state.value = State.SUCCESS
                completeSuccessFully()
            } catch (e: MelneniaApiException) {
                bottomSheetState.value = BottomSheetState.Error(deviceClass)
                // Progress returns to INIT; the failure is carried by the Error sheet state and by
                // the raised exception.
                state.value = State.INIT
                newDeviceRequestFailedRequest.raise(e)
            }
        }
    }

    private fun completeSuccessFully() {
        coordinator.completeRequestDevice(true)
    }

    override fun onGoBackCommand() {
        // Back navigation reports completion with false, unlike the true passed after a successful
        // request.
        coordinator.completeRequestDevice(false)
    }

}
