/*
 * Builds a SettingsViewModelFactory from 24 interactor dependencies, each supplied through a
 * javax.inject Provider. The static create method wraps the providers in a factory object that
 * only stores them, and nothing is resolved until get() runs. Each get() call asks every provider
 * for an instance in a fixed order and hands the 24 results to newInstance, which passes them by
 * position to the SettingsViewModelFactory constructor. The same positional order runs through the
 * fields, both parameter lists, get and newInstance, so a dependency added or removed must change
 * in all of them at the same slot.
 */
package ru.melnenia.features.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor;
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor;
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor;
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.GetCameraIsAvailableInteractor;
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor;
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor;
import ru.melnenia.core.interactors.global.GetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor;
import ru.melnenia.core.interactors.global.SetFinalizationScreenEnabledInteractor;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleAddTypeInteractor;
import ru.melnenia.core.interactors.global.SetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;
import ru.melnenia.core.interactors.outlets.IsCurrentOutletContainsRetailModeInteractor;
import ru.melnenia.core.interactors.periphery.GetPeripheryDevicesInteractor;
import ru.melnenia.core.interactors.periphery.GetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor;
import ru.melnenia.core.interactors.periphery.SetPreferredSoftPosDriverModeInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;

/**
 * Implements Dagger's Factory interface, whose get() is the single call a dependency graph makes
 * to obtain a SettingsViewModelFactory. The object holds no state besides the final provider
 * references set once in the constructor, so it can be called any number of times. Each call
 * builds a new SettingsViewModelFactory; whether the interactors inside are shared between those
 * calls depends on what each provider returns.
 */
