/*
 * Assembles a NewBluetoothDeviceViewModel from nine dependencies: the starting device class, a
 * driver name, the registered-driver lookup, the permission, Bluetooth and location checks, a
 * device-searcher factory, event logging and a mapper from the device-list model to view state.
 * The constructor only stores the nine Providers. Each call to get() resolves all of them and
 * passes the results to newInstance, which calls the view-model constructor with the same argument
 * order. Because resolution happens per get(), two view models built by one factory share a
 * dependency only when its Provider returns the same object.
 */
package ru.melnenia.features.newbluetoothdevice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.periphery.GetRegisteredDriversInteractor;
import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.BluetoothDeviceSearcherFactory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfBluetoothIsOnInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor;
import ru.melnenia.features.newbluetoothdevice.presentation.model.BluetoothDeviceListModelToStateMapper;

public final class NewBluetoothDeviceViewModel_Factory implements Factory<NewBluetoothDeviceViewModel> {
  /**
   * Supplies the device class the view model starts with; the name marks it as an initial value.
   */
  private final Provider<NewBluetoothDeviceFeature.DeviceClass> initialDeviceClassProvider;

  /**
   * A plain unqualified String; BluetoothDeviceSearcherFactory_Factory also takes a
   * Provider<String> for its driver name, so both can be wired to one source such as the module's
   * driver-name factory.
   */
  private final Provider<String> driverNameProvider;

  private final Provider<GetRegisteredDriversInteractor> getRegisteredDriversInteractorProvider;

  private final Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider;

  private final Provider<CheckIfBluetoothIsOnInteractor> checkIfBluetoothIsOnInteractorProvider;

  /**
   * The location check sits beside the Bluetooth-on and permission checks; the view model receives
   * each as a separate object.
   */
  private final Provider<CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor> checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider;

  private final Provider<BluetoothDeviceSearcherFactory> bluetoothDeviceSearcherFactoryProvider;

  private final Provider<LogEventInteractor> logEventInteractorProvider;

  private final Provider<BluetoothDeviceListModelToStateMapper> modelToStateMapperProvider;

  /**
   * Only stores the Providers; no dependency is resolved and nothing can fail here.
   */
  public NewBluetoothDeviceViewModel_Factory(
      Provider<NewBluetoothDeviceFeature.DeviceClass> initialDeviceClassProvider,
      Provider<String> driverNameProvider,
      Provider<GetRegisteredDriversInteractor> getRegisteredDriversInteractorProvider,
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider,
      Provider<CheckIfBluetoothIsOnInteractor> checkIfBluetoothIsOnInteractorProvider,
      Provider<CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor> checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider,
      Provider<BluetoothDeviceSearcherFactory> bluetoothDeviceSearcherFactoryProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<BluetoothDeviceListModelToStateMapper> modelToStateMapperProvider) {
    this.initialDeviceClassProvider = initialDeviceClassProvider;
    this.driverNameProvider = driverNameProvider;
    this.getRegisteredDriversInteractorProvider = getRegisteredDriversInteractorProvider;
    this.checkPermissionToSearchForBluetoothDevicesInteractorProvider = checkPermissionToSearchForBluetoothDevicesInteractorProvider;
    this.checkIfBluetoothIsOnInteractorProvider = checkIfBluetoothIsOnInteractorProvider;
    this.checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider = checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider;
    this.bluetoothDeviceSearcherFactoryProvider = bluetoothDeviceSearcherFactoryProvider;
    this.logEventInteractorProvider = logEventInteractorProvider;
    this.modelToStateMapperProvider = modelToStateMapperProvider;
  }

  @Override
  public NewBluetoothDeviceViewModel get() {
    // All nine get() calls are evaluated left to right before the constructor runs, so an
    // exception from any provider, such as a null rejected by a module factory, stops construction
    // before any view model exists.
    return newInstance(initialDeviceClassProvider.get(), driverNameProvider.get(), getRegisteredDriversInteractorProvider.get(), checkPermissionToSearchForBluetoothDevicesInteractorProvider.get(), checkIfBluetoothIsOnInteractorProvider.get(), checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider.get(), bluetoothDeviceSearcherFactoryProvider.get(), logEventInteractorProvider.get(), modelToStateMapperProvider.get());
  }

  /**
   * Static entry point that wraps the Providers without resolving them; nothing is built until
   * get() is called on the returned factory.
   */
  public static NewBluetoothDeviceViewModel_Factory create(
      Provider<NewBluetoothDeviceFeature.DeviceClass> initialDeviceClassProvider,
      Provider<String> driverNameProvider,
      Provider<GetRegisteredDriversInteractor> getRegisteredDriversInteractorProvider,
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider,
      Provider<CheckIfBluetoothIsOnInteractor> checkIfBluetoothIsOnInteractorProvider,
      Provider<CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor> checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider,
      Provider<BluetoothDeviceSearcherFactory> bluetoothDeviceSearcherFactoryProvider,
      Provider<LogEventInteractor> logEventInteractorProvider,
      Provider<BluetoothDeviceListModelToStateMapper> modelToStateMapperProvider) {
    return new NewBluetoothDeviceViewModel_Factory(initialDeviceClassProvider, driverNameProvider, getRegisteredDriversInteractorProvider, checkPermissionToSearchForBluetoothDevicesInteractorProvider, checkIfBluetoothIsOnInteractorProvider, checkIfLocationIsOnOrNotRequiredForBluetoothInteractorProvider, bluetoothDeviceSearcherFactoryProvider, logEventInteractorProvider, modelToStateMapperProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model directly, skipping
   * the Providers; the parameter order mirrors the view-model constructor and must stay in step
   * with it.
   */
  public static NewBluetoothDeviceViewModel newInstance(
      NewBluetoothDeviceFeature.DeviceClass initialDeviceClass, String driverName,
      GetRegisteredDriversInteractor getRegisteredDriversInteractor,
      CheckPermissionToSearchForBluetoothDevicesInteractor checkPermissionToSearchForBluetoothDevicesInteractor,
      CheckIfBluetoothIsOnInteractor checkIfBluetoothIsOnInteractor,
      CheckIfLocationIsOnOrNotRequiredForBluetoothInteractor checkIfLocationIsOnOrNotRequiredForBluetoothInteractor,
      BluetoothDeviceSearcherFactory bluetoothDeviceSearcherFactory,
      LogEventInteractor logEventInteractor, BluetoothDeviceListModelToStateMapper modelToStateMapper) {
    return new NewBluetoothDeviceViewModel(initialDeviceClass, driverName, getRegisteredDriversInteractor, checkPermissionToSearchForBluetoothDevicesInteractor, checkIfBluetoothIsOnInteractor, checkIfLocationIsOnOrNotRequiredForBluetoothInteractor, bluetoothDeviceSearcherFactory, logEventInteractor, modelToStateMapper);
  }
}
