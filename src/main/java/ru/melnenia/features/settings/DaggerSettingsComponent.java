/*
 * Builds the settings feature's dependency graph on top of a CoreAppComponent. factory() returns a
 * Factory whose create() rejects a null core component and wraps it in SettingsComponentImpl.
 * inject() then builds a SettingsViewModelFactory from 23 interactors taken from the core
 * component plus one retail-mode interactor built here, and sets it on the fragment. Nothing is
 * cached: each inject call builds a fresh view model factory, retail-mode interactor and request
 * data source.
 */
package ru.melnenia.features.settings;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.storage.MelneniaRequestDataSource;

@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent {
  /**
   * The class is only an entry point, reached through the static factory().
   */
  private DaggerSettingsComponent() {
  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(CoreAppComponent coreAppComponent) {
      // Fails fast here, before any graph object exists, instead of later at the first dependency
      // lookup.
      Preconditions.checkNotNull(coreAppComponent);
      return new SettingsComponentImpl(coreAppComponent);
    }
  }

  private static final class SettingsComponentImpl implements SettingsComponent {
    private final CoreAppComponent coreAppComponent;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private SettingsComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Creates a new data source from the core context on each call. checkNotNullFromComponent
     * throws if the core component returns null for context().
     */
    private MelneniaRequestDataSource melneniaRequestDataSource() {
      return new MelneniaRequestDataSource(checkNotNullFromComponent(coreAppComponent.context()));
    }

    /**
     * Combines five core-supplied values (current outlet getter, outlet updater,
     * changeModeWarningHandler$core_release, current employee and context) with a freshly built
     * request data source. The argument order must match the interactor's constructor.
     */
    private SetLifeposRetailModeForCurrentOutletInteractor setLifeposRetailModeForCurrentOutletInteractor(
        ) {
      return new SetLifeposRetailModeForCurrentOutletInteractor(checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), checkNotNullFromComponent(coreAppComponent.updateOutletInteractor()), checkNotNullFromComponent(coreAppComponent.changeModeWarningHandler$core_release()), checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), checkNotNullFromComponent(coreAppComponent.context()), melneniaRequestDataSource());
    }

    /**
     * Passes 24 arguments by position, so this order alone decides which interactor fills each
     * constructor slot. Only the fifteenth, the retail-mode interactor, is built in this
     * component. The other 23 come straight from the core component, and each is null-checked.
     */
    private SettingsViewModelFactory settingsViewModelFactory() {
      return new SettingsViewModelFactory(checkNotNullFromComponent(coreAppComponent.getPreferredSaleScreenToOpenInteractor()), checkNotNullFromComponent(coreAppComponent.getPreferredSaleAddTypeInteractor()), checkNotNullFromComponent(coreAppComponent.setPreferredSaleScreenToOpenInteractor()), checkNotNullFromComponent(coreAppComponent.getCurrentOutletPermissionsInteractor()), checkNotNullFromComponent(coreAppComponent.setPreferredSaleAddTypeInteractor()), checkNotNullFromComponent(coreAppComponent.logEventInteractor()), checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()), checkNotNullFromComponent(coreAppComponent.getCameraIsAvailableInteractor()), checkNotNullFromComponent(coreAppComponent.getFinalizationScreenEnabledInteractor()), checkNotNullFromComponent(coreAppComponent.setFinalizationScreenEnabledInteractor()), checkNotNullFromComponent(coreAppComponent.getPincodeHashForPincodeSkipInteractor()), checkNotNullFromComponent(coreAppComponent.setPincodeHashForPincodeSkipInteractor()), checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), checkNotNullFromComponent(coreAppComponent.isCurrentOutletContainsRetailModeInteractor()), setLifeposRetailModeForCurrentOutletInteractor(), checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), checkNotNullFromComponent(coreAppComponent.setPreferredSoftPosDriverModeInteractor()), checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), checkNotNullFromComponent(coreAppComponent.getPeripheryDevicesInteractor()), checkNotNullFromComponent(coreAppComponent.getPreferredSoftPosDriverModeInteractor()), checkNotNullFromComponent(coreAppComponent.getAutomaticShiftManagementEnabledInteractor()), checkNotNullFromComponent(coreAppComponent.setAutomaticShiftManagementEnabledInteractor()), checkNotNullFromComponent(coreAppComponent.setPincodeHashForAutoShiftManagementInteractor()), checkNotNullFromComponent(coreAppComponent.initializePeripheryInteractor()));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      // The fragment returned by the helper is not needed here and is dropped.
      injectSettingsFragment(fragment);
    }

    /**
     * Writes the fragment's field through the static members-injector helper, so the same
     * assignment code runs whether or not a provider is involved.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, settingsViewModelFactory());
      return instance;
    }
  }
}
