/*
 * Holds the screen state for the device connection guide: the device class passed in at
 * construction, the models offered for it, and the model the user picked. This state is exposed as
 * a read-only StateFlow. The selection starts as null and is replaced through the parameterized
 * command. Completion and back navigation go straight to the coordinator inherited from
 * BaseViewModel.
 */
package ru.melnenia.features.deviceconnectionguide

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class DeviceConnectionGuideViewModel(
    deviceClass: DeviceClass,
) : BaseViewModel<DeviceConnectionGuideFeature.Coordinator>() {

    enum class DeviceModel {
        BARCODE_SCANNER_MERTECH
    }

    data class ScreenState(
        val deviceClass: DeviceClass,
        val deviceModels: List<DeviceModel>,
        val selectedDeviceModel: DeviceModel?,
    )

    /**
     * The model list is derived once here from the constructor argument and never changes
     * afterwards.
     */
    private val _screenState = MutableStateFlow(
        ScreenState(
            deviceClass = deviceClass,
            deviceModels = getModels(deviceClass),
            selectedDeviceModel = null,
        )
    )
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()

    val completeSuccessfullyCommand = Command(::onCompleteSuccessfullyCommand)
    internal fun onCompleteSuccessfullyCommand() {
        coordinator.completeSuccessfully()
    }

    val updateModelSelectionCommand = ParameterizedCommand<DeviceModel>(::onUpdateModelSelectionCommand)
    internal fun onUpdateModelSelectionCommand(deviceModel: DeviceModel) {
        // copy keeps deviceClass and deviceModels. Picking the already selected model gives an
        // equal data class, and StateFlow does not emit equal values again.
        _screenState.value = _screenState.value.copy(
            selectedDeviceModel = deviceModel,
        )
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    // Only barcode scanners have a connection guide so far
    private fun getModels(deviceClass: DeviceClass): List<DeviceModel> {
        return when (deviceClass) {
            DeviceClass.BARCODE_SCANNER -> listOf(DeviceModel.BARCODE_SCANNER_MERTECH)
            DeviceClass.FISCAL_REGISTRAR -> TODO()
            DeviceClass.PAYMENT_TERMINAL -> TODO()
            DeviceClass.QUICK_PAYMENTS_TERMINAL -> TODO()
            DeviceClass.QUICK_PAYMENTS_DISPLAY -> TODO()
            DeviceClass.RECEIPT_PRINTER -> TODO()
            DeviceClass.BNPL_TERMINAL -> TODO("No connection guide implemented")
        }
    }

}
