/*
 * Sets the view-model factory field of an EnterCustomerDataFragment that Dagger did not construct
 * itself. injectMembers takes one factory from the provider and passes it to the static setter,
 * which writes it directly into the fragment's field.
 */
package ru.melnenia.features.opensalelite.entercustomerdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCustomerDataFragment_MembersInjector implements MembersInjector<EnterCustomerDataFragment> {
  private final Provider<EnterCustomerDataViewModelFactory> viewModelFactoryProvider;

  public EnterCustomerDataFragment_MembersInjector(
      Provider<EnterCustomerDataViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterCustomerDataFragment> create(
      Provider<EnterCustomerDataViewModelFactory> viewModelFactoryProvider) {
    return new EnterCustomerDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterCustomerDataFragment instance) {
    // A fresh get() runs on every injection, so whether two fragments share a factory depends on
    // how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterCustomerDataFragment instance,
      EnterCustomerDataViewModelFactory viewModelFactory) {
    // Plain field assignment: nothing is checked, and a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
