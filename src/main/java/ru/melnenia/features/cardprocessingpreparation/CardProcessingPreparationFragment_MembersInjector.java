/*
 * Puts the view model factory into a CardProcessingPreparationFragment. The instance path pulls a
 * factory from the held Provider on each injectMembers call. The static path lets a component hand
 * over a factory it already built.
 */
package ru.melnenia.features.cardprocessingpreparation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardProcessingPreparationFragment_MembersInjector implements MembersInjector<CardProcessingPreparationFragment> {
  private final Provider<CardProcessingPreparationViewModelFactory> viewModelFactoryProvider;

  public CardProcessingPreparationFragment_MembersInjector(
      Provider<CardProcessingPreparationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardProcessingPreparationFragment> create(
      Provider<CardProcessingPreparationViewModelFactory> viewModelFactoryProvider) {
    return new CardProcessingPreparationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardProcessingPreparationFragment instance) {
    // The provider is asked once per call, so each injection may receive a new factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(CardProcessingPreparationFragment instance,
      CardProcessingPreparationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
