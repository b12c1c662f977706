/*
 * Fills the viewModelFactory field of a RequestNewDeviceFragmentNew from a Provider of
 * RequestNewDeviceViewModelFactory. create wraps the provider, and injectMembers takes one factory
 * from it and passes it to the static injectViewModelFactory.
 */
package ru.melnenia.features.connecteddevices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestNewDeviceFragmentNew_MembersInjector implements MembersInjector<RequestNewDeviceFragmentNew> {
  private final Provider<RequestNewDeviceViewModelFactory> viewModelFactoryProvider;

  public RequestNewDeviceFragmentNew_MembersInjector(
      Provider<RequestNewDeviceViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestNewDeviceFragmentNew> create(
      Provider<RequestNewDeviceViewModelFactory> viewModelFactoryProvider) {
    return new RequestNewDeviceFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestNewDeviceFragmentNew instance) {
    // Calls get on every injection, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestNewDeviceFragmentNew instance,
      RequestNewDeviceViewModelFactory viewModelFactory) {
    // A direct field write, so the field must be visible from this package and must not be final.
    instance.viewModelFactory = viewModelFactory;
  }
}
