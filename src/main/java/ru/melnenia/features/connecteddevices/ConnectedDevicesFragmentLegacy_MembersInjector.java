/*
 * Dagger members injector that fills the viewModelFactory field of ConnectedDevicesFragmentLegacy:
 * it keeps a Provider, and injectMembers asks it for a ConnectedDevicesViewModelFactory and hands
 * the result to the static setter.
 */
package ru.melnenia.features.connecteddevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDevicesFragmentLegacy_MembersInjector implements MembersInjector<ConnectedDevicesFragmentLegacy> {
  private final Provider<ConnectedDevicesViewModelFactory> viewModelFactoryProvider;

  public ConnectedDevicesFragmentLegacy_MembersInjector(
      Provider<ConnectedDevicesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConnectedDevicesFragmentLegacy> create(
      Provider<ConnectedDevicesViewModelFactory> viewModelFactoryProvider) {
    return new ConnectedDevicesFragmentLegacy_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesFragmentLegacy instance) {
    // Resolves the provider on every call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConnectedDevicesFragmentLegacy instance,
      ConnectedDevicesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
