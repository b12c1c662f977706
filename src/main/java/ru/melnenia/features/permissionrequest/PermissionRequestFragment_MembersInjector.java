/*
 * Sets the view model factory on a PermissionRequestFragment. injectMembers takes a factory from
 * the provider held since construction and writes it straight into the fragment's viewModelFactory
 * field.
 */
package ru.melnenia.features.permissionrequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRequestFragment_MembersInjector implements MembersInjector<PermissionRequestFragment> {
  private final Provider<PermissionRequestViewModelFactory> viewModelFactoryProvider;

  public PermissionRequestFragment_MembersInjector(
      Provider<PermissionRequestViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PermissionRequestFragment> create(
      Provider<PermissionRequestViewModelFactory> viewModelFactoryProvider) {
    return new PermissionRequestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PermissionRequestFragment instance) {
    // The provider is asked on every call, so each injection may receive a different factory
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PermissionRequestFragment instance,
      PermissionRequestViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
