/*
 * Sets the single view-model factory field of SynchronizationFragment. This happens either through
 * injectMembers, which takes a fresh value from its Provider each time, or through the static
 * injectViewModelFactory, which the component calls.
 */
package ru.melnenia.features.synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationFragment_MembersInjector implements MembersInjector<SynchronizationFragment> {
  private final Provider<SynchronizationViewModelFactory> viewModelFactoryProvider;

  public SynchronizationFragment_MembersInjector(
      Provider<SynchronizationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SynchronizationFragment> create(
      Provider<SynchronizationViewModelFactory> viewModelFactoryProvider) {
    return new SynchronizationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SynchronizationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SynchronizationFragment instance,
      SynchronizationViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check; a second call replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
