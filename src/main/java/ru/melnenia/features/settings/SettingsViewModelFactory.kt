/*
 * Builds the settings screen's SettingsViewModel for the Android ViewModelProvider, handing it
 * every interactor that the dependency-injection container passed to this factory's constructor.
 * The container builds the factory once through the @Inject constructor. The provider then calls
 * create with the class it needs. If that class fits, a new view model is built with all the held
 * interactors passed by name; any other class throws. Apart from these interactor references the
 * factory keeps no state, so every view model it creates shares the same interactor instances.
 */
package ru.melnenia.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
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

/**
 * The factory holds these interactors only to pass them on in create. Their order here differs
 * from the order of the call below, and that is harmless because the call uses named arguments. To
 * give SettingsViewModel a new dependency, add it as a parameter here and pass it in create, or
 * the view model's constructor call will not compile.
 */
class SettingsViewModelFactory @Inject constructor(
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
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getPeripheryDevicesInteractor: GetPeripheryDevicesInteractor,
    private val getPreferredSoftPosDriverModeInteractor: GetPreferredSoftPosDriverModeInteractor,
    private val getAutomaticShiftManagementEnabledInteractor: GetAutomaticShiftManagementEnabledInteractor,
    private val setAutomaticShiftManagementEnabledInteractor: SetAutomaticShiftManagementEnabledInteractor,
    private val setPincodeHashForAutoShiftManagementInteractor: SetPincodeHashForAutoShiftManagementInteractor,
    private val initializePeripheryInteractor: InitializePeripheryInteractor
) : ViewModelProvider.Factory {
    // The isAssignableFrom check lets through SettingsViewModel itself and any of its supertypes.
    // For example, asking for SettingsViewModel::class.java or ViewModel::class.java both build a
    // SettingsViewModel. A class unrelated to SettingsViewModel, or a subclass of it, goes to the
    // else branch.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Type erasure means the cast to T below cannot be checked at runtime. The
        // isAssignableFrom test is what guarantees the returned SettingsViewModel really is a T.
        @Suppress("UNCHECKED_CAST")
        return if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            // A fresh instance is built on every call. The provider is what decides whether a
            // stored view model is reused, so this factory is only reached when none exists yet
            // for the owner.
            SettingsViewModel(
                getPreferredSaleScreenToOpenInteractor = getPreferredSaleScreenToOpenInteractor,
                getPreferredSaleAddTypeInteractor = getPreferredSaleAddTypeInteractor,
                setPreferredSaleScreenToOpenInteractor = setPreferredSaleScreenToOpenInteractor,
                getCurrentOutletPermissionsInteractor = getCurrentOutletPermissionsInteractor,
                setPreferredSaleAddTypeInteractor = setPreferredSaleAddTypeInteractor,
                logEventInteractor = logEventInteractor,
                getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor,
                getCameraIsAvailableInteractor = getCameraIsAvailableInteractor,
                getFinalizationScreenEnabledInteractor = getFinalizationScreenEnabledInteractor,
                setFinalizationScreenEnabledInteractor = setFinalizationScreenEnabledInteractor,
                getPincodeHashForPincodeSkipInteractor = getPincodeHashForPincodeSkipInteractor,
                setPincodeHashForPincodeSkipInteractor = setPincodeHashForPincodeSkipInteractor,
                getCurrentEmployeeInteractor = getCurrentEmployeeInteractor,
                isCurrentOutletContainsRetailModeInteractor = isCurrentOutletContainsRetailModeInteractor,
                setLifeposRetailModeForCurrentOutletInteractor = setLifeposRetailModeForCurrentOutletInteractor,
                getCurrentRoleInteractor = getCurrentRoleInteractor,
                setPreferredSoftPosDriverModeInteractor = setPreferredSoftPosDriverModeInteractor,
                getPreferredSoftPosDriverModeInteractor = getPreferredSoftPosDriverModeInteractor,
                getAutomaticShiftManagementEnabledInteractor = getAutomaticShiftManagementEnabledInteractor,
                setAutomaticShiftManagementEnabledInteractor = setAutomaticShiftManagementEnabledInteractor,
                setPincodeHashForAutoShiftManagementInteractor = setPincodeHashForAutoShiftManagementInteractor,
                getCurrentOutletInteractor = getCurrentOutletInteractor,
                getPeripheryDevicesInteractor = getPeripheryDevicesInteractor,
                initializePeripheryInteractor = initializePeripheryInteractor
            ) as T
        } else {
            // The exception leaves create uncaught and reaches whoever asked the provider for the
            // view model, so requesting any other ViewModel type through this factory fails at
            // that point.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
