/*
 * Fills the two injectable fields of a NewBluetoothDeviceFragment: its view-model factory and its
 * checker for permission to search for Bluetooth devices. injectMembers pulls one value from each
 * stored Provider and hands it to the matching static setter, which assigns the field directly.
 * The static setters can also be called alone with values obtained some other way.
 */
package ru.melnenia.features.newbluetoothdevice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor;

/**
 * The Providers are stored unresolved, so nothing is built when the injector is created; values
 * are fetched only when injectMembers runs.
 */
public final class NewBluetoothDeviceFragment_MembersInjector implements MembersInjector<NewBluetoothDeviceFragment> {
  private final Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider;

  private final Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider;

  public NewBluetoothDeviceFragment_MembersInjector(
      Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkPermissionToSearchForBluetoothDevicesInteractorProvider = checkPermissionToSearchForBluetoothDevicesInteractorProvider;
  }

  public static MembersInjector<NewBluetoothDeviceFragment> create(
      Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider,
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider) {
    return new NewBluetoothDeviceFragment_MembersInjector(viewModelFactoryProvider, checkPermissionToSearchForBluetoothDevicesInteractorProvider);
  }

  @Override
  public void injectMembers(NewBluetoothDeviceFragment instance) {
    // The providers are resolved at injection time, not at construction, so a Provider that builds
    // a new object per get() gives every injected fragment its own instance; the factory is set
    // before the permission interactor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckPermissionToSearchForBluetoothDevicesInteractor(instance, checkPermissionToSearchForBluetoothDevicesInteractorProvider.get());
  }

  public static void injectViewModelFactory(NewBluetoothDeviceFragment instance,
      NewBluetoothDeviceViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package; whatever value
    // is passed, null included, is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCheckPermissionToSearchForBluetoothDevicesInteractor(
      NewBluetoothDeviceFragment instance,
      CheckPermissionToSearchForBluetoothDevicesInteractor checkPermissionToSearchForBluetoothDevicesInteractor) {
    // The same interactor type is also a view-model dependency, but the fragment gets its own
    // value from its own Provider here.
    instance.checkPermissionToSearchForBluetoothDevicesInteractor = checkPermissionToSearchForBluetoothDevicesInteractor;
  }
}
