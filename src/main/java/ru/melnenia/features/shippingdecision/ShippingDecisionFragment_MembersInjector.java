/*
 * Supplies a ShippingDecisionFragment with its view model factory for Dagger. injectMembers
 * fetches one factory from the provider on each call and writes it into the fragment's
 * viewModelFactory field.
 */
package ru.melnenia.features.shippingdecision;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingDecisionFragment_MembersInjector implements MembersInjector<ShippingDecisionFragment> {
  private final Provider<ShippingDecisionViewModelFactory> viewModelFactoryProvider;

  public ShippingDecisionFragment_MembersInjector(
      Provider<ShippingDecisionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingDecisionFragment> create(
      Provider<ShippingDecisionViewModelFactory> viewModelFactoryProvider) {
    return new ShippingDecisionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingDecisionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can assign the field without an injector instance. The field is set to
   * whatever value is passed, with no check.
   */
  public static void injectViewModelFactory(ShippingDecisionFragment instance,
      ShippingDecisionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
