/*
 * Fills the viewModelFactory field of a CardTransactionPostProcessingFragment. injectMembers takes
 * a value from the provider on each call and hands it to the static injectViewModelFactory, which
 * writes the field directly; the field must therefore be visible from this package.
 */
package ru.melnenia.features.cardtransactionpostprocessing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardTransactionPostProcessingFragment_MembersInjector implements MembersInjector<CardTransactionPostProcessingFragment> {
  private final Provider<CardTransactionPostProcessingViewModelFactory> viewModelFactoryProvider;

  public CardTransactionPostProcessingFragment_MembersInjector(
      Provider<CardTransactionPostProcessingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardTransactionPostProcessingFragment> create(
      Provider<CardTransactionPostProcessingViewModelFactory> viewModelFactoryProvider) {
    return new CardTransactionPostProcessingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardTransactionPostProcessingFragment instance) {
    // provider.get() runs once per injection, so whether fragments share a factory depends on what
    // the provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardTransactionPostProcessingFragment instance,
      CardTransactionPostProcessingViewModelFactory viewModelFactory) {
    // There is no null check; whatever is passed in is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
