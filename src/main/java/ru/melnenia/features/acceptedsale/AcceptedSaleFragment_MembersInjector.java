/*
 * Fills AcceptedSaleFragment's viewModelFactory field. injectMembers takes a value from the stored
 * provider each time. The static injectViewModelFactory accepts a factory that is already built,
 * which is how DaggerAcceptedSaleComponent uses it.
 */
package ru.melnenia.features.acceptedsale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptedSaleFragment_MembersInjector implements MembersInjector<AcceptedSaleFragment> {
  private final Provider<AcceptedSaleViewModelFactory> viewModelFactoryProvider;

  public AcceptedSaleFragment_MembersInjector(
      Provider<AcceptedSaleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AcceptedSaleFragment> create(
      Provider<AcceptedSaleViewModelFactory> viewModelFactoryProvider) {
    return new AcceptedSaleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AcceptedSaleFragment instance) {
    // One provider lookup per injection; sharing between fragments depends entirely on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AcceptedSaleFragment instance,
      AcceptedSaleViewModelFactory viewModelFactory) {
    // Direct field assignment, so the field must stay non-private and visible in this package;
    // null is not rejected here.
    instance.viewModelFactory = viewModelFactory;
  }
}
