/*
 * Fills the viewModelFactory field of ConnectedDevicesFragmentNew through Dagger's
 * members-injection contract, using the ConnectedDevicesViewModelFactoryNew type rather than the
 * legacy factory.
 */
package ru.melnenia.features.connecteddevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDevicesFragmentNew_MembersInjector implements MembersInjector<ConnectedDevicesFragmentNew> {
  private final Provider<ConnectedDevicesViewModelFactoryNew> viewModelFactoryProvider;

  public ConnectedDevicesFragmentNew_MembersInjector(
      Provider<ConnectedDevicesViewModelFactoryNew> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectedDevicesFragmentNew> create(
      Provider<ConnectedDevicesViewModelFactoryNew> viewModelFactoryProvider) {
    return new ConnectedDevicesFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesFragmentNew instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectedDevicesFragmentNew instance,
      ConnectedDevicesViewModelFactoryNew viewModelFactory) {
    // Writes the field directly with no check, so a null factory is stored as is; the field must
    // stay visible to this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
