/*
 * Builds the object graph for the Bluetooth-device feature. A factory takes the shared core
 * component and a feature module, and the resulting component wires providers for the view model
 * and its dependencies, then fills them into either of two fragment types on inject. The module
 * supplies the device class and driver name, and the core component supplies the context,
 * registered-drivers interactor and event logger. These feed the interactor and searcher
 * factories, which in turn feed a single view-model provider. Each injection builds a fresh
 * view-model factory and a fresh permission interactor for the fragment.
 */
package ru.melnenia.features.newbluetoothdevice;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.BluetoothDeviceSearcherFactory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.BluetoothDeviceSearcherFactory_Factory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfBluetoothIsOnInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfBluetoothIsOnInteractor_Factory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor_Factory;
import ru.melnenia.features.newbluetoothdevice.presentation.NewBluetoothDeviceFragmentNew;
import ru.melnenia.features.newbluetoothdevice.presentation.NewBluetoothDeviceFragmentNew_MembersInjector;
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListModelToStateMapper_Factory;

public final class DaggerNewBluetoothDeviceComponent {
  /**
   * A private constructor, so instances come only through factory().
   */
  private DaggerNewBluetoothDeviceComponent() {
  }

  /**
   * Returns a new stateless factory on each call; the component itself is made only in create.
   */
  public static NewBluetoothDeviceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NewBluetoothDeviceComponent.Factory {
    @Override
    public NewBluetoothDeviceComponent create(CoreAppComponent coreAppComponent,
        NewBluetoothDeviceModule module) {
      // Both checks run before construction, so a null argument fails here with an exception
      // instead of later inside a provider.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(module);
      return new NewBluetoothDeviceComponentImpl(coreAppComponent, module);
    }
  }

  private static final class NewBluetoothDeviceComponentImpl implements NewBluetoothDeviceComponent {
    private final CoreAppComponent coreAppComponent;

    private final NewBluetoothDeviceComponentImpl newBluetoothDeviceComponentImpl = this;

    /**
     * These provider fields are assigned once by initialize and then only read. Each one holds the
     * providers it needs, forming a chain that ends at newBluetoothDeviceViewModelProvider.
     */
    private Provider<NewBluetoothDeviceFeature.DeviceClass> provideDeviceClassProvider;

    private Provider<String> provideDriverNameProvider;

    private Provider<GetRegisteredDriversInteractor> getRegisteredDriversInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider;

    private Provider<CheckIfBluetoothIsOnInteractor> checkIfBluetoothIsOnInteractorProvider;

    private Provider<CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor> checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider;

    private Provider<BluetoothDeviceSearcherFactory> bluetoothDeviceSearcherFactoryProvider;

    private Provider<LogEventInteractor> logEventInteractorProvider;

    private Provider<NewBluetoothDeviceViewModel> newBluetoothDeviceViewModelProvider;

    private NewBluetoothDeviceComponentImpl(CoreAppComponent coreAppComponentParam,
        NewBluetoothDeviceModule newBluetoothDeviceModuleParam) {
      // Kept so checkPermissionToSearchForBluetoothDevicesInteractor() can read the context
      // directly, outside the provider chain.
      this.coreAppComponent = coreAppComponentParam;

      initialize(coreAppComponentParam, newBluetoothDeviceModuleParam);

    }

    /**
     * Wraps the view-model provider in a new factory on every call, so each fragment injection
     * gets its own factory instance.
     */
    private NewBluetoothDeviceViewModelFactory newBluetoothDeviceViewModelFactory() {
      return new NewBluetoothDeviceViewModelFactory(newBluetoothDeviceViewModelProvider);
    }

