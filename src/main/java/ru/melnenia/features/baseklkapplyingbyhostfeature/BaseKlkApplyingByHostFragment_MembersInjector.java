package ru.melnenia.features.baseklkapplyingbyhostfeature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes viewModelFactory straight into a BaseKlkApplyingByHostFragment field, so that field must
 * not be private.
 */
public final class BaseKlkApplyingByHostFragment_MembersInjector implements MembersInjector<BaseKlkApplyingByHostFragment> {
  private final Provider<BaseKlkApplyingByHostViewModelFactory> viewModelFactoryProvider;

  public BaseKlkApplyingByHostFragment_MembersInjector(
      Provider<BaseKlkApplyingByHostViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseKlkApplyingByHostFragment> create(
      Provider<BaseKlkApplyingByHostViewModelFactory> viewModelFactoryProvider) {
    return new BaseKlkApplyingByHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseKlkApplyingByHostFragment instance) {
    // Calls the provider on every injection, so nothing is cached between fragments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component that builds the factory itself can pass it in without a provider, as
   * DaggerBaseKlkApplyingByHostComponent does.
   */
  public static void injectViewModelFactory(BaseKlkApplyingByHostFragment instance,
      BaseKlkApplyingByHostViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