public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  /**
   * Each provider field is read exactly once per get() call, and this one yields argument 1 of
   * newInstance. Field order mirrors the constructor argument order rather than grouping getters
   * with their setters, so the setter paired with this value sits at position 3.
   */
  private final Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider;

  /**
   * Argument 2 of newInstance; its matching setter provider is argument 5, three slots further
   * down.
   */
  private final Provider<GetPreferredSaleAddTypeInteractor> getPreferredSaleAddTypeInteractorProvider;

  private final Provider<SetPreferredSaleScreenToOpenInteractor> setPreferredSaleScreenToOpenInteractorProvider;

  /**
   * Argument 4, the permissions of the current outlet; it sits between the two sale-preference
   * setters at 3 and 5.
   */
  private final Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider;

  private final Provider<SetPreferredSaleAddTypeInteractor> setPreferredSaleAddTypeInteractorProvider;

  /**
   * Argument 6, the only telemetry dependency; it sits between the sale-add-type setter and the
   * payment-terminal getter because that is the slot the SettingsViewModelFactory constructor
   * expects.
   */
  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider;

  /**
   * Argument 8; the arguments that follow, 9 and 10, are the getter and setter for whether the
   * finalization screen is enabled.
   */
  private final Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider;

  private final Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider;

  private final Provider<SetFinalizationScreenEnabledInteractor> setFinalizationScreenEnabledInteractorProvider;

  /**
   * Arguments 11 and 12 are the getter and setter for the pin-code skip hash. The separate hash
   * setter for automatic shift management is at argument 23 and has no matching getter among these
   * providers.
   */
  private final Provider<GetPincodeHashForPincodeSkipInteractor> getPincodeHashForPincodeSkipInteractorProvider;

  private final Provider<SetPincodeHashForPincodeSkipInteractor> setPincodeHashForPincodeSkipInteractorProvider;

  private final Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider;

  /**
   * Argument 14; argument 15 is the setter that changes retail mode for the current outlet, while
   * argument 18 supplies the current outlet itself.
   */
  private final Provider<IsCurrentOutletContainsRetailModeInteractor> isCurrentOutletContainsRetailModeInteractorProvider;

  private final Provider<SetLifeposRetailModeForCurrentOutletInteractor> setLifeposRetailModeForCurrentOutletInteractorProvider;

  private final Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider;

  /**
   * Argument 17 is the soft POS driver mode setter. Its getter is not adjacent but at argument 20,
   * after the current outlet and periphery devices providers.
   */
  private final Provider<SetPreferredSoftPosDriverModeInteractor> setPreferredSoftPosDriverModeInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  /**
   * Argument 19, the periphery devices getter; the periphery initializer that pairs with it by
   * name is the final argument, 24.
   */
  private final Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider;

  private final Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider;

  /**
   * Arguments 21 and 22 read and write the automatic shift management flag. They are followed by
   * the hash setter at 23, which is tied to the same feature by name.
   */
  private final Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider;

  private final Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider;

  private final Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider;

  /**
   * Argument 24, the last slot; a new dependency must go wherever the SettingsViewModelFactory
   * constructor expects it, not necessarily after this one.
   */
  private final Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory creates no
   * interactors and touches none of their dependencies. No argument is null-checked here; a null
   * provider only shows up as a NullPointerException when get() dereferences it.
   */
  public SettingsViewModelFactory_Factory(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetPreferredSaleAddTypeInteractor> getPreferredSaleAddTypeInteractorProvider,
      Provider<SetPreferredSaleScreenToOpenInteractor> setPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<SetPreferredSaleAddTypeInteractor> setPreferredSaleAddTypeInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider,
      Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider,
      Provider<SetFinalizationScreenEnabledInteractor> setFinalizationScreenEnabledInteractorProvider,
      Provider<GetPincodeHashForPincodeSkipInteractor> getPincodeHashForPincodeSkipInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> setPincodeHashForPincodeSkipInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<IsCurrentOutletContainsRetailModeInteractor> isCurrentOutletContainsRetailModeInteractorProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> setLifeposRetailModeForCurrentOutletInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<SetPreferredSoftPosDriverModeInteractor> setPreferredSoftPosDriverModeInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider,
      Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider) {
    // Plain field assignments with no side effects, so their order affects readability only, not
    // behaviour.
    this.getPreferredSaleScreenToOpenInteractorProvider = getPreferredSaleScreenToOpenInteractorProvider;
    this.getPreferredSaleAddTypeInteractorProvider = getPreferredSaleAddTypeInteractorProvider;
    this.setPreferredSaleScreenToOpenInteractorProvider = setPreferredSaleScreenToOpenInteractorProvider;
    this.getCurrentOutletPermissionsInteractorProvider = getCurrentOutletPermissionsInteractorProvider;
    this.setPreferredSaleAddTypeInteractorProvider = setPreferredSaleAddTypeInteractorProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.getDefaultPaymentTerminalInteractorProvider = getDefaultPaymentTerminalInteractorProvider;
    this.getCameraIsAvailableInteractorProvider = getCameraIsAvailableInteractorProvider;
    this.getFinalizationScreenEnabledInteractorProvider = getFinalizationScreenEnabledInteractorProvider;
    this.setFinalizationScreenEnabledInteractorProvider = setFinalizationScreenEnabledInteractorProvider;
    this.getPincodeHashForPincodeSkipInteractorProvider = getPincodeHashForPincodeSkipInteractorProvider;
    this.setPincodeHashForPincodeSkipInteractorProvider = setPincodeHashForPincodeSkipInteractorProvider;
    this.getCurrentEmployeeInteractorProvider = getCurrentEmployeeInteractorProvider;
    this.isCurrentOutletContainsRetailModeInteractorProvider = isCurrentOutletContainsRetailModeInteractorProvider;
    this.setLifeposRetailModeForCurrentOutletInteractorProvider = setLifeposRetailModeForCurrentOutletInteractorProvider;
    this.getCurrentRoleInteractorProvider = getCurrentRoleInteractorProvider;
    this.setPreferredSoftPosDriverModeInteractorProvider = setPreferredSoftPosDriverModeInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
    this.getPeripheryDevicesInteractorProvider = getPeripheryDevicesInteractorProvider;
    this.getPreferredSoftPosDriverModeInteractorProvider = getPreferredSoftPosDriverModeInteractorProvider;
    this.getAutomaticShiftManagementEnabledInteractorProvider = getAutomaticShiftManagementEnabledInteractorProvider;
    this.setAutomaticShiftManagementEnabledInteractorProvider = setAutomaticShiftManagementEnabledInteractorProvider;
    this.setPincodeHashForAutoShiftManagementInteractorProvider = setPincodeHashForAutoShiftManagementInteractorProvider;
    this.initializePeripheryInteractorProvider = initializePeripheryInteractorProvider;
  }

  /**
   * Resolves all 24 providers and returns a freshly constructed SettingsViewModelFactory each time
   * it is called.
   */
  @Override
  public SettingsViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in slot order 1 to 24. If
    // one of them throws, the later ones are not called and no SettingsViewModelFactory is built.
    // For example, a failure in the provider at slot 7, the default payment terminal, leaves slots
    // 8 to 24 unresolved for that call.
    return newInstance(getPreferredSaleScreenToOpenInteractorProvider.get(), getPreferredSaleAddTypeInteractorProvider.get(), setPreferredSaleScreenToOpenInteractorProvider.get(), getCurrentOutletPermissionsInteractorProvider.get(), setPreferredSaleAddTypeInteractorProvider.get(), logEventInteractorProvider.get(), getDefaultPaymentTerminalInteractorProvider.get(), getCameraIsAvailableInteractorProvider.get(), getFinalizationScreenEnabledInteractorProvider.get(), setFinalizationScreenEnabledInteractorProvider.get(), getPincodeHashForPincodeSkipInteractorProvider.get(), setPincodeHashForPincodeSkipInteractorProvider.get(), getCurrentEmployeeInteractorProvider.get(), isCurrentOutletContainsRetailModeInteractorProvider.get(), setLifeposRetailModeForCurrentOutletInteractorProvider.get(), getCurrentRoleInteractorProvider.get(), setPreferredSoftPosDriverModeInteractorProvider.get(), getCurrentOutletInteractorProvider.get(), getPeripheryDevicesInteractorProvider.get(), getPreferredSoftPosDriverModeInteractorProvider.get(), getAutomaticShiftManagementEnabledInteractorProvider.get(), setAutomaticShiftManagementEnabledInteractorProvider.get(), setPincodeHashForAutoShiftManagementInteractorProvider.get(), initializePeripheryInteractorProvider.get());
  }

  /**
   * Static entry point that binding code uses instead of the constructor; it takes the same 24
   * providers in the same order and adds nothing but the object creation.
   */
  public static SettingsViewModelFactory_Factory create(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetPreferredSaleAddTypeInteractor> getPreferredSaleAddTypeInteractorProvider,
      Provider<SetPreferredSaleScreenToOpenInteractor> setPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletPermissionsInteractor> getCurrentOutletPermissionsInteractorProvider,
      Provider<SetPreferredSaleAddTypeInteractor> setPreferredSaleAddTypeInteractorProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<GetDefaultPaymentTerminalInteractor> getDefaultPaymentTerminalInteractorProvider,
      Provider<GetCameraIsAvailableInteractor> getCameraIsAvailableInteractorProvider,
      Provider<GetFinalizationScreenEnabledInteractor> getFinalizationScreenEnabledInteractorProvider,
      Provider<SetFinalizationScreenEnabledInteractor> setFinalizationScreenEnabledInteractorProvider,
      Provider<GetPincodeHashForPincodeSkipInteractor> getPincodeHashForPincodeSkipInteractorProvider,
      Provider<SetPincodeHashForPincodeSkipInteractor> setPincodeHashForPincodeSkipInteractorProvider,
      Provider<GetCurrentEmployeeInteractor> getCurrentEmployeeInteractorProvider,
      Provider<IsCurrentOutletContainsRetailModeInteractor> isCurrentOutletContainsRetailModeInteractorProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> setLifeposRetailModeForCurrentOutletInteractorProvider,
      Provider<GetCurrentRoleInteractor> getCurrentRoleInteractorProvider,
      Provider<SetPreferredSoftPosDriverModeInteractor> setPreferredSoftPosDriverModeInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider,
      Provider<GetPeripheryDevicesInteractor> getPeripheryDevicesInteractorProvider,
      Provider<GetPreferredSoftPosDriverModeInteractor> getPreferredSoftPosDriverModeInteractorProvider,
      Provider<GetAutomaticShiftManagementEnabledInteractor> getAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetAutomaticShiftManagementEnabledInteractor> setAutomaticShiftManagementEnabledInteractorProvider,
      Provider<SetPincodeHashForAutoShiftManagementInteractor> setPincodeHashForAutoShiftManagementInteractorProvider,
      Provider<InitializePeripheryInteractor> initializePeripheryInteractorProvider) {
    // Passes each provider through unchanged. Because all 24 parameter types are distinct, a
    // mismatched order fails to compile rather than silently mixing up dependencies.
    return new SettingsViewModelFactory_Factory(getPreferredSaleScreenToOpenInteractorProvider, getPreferredSaleAddTypeInteractorProvider, setPreferredSaleScreenToOpenInteractorProvider, getCurrentOutletPermissionsInteractorProvider, setPreferredSaleAddTypeInteractorProvider, logEventInteractorProvider, getDefaultPaymentTerminalInteractorProvider, getCameraIsAvailableInteractorProvider, getFinalizationScreenEnabledInteractorProvider, setFinalizationScreenEnabledInteractorProvider, getPincodeHashForPincodeSkipInteractorProvider, setPincodeHashForPincodeSkipInteractorProvider, getCurrentEmployeeInteractorProvider, isCurrentOutletContainsRetailModeInteractorProvider, setLifeposRetailModeForCurrentOutletInteractorProvider, getCurrentRoleInteractorProvider, setPreferredSoftPosDriverModeInteractorProvider, getCurrentOutletInteractorProvider, getPeripheryDevicesInteractorProvider, getPreferredSoftPosDriverModeInteractorProvider, getAutomaticShiftManagementEnabledInteractorProvider, setAutomaticShiftManagementEnabledInteractorProvider, setPincodeHashForAutoShiftManagementInteractorProvider, initializePeripheryInteractorProvider);
  }

  /**
   * Builds a SettingsViewModelFactory directly from already resolved interactors, so callers that
   * hold instances rather than providers can bypass get() and its provider lookups.
   */
  public static SettingsViewModelFactory newInstance(
      GetPreferredSaleScreenToOpenInteractor getPreferredSaleScreenToOpenInteractor,
      GetPreferredSaleAddTypeInteractor getPreferredSaleAddTypeInteractor,
      SetPreferredSaleScreenToOpenInteractor setPreferredSaleScreenToOpenInteractor,
      GetCurrentOutletPermissionsInteractor getCurrentOutletPermissionsInteractor,
      SetPreferredSaleAddTypeInteractor setPreferredSaleAddTypeInteractor,
      LogEventInteractor logEventInteractor,
      GetDefaultPaymentTerminalInteractor getDefaultPaymentTerminalInteractor,
      GetCameraIsAvailableInteractor getCameraIsAvailableInteractor,
      GetFinalizationScreenEnabledInteractor getFinalizationScreenEnabledInteractor,
      SetFinalizationScreenEnabledInteractor setFinalizationScreenEnabledInteractor,
      GetPincodeHashForPincodeSkipInteractor getPincodeHashForPincodeSkipInteractor,
      SetPincodeHashForPincodeSkipInteractor setPincodeHashForPincodeSkipInteractor,
      GetCurrentEmployeeInteractor getCurrentEmployeeInteractor,
      IsCurrentOutletContainsRetailModeInteractor isCurrentOutletContainsRetailModeInteractor,
      SetLifeposRetailModeForCurrentOutletInteractor setLifeposRetailModeForCurrentOutletInteractor,
      GetCurrentRoleInteractor getCurrentRoleInteractor,
      SetPreferredSoftPosDriverModeInteractor setPreferredSoftPosDriverModeInteractor,
      GetCurrentOutletInteractor getCurrentOutletInteractor,
      GetPeripheryDevicesInteractor getPeripheryDevicesInteractor,
      GetPreferredSoftPosDriverModeInteractor getPreferredSoftPosDriverModeInteractor,
      GetAutomaticShiftManagementEnabledInteractor getAutomaticShiftManagementEnabledInteractor,
      SetAutomaticShiftManagementEnabledInteractor setAutomaticShiftManagementEnabledInteractor,
      SetPincodeHashForAutoShiftManagementInteractor setPincodeHashForAutoShiftManagementInteractor,
      InitializePeripheryInteractor initializePeripheryInteractor) {
    // Forwards the 24 interactors by position to the SettingsViewModelFactory constructor. As in
    // create, the distinct types make any swapped argument a compile error, so the slot order here
    // must track that constructor exactly.
    return new SettingsViewModelFactory(getPreferredSaleScreenToOpenInteractor, getPreferredSaleAddTypeInteractor, setPreferredSaleScreenToOpenInteractor, getCurrentOutletPermissionsInteractor, setPreferredSaleAddTypeInteractor, logEventInteractor, getDefaultPaymentTerminalInteractor, getCameraIsAvailableInteractor, getFinalizationScreenEnabledInteractor, setFinalizationScreenEnabledInteractor, getPincodeHashForPincodeSkipInteractor, setPincodeHashForPincodeSkipInteractor, getCurrentEmployeeInteractor, isCurrentOutletContainsRetailModeInteractor, setLifeposRetailModeForCurrentOutletInteractor, getCurrentRoleInteractor, setPreferredSoftPosDriverModeInteractor, getCurrentOutletInteractor, getPeripheryDevicesInteractor, getPreferredSoftPosDriverModeInteractor, getAutomaticShiftManagementEnabledInteractor, setAutomaticShiftManagementEnabledInteractor, setPincodeHashForAutoShiftManagementInteractor, initializePeripheryInteractor);
  }
}
