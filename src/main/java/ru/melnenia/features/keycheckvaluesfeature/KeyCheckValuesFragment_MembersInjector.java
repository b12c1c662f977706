/*
 * Sets the view model factory on a KeyCheckValuesFragment. It supports injection through a stored
 * provider or through a static call that takes the factory directly, which the component uses.
 */
package ru.melnenia.features.keycheckvaluesfeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyCheckValuesFragment_MembersInjector implements MembersInjector<KeyCheckValuesFragment> {
  private final Provider<KeyCheckValuesViewModelFactory> viewModelFactoryProvider;

  public KeyCheckValuesFragment_MembersInjector(
      Provider<KeyCheckValuesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeyCheckValuesFragment> create(
      Provider<KeyCheckValuesViewModelFactory> viewModelFactoryProvider) {
    return new KeyCheckValuesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeyCheckValuesFragment instance) {
    // The provider is asked once for each injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyCheckValuesFragment instance,
      KeyCheckValuesViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
