/*
 * Backs the settings screen. At construction it launches one coroutine that reads each stored
 * preference through its interactor, fills the LiveData fields and switches each command's
 * canExecute flag on or off according to outlet permissions, retail mode, user role, the default
 * payment terminal and the periphery devices present; it clears isLoading only when everything has
 * loaded. Each command handler writes the choice through a setter interactor and then updates its
 * LiveData field, and some handlers also log a telemetry event. Navigation goes through the
 * coordinator from BaseViewModel.
 */
package ru.melnenia.features.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.SetFinalizationScreenEnabledInteractor
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.interactors.global.SetPreferredSaleAddTypeInteractor
import ru.melnenia.core.interactors.global.SetPreferredSaleScreenToOpenInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.outlets.IsCurrentOutletContainsRetailModeInteractor
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor
import ru.melnenia.core.interactors.periphery.SetPreferredSoftPosDriverModeInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.storage.SoftPosDriverMode
import ru.melnenia.core.tools.extentions.isAdmin
import ru.melnenia.core.tools.extentions.isOwner
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSoftPosModeSwitching

class SettingsViewModel(
    private val getPreferredSaleScreenToOpenInteractor: GetPreferredSaleScreenToOpenInteractor,
    private val getPreferredSaleAddTypeInteractor: GetPreferredSaleAddTypeInteractor,
    private val setPreferredSaleScreenToOpenInteractor: SetPreferredSaleScreenToOpenInteractor,
    private val getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor,
    private val setPreferredSaleAddTypeInteractor: SetPreferredSaleAddTypeInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getCameraIsAvailableInteractor: GetCameraIsAvailableInteractor,
    private val getFinalizationScreenEnabledInteractor: GetFinalizationScreenEnabledInteractor,
    private val setFinalizationScreenEnabledInteractor: SetFinalizationScreenEnabledInteractor,
    private val getPincodeHashForPincodeSkipInteractor: GetPincodeHashForPincodeSkipInteractor,
    private val setPincodeHashForPincodeSkipInteractor: SetPincodeHashForPincodeSkipInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val isCurrentOutletContainsRetailModeInteractor: IsCurrentOutletContainsRetailModeInteractor,
    private val setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor,
    private val getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val setPreferredSoftPosDriverModeInteractor: SetPreferredSoftPosDriverModeInteractor,
    private val getPreferredSoftPosDriverModeInteractor: GetPreferredSoftPosDriverModeInteractor,
    private val getAutomaticShiftManagementEnabledInteractor: GetAutomaticShiftManagementEnabledInteractor,
    private val setAutomaticShiftManagementEnabledInteractor: SetAutomaticShiftManagementEnabledInteractor,
    private val setPincodeHashForAutoShiftManagementInteractor: SetPincodeHashForAutoShiftManagementInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val initializePeripheryInteractor: InitializePeripheryInteractor,
) : BaseViewModel<SettingsFeature.Coordinator>() {
    // Holds every PreferredSaleScreenToOpen value from the start; unlike the add-type choices,
    // this list is never filtered.
    private val _preferredSaleScreenToOpenChoices =
        MutableLiveData(PreferredSaleScreenToOpen.values().toList())
    val preferredSaleScreenToOpenChoices =
        _preferredSaleScreenToOpenChoices as LiveData<List<PreferredSaleScreenToOpen>>

    // Starts with no value and is filled by initialize, which can remove the camera option.
    private val _preferredSaleAddTypeChoices =
        MutableLiveData<List<RetailAppPreferredInputMethods>>()
    val preferredSaleAddTypeChoices = _preferredSaleAddTypeChoices as
            LiveData<List<RetailAppPreferredInputMethods>>

    // Lists every PrintingMode value, whether or not the default terminal can switch modes.
    private val _preferredPrintingModeChoices =
        MutableLiveData(PrintingMode.values().toList())
    val preferredPrintingModeChoices =
        _preferredPrintingModeChoices as LiveData<List<PrintingMode>>

    // Lists every SoftPosDriverMode value; whether the user may choose one is decided by the
    // command's canExecute flag instead.
    private val _preferredSoftPosModeChoices =
        MutableLiveData(SoftPosDriverMode.values().toList())
    val preferredSoftPosModeChoices = _preferredSoftPosModeChoices as LiveData<List<SoftPosDriverMode>>

    private val _preferredSaleScreenToOpen = MutableLiveData<PreferredSaleScreenToOpen>()
    val preferredSaleScreenToOpen = _preferredSaleScreenToOpen as
            LiveData<PreferredSaleScreenToOpen>

    private val _preferredSaleAddType = MutableLiveData<RetailAppPreferredInputMethods>()
    val preferredSaleAddType = _preferredSaleAddType as LiveData<RetailAppPreferredInputMethods>

    // Stays unset when the default payment terminal cannot switch printing modes.
    private val _preferredPrintingMode = MutableLiveData<PrintingMode>()
    val preferredPrintingMode = _preferredPrintingMode as LiveData<PrintingMode>

    // Set only when at least one periphery device supports SoftPOS mode switching.
    private val _preferredSoftPosDriverMode = MutableLiveData<SoftPosDriverMode>()
    val preferredSoftPosDriverMode = _preferredSoftPosDriverMode as LiveData<SoftPosDriverMode>

    private val _isFinalizationScreenEnabled = MutableLiveData<Boolean>()
    val isFinalizationScreenEnabled = _isFinalizationScreenEnabled as LiveData<Boolean>

    // True when a pincode-skip hash is stored. The change handler does not update it, so it is
    // refreshed only when initialize runs again.
    private val _pincodeSkipEnabled = MutableLiveData<Boolean>()
    val pincodeSkipEnabled = _pincodeSkipEnabled as LiveData<Boolean>

    private val _isExtendedModeEnabled = MutableLiveData<Boolean>()
    val isExtendedModeEnabled = _isExtendedModeEnabled as LiveData<Boolean>

    private val _isAutomaticShiftManagementEnabled = MutableLiveData<Boolean>()
    val isAutomaticShiftManagementEnabled = _isAutomaticShiftManagementEnabled as LiveData<Boolean>

    // Starts true so the screen shows loading until the first initialize finishes. A later
    // initialize run does not set it back to true.
    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    // Its canExecute is set in initialize, and only when outlet permissions exist; otherwise it
    // keeps its initial state.
    val changePreferredSaleScreenToOpenCommand =
        ParameterizedCommand(this::onChangePreferredSaleScreenToOpenCommand, false)

    val changePreferredSaleAddTypeCommand by asyncParameterizedCommand(this::onChangePreferredSaleAddTypeCommand, false)

    val changePreferredPrintingMethodCommand by asyncParameterizedCommand(this::onChangePreferredPrintingMethodCommand, false)

    val changePreferredSoftPosDriverModeCommand by asyncParameterizedCommand(this::onChangePreferredSoftPosDriverModeCommand, false)

    val changeFinalizationScreenEnabledCommand =
        ParameterizedCommand(this::onChangeFinalizationScreenEnabledCommand, true)

    val changePincodeSkipEnabledCommand by asyncParameterizedCommand(this::onChangePincodeSkipEnabledCommand, true)

    // Available only to admins or owners, and only when the current outlet contains a retail mode.
    val changeExtendedModeEnabledCommand by asyncParameterizedCommand(this::onChangeExtendedModeEnabledCommand, false)

    // Available only while the outlet's retail mode is FULL.
    val changeAutomaticShiftManagementEnabled by asyncParameterizedCommand(this::onChangeAutomaticShiftManagementEnabledCommand, false)

    val goToDevicesCommand = Command(this::onGoToDevicesCommand)

    init {
        initialize()
    }

    // Also called again after the extended mode changes, so that every retail-mode-dependent flag
    // and value is computed again.
    private fun initialize() {
        viewModelScope.launch {
            _preferredSaleScreenToOpen.value = getPreferredSaleScreenToOpenInteractor.execute()
            _preferredSaleAddType.value = getPreferredSaleAddTypeInteractor.execute()

            val permissions = getCurrentOutletPermissionsInteractor.execute()
            // A current outlet is required: a null outlet throws here, before any flag is set, and
            // isLoading stays true.
            val outlet = requireNotNull(getCurrentOutletInteractor.execute())
            val retailMode = outlet.getLifeposRetailMode()

            // If permissions exist, choosing the add type is always disabled and choosing the
            // screen to open follows canOpenNewSale. Without permissions, the add type can be
            // chosen only in FULL retail mode.
            if (permissions != null) {
                changePreferredSaleAddTypeCommand.canExecute.value = false
                changePreferredSaleScreenToOpenCommand.canExecute.value = permissions.canOpenNewSale
            }
            else
                changePreferredSaleAddTypeCommand.canExecute.value =
                    retailMode == RetailAppModes.FULL

            val paymentTerminal = getDefaultPaymentTerminalInteractor.execute()

            // A terminal without printing-mode support leaves the printing command disabled and
            // the printing mode unset. A supporting terminal reports its current state, for
            // example self-printing on gives TERMINAL_PRINTING.
            if (paymentTerminal !is ISupportsDifferentPrintingModes)
                changePreferredPrintingMethodCommand.canExecute.value = false
            else {
                changePreferredPrintingMethodCommand.canExecute.value = true
                _preferredPrintingMode.value =
                    if (paymentTerminal.isSelfPrintingTurnedOn())
                        PrintingMode.TERMINAL_PRINTING
                    else
                        PrintingMode.APP_PRINTING
            }

            _isFinalizationScreenEnabled.value = getFinalizationScreenEnabledInteractor.execute()
            // Only the presence of a stored hash matters here; its value is never compared.
            _pincodeSkipEnabled.value = getPincodeHashForPincodeSkipInteractor.execute() != null

            val currentRole = getCurrentRoleInteractor.execute()
            // Any retail mode other than LITE or FULL, including none, throws and stops the rest
            // of the loading.
            _isExtendedModeEnabled.value = when (retailMode) {
                RetailAppModes.LITE -> false
                RetailAppModes.FULL -> true
                else -> throw NoWhenBranchMatchedException()
            }
            changeExtendedModeEnabledCommand.canExecute.value =
                if (currentRole.isAdmin || currentRole.isOwner)
                    isCurrentOutletContainsRetailModeInteractor.execute()
                else false

            val cameraIsAvailable = getCameraIsAvailableInteractor.execute()
            // Keeps every input method except CAMERA_SCANNER when no camera is available. For
            // example, with no camera the camera scanner option disappears, and all other options
            // remain.
            _preferredSaleAddTypeChoices.value = RetailAppPreferredInputMethods.values().toList().filter {
                !(it == RetailAppPreferredInputMethods.CAMERA_SCANNER && !cameraIsAvailable)
            }
            val peripheryDevices = getPeripheryDevicesInteractor.execute()
            // One supporting device among several is enough to enable the SoftPOS mode command.
            val softPosModeSwitchingSupported = peripheryDevices.any { it is ISupportsSoftPosModeSwitching }
            changePreferredSoftPosDriverModeCommand.canExecute.value = softPosModeSwitchingSupported
            if (softPosModeSwitchingSupported)
                _preferredSoftPosDriverMode.value = getPreferredSoftPosDriverModeInteractor.execute()

            // The command is gated on FULL mode, but the stored value is loaded in every mode so
            // the switch still shows its state.
            changeAutomaticShiftManagementEnabled.canExecute.value = retailMode == RetailAppModes.FULL
            _isAutomaticShiftManagementEnabled.value =
                getAutomaticShiftManagementEnabledInteractor.execute()

            // Set last, so observers see loading end only after every field above has been
            // assigned.
            _isLoading.value = false
        }
    }

    // The event is logged only when the new choice differs from the value currently shown. The
    // comparison must run before the LiveData is overwritten. The LiveData is then re-read from
    // storage, so it shows what was actually saved rather than the requested value.
    private suspend fun onChangePreferredSaleAddTypeCommand(preferredSaleAddType: RetailAppPreferredInputMethods) {
        setPreferredSaleAddTypeInteractor.execute(preferredSaleAddType)
        if (_preferredSaleAddType.value != preferredSaleAddType)
            logEventInteractor.execute(SettingsEvents.SettingsPreferredInputTypeChanged(preferredSaleAddType))
        _preferredSaleAddType.value = getPreferredSaleAddTypeInteractor.execute()
    }

    // Follows the same pattern as the add-type handler, but runs synchronously: save, log only
    // when the choice differs from the current value, then re-read the stored value.
    private fun onChangePreferredSaleScreenToOpenCommand(preferredSaleScreenToOpen: PreferredSaleScreenToOpen) {
        setPreferredSaleScreenToOpenInteractor.execute(preferredSaleScreenToOpen)
        if (_preferredSaleScreenToOpen.value != preferredSaleScreenToOpen)
            logEventInteractor.execute(
                SettingsEvents.SettingsPreferredAfterSaleScreenChanged(
                    preferredSaleScreenToOpen
                )
            )
        _preferredSaleScreenToOpen.value = getPreferredSaleScreenToOpenInteractor.execute()
    }

    // Fetches the default terminal again instead of relying on the check in initialize. If that
    // terminal cannot switch printing modes, nothing is changed and the shown mode stays as it
    // was. Other PrintingMode values, beyond the two handled, leave the terminal as it is but are
    // still shown as selected.
    private suspend fun onChangePreferredPrintingMethodCommand(printingMode: PrintingMode) {
        getDefaultPaymentTerminalInteractor.execute()
            .takeIf { it is ISupportsDifferentPrintingModes }
            ?.let { paymentTerminal ->
                when (printingMode) {
                    PrintingMode.TERMINAL_PRINTING -> (paymentTerminal as ISupportsDifferentPrintingModes).turnSelfPrintingOn()
                    PrintingMode.APP_PRINTING -> (paymentTerminal as ISupportsDifferentPrintingModes).turnSelfPrintingOff()
                    else -> {}
                }
                _preferredPrintingMode.value = printingMode
            }
    }

    // Shows loading while the mode is saved and the periphery is initialized again. Any failure
    // during that initialization is caught and discarded, so isLoading is always reset and the
    // selected mode stays shown even if the devices did not come up.
    private suspend fun onChangePreferredSoftPosDriverModeCommand(mode: SoftPosDriverMode) {
        _isLoading.value = true
        setPreferredSoftPosDriverModeInteractor.execute(mode)
        _preferredSoftPosDriverMode.value = mode
        runCatching { initializePeripheryInteractor.execute() }
        _isLoading.value = false
    }

    // The event is logged only on an actual change. The LiveData then takes the requested value
    // directly and is not re-read from storage.
    private fun onChangeFinalizationScreenEnabledCommand(showFinalizationScreen: Boolean) {
        setFinalizationScreenEnabledInteractor.execute(showFinalizationScreen)
        if (_isFinalizationScreenEnabled.value != showFinalizationScreen)
            logEventInteractor.execute(
                SettingsEvents.SettingsFinalisationScreenChanged(
                    showFinalizationScreen
                )
            )
        _isFinalizationScreenEnabled.value = showFinalizationScreen
    }

    // Turning the skip off stores a null hash. Turning it on copies the current employee's pincode
    // hash, which must exist: a missing employee or hash throws, and nothing is stored.
    private suspend fun onChangePincodeSkipEnabledCommand(pincodeSkipEnabled: Boolean) {
        if (!pincodeSkipEnabled) {
            setPincodeHashForPincodeSkipInteractor.execute(null)
            return
        }

        setPincodeHashForPincodeSkipInteractor.execute(
            requireNotNull(getCurrentEmployeeInteractor.execute()?.pinCodeHash)
        )
    }

    // Selecting the mode that is already active does nothing. Otherwise FULL or LITE is stored for
    // the outlet and the whole screen is reloaded, because the add-type, auto-shift and
    // extended-mode availability all depend on the retail mode.
    private suspend fun onChangeExtendedModeEnabledCommand(extendedModeEnabled: Boolean) {
        if (_isExtendedModeEnabled.value == extendedModeEnabled) return

        if (extendedModeEnabled)
            setLifeposRetailModeForCurrentOutletInteractor.execute(RetailAppModes.FULL)
        else
            setLifeposRetailModeForCurrentOutletInteractor.execute(RetailAppModes.LITE)

        _isExtendedModeEnabled.value = extendedModeEnabled
        initialize()
    }

    // Leaves navigation to the coordinator; the view model keeps no state for it.
    private fun onGoToDevicesCommand() {
        coordinator.goToDevices()
    }

    // Turning it off disables the feature and clears its stored hash. When turning it on, the
    // employee's hash is read before anything is written, so a missing employee or hash throws
    // while the feature is still disabled. The LiveData is not updated here.
    private suspend fun onChangeAutomaticShiftManagementEnabledCommand(automaticShiftManagementEnabled: Boolean) {
        if (!automaticShiftManagementEnabled) {
            setAutomaticShiftManagementEnabledInteractor.execute(false)
            setPincodeHashForAutoShiftManagementInteractor.execute(null)
            return
        }

        val pinCodeHash = requireNotNull(getCurrentEmployeeInteractor.execute()?.pinCodeHash)
        setAutomaticShiftManagementEnabledInteractor.execute(true)
        setPincodeHashForAutoShiftManagementInteractor.execute(pinCodeHash)
    }

    // Delegates back navigation to the coordinator and does no cleanup.
    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
