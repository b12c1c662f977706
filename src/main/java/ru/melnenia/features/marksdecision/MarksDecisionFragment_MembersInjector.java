/*
 * Assigns a MarksDecisionViewModelFactory to a MarksDecisionFragment's viewModelFactory field.
 * injectMembers resolves the factory from its provider on each call. DaggerMarksDecisionComponent
 * instead calls the static injectViewModelFactory directly, with a factory it has just built.
 */
package ru.melnenia.features.marksdecision;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarksDecisionFragment_MembersInjector implements MembersInjector<MarksDecisionFragment> {
  private final Provider<MarksDecisionViewModelFactory> viewModelFactoryProvider;

  public MarksDecisionFragment_MembersInjector(
      Provider<MarksDecisionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarksDecisionFragment> create(
      Provider<MarksDecisionViewModelFactory> viewModelFactoryProvider) {
    return new MarksDecisionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarksDecisionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarksDecisionFragment instance,
      MarksDecisionViewModelFactory viewModelFactory) {
    // A direct field write, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