    private CheckPermissionToSearchForBluetoothDevicesInteractor checkPermissionToSearchForBluetoothDevicesInteractor(
        ) {
      // Builds the interactor straight from the core context; checkNotNullFromComponent throws if
      // the core component returns null.
      return new CheckPermissionToSearchForBluetoothDevicesInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.context()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(CoreAppComponent coreAppComponentParam,
        final NewBluetoothDeviceModule newBluetoothDeviceModuleParam) {
      // Order matters. Each create call receives provider objects as they are at that moment, so a
      // provider must be assigned before any line that passes it on. For example, moving the
      // contextProvider assignment below the permission-interactor line would hand that factory a
      // null provider.
      this.provideDeviceClassProvider = NewBluetoothDeviceModule_ProvideDeviceClassFactory.create(newBluetoothDeviceModuleParam);
      this.provideDriverNameProvider = NewBluetoothDeviceModule_ProvideDriverNameFactory.create(newBluetoothDeviceModuleParam);
      this.getRegisteredDriversInteractorProvider = new GetRegisteredDriversInteractorProvider(coreAppComponentParam);
      this.contextProvider = new ContextProvider(coreAppComponentParam);
      this.checkPermissionToSearchForBluetoothDevicesInteractorProvider = CheckPermissionToSearchForBluetoothDevicesInteractor_Factory.create(contextProvider);
      this.checkIfBluetoothIsOnInteractorProvider = CheckIfBluetoothIsOnInteractor_Factory.create(contextProvider);
      this.checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider = CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor_Factory.create(contextProvider);
      // The searcher factory depends on the module's driver name as well as the context.
      this.bluetoothDeviceSearcherFactoryProvider = BluetoothDeviceSearcherFactory_Factory.create(provideDriverNameProvider, contextProvider);
      this.logEventInteractorProvider = new LogEventInteractorProvider(coreAppComponentParam);
      // Takes nine arguments; the mapper factory is created with none, so the mapper needs no
      // other dependency. The permission-interactor provider is read only here, because fragments
      // get that interactor from the separate method above.
      this.newBluetoothDeviceViewModelProvider = NewBluetoothDeviceViewModel_Factory.create(provideDeviceClassProvider, provideDriverNameProvider, getRegisteredDriversInteractorProvider, checkPermissionToSearchForBluetoothDevicesInteractorProvider, checkIfBluetoothIsOnInteractorProvider, checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider, bluetoothDeviceSearcherFactoryProvider, logEventInteractorProvider, BluetoothDeviceListModelToStateMapper_Factory.create());
    }

    @Override
    public void inject(NewBluetoothDeviceFragment fragment) {
      injectNewBluetoothDeviceFragment(fragment);
    }

    @Override
    public void inject(NewBluetoothDeviceFragmentNew newBluetoothDeviceFragmentNew) {
      injectNewBluetoothDeviceFragmentNew(newBluetoothDeviceFragmentNew);
    }

    private NewBluetoothDeviceFragment injectNewBluetoothDeviceFragment(
        NewBluetoothDeviceFragment instance) {
      NewBluetoothDeviceFragment_MembersInjector.injectViewModelFactory(instance, newBluetoothDeviceViewModelFactory());
      NewBluetoothDeviceFragment_MembersInjector.injectCheckPermissionToSearchForBluetoothDevicesInteractor(instance, checkPermissionToSearchForBluetoothDevicesInteractor());
      return instance;
    }

    private NewBluetoothDeviceFragmentNew injectNewBluetoothDeviceFragmentNew(
        NewBluetoothDeviceFragmentNew instance) {
      NewBluetoothDeviceFragmentNew_MembersInjector.injectCheckPermissionToSearchForBluetoothDevicesInteractor(instance, checkPermissionToSearchForBluetoothDevicesInteractor());
      NewBluetoothDeviceFragmentNew_MembersInjector.injectViewModelFactory(instance, newBluetoothDeviceViewModelFactory());
      return instance;
    }

    /**
     * get() asks the core component again on each call instead of storing the result. It fails
     * with an exception if the core component returns null.
     */
    private static final class LogEventInteractorProvider implements Provider<LogEventInteractor> {
      private final CoreAppComponent coreAppComponent;

      LogEventInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public LogEventInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor());
      }
    }

    /**
     * Same pattern as the logger provider: context is fetched anew and null-checked on every
     * get().
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreAppComponent coreAppComponent;

      ContextProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.context());
      }
    }

    /**
     * Same pattern again: this provider delegates each get() to the core component and null-checks
     * the result.
     */
    private static final class GetRegisteredDriversInteractorProvider implements Provider<GetRegisteredDriversInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetRegisteredDriversInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetRegisteredDriversInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getRegisteredDriversInteractor());
      }
    }
  }
}
