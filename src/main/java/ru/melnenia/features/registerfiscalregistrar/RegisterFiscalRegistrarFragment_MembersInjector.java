/*
 * Sets the viewModelFactory field of a RegisterFiscalRegistrarFragment. injectMembers resolves the
 * provider once per call and delegates to the static injectViewModelFactory. A component can also
 * call that static method directly with a ready value.
 */
package ru.melnenia.features.registerfiscalregistrar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFiscalRegistrarFragment_MembersInjector implements MembersInjector<RegisterFiscalRegistrarFragment> {
  private final Provider<RegisterFiscalRegistrarViewModelFactory> viewModelFactoryProvider;

  public RegisterFiscalRegistrarFragment_MembersInjector(
      Provider<RegisterFiscalRegistrarViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterFiscalRegistrarFragment> create(
      Provider<RegisterFiscalRegistrarViewModelFactory> viewModelFactoryProvider) {
    return new RegisterFiscalRegistrarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterFiscalRegistrarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegisterFiscalRegistrarFragment instance,
      RegisterFiscalRegistrarViewModelFactory viewModelFactory) {
    // Plain field write with no null check. The field must be visible from this package, so making
    // it private would break this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
