/*
 * Fills the two injectable fields of NewBluetoothDeviceFragmentNew, the permission-check
 * interactor and the view model factory, from Dagger providers. create wraps the two providers in
 * a new injector. injectMembers pulls one value from each provider and hands it to the matching
 * static setter. Those setters assign the fragment's fields directly, so the fields must be
 * visible from this package rather than private.
 */
package ru.melnenia.features.newbluetoothdevice.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModelFactory;
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor;

public final class NewBluetoothDeviceFragmentNew_MembersInjector implements MembersInjector<NewBluetoothDeviceFragmentNew> {
  private final Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider;

  private final Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider;

  public NewBluetoothDeviceFragmentNew_MembersInjector(
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider,
      Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider) {
    this.checkPermissionToSearchForBluetoothDevicesInteractorProvider = checkPermissionToSearchForBluetoothDevicesInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewBluetoothDeviceFragmentNew> create(
      Provider<CheckPermissionToSearchForBluetoothDevicesInteractor> checkPermissionToSearchForBluetoothDevicesInteractorProvider,
      Provider<NewBluetoothDeviceViewModelFactory> viewModelFactoryProvider) {
    return new NewBluetoothDeviceFragmentNew_MembersInjector(checkPermissionToSearchForBluetoothDevicesInteractorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call invokes get() on both providers once, interactor first and factory second. Whether
   * the fragment receives a shared or a new object depends on how those providers behave, not on
   * this class.
   */
  @Override
  public void injectMembers(NewBluetoothDeviceFragmentNew instance) {
    injectCheckPermissionToSearchForBluetoothDevicesInteractor(instance, checkPermissionToSearchForBluetoothDevicesInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can inject a value it has already built without holding an injector
   * instance; a null argument is stored as is, with no check.
   */
  public static void injectCheckPermissionToSearchForBluetoothDevicesInteractor(
      NewBluetoothDeviceFragmentNew instance,
      CheckPermissionToSearchForBluetoothDevicesInteractor checkPermissionToSearchForBluetoothDevicesInteractor) {
    instance.checkPermissionToSearchForBluetoothDevicesInteractor = checkPermissionToSearchForBluetoothDevicesInteractor;
  }

  public static void injectViewModelFactory(NewBluetoothDeviceFragmentNew instance,
      NewBluetoothDeviceViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
