/*
 * Dagger members injector that fills a BaseKLKApplyingFragment's viewModelFactory field with a
 * factory taken from a provider.
 */
package ru.melnenia.features.baseklkapplyingfeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseKLKApplyingFragment_MembersInjector implements MembersInjector<BaseKLKApplyingFragment> {
  private final Provider<BaseKLKApplyingViewModelFactory> viewModelFactoryProvider;

  public BaseKLKApplyingFragment_MembersInjector(
      Provider<BaseKLKApplyingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseKLKApplyingFragment> create(
      Provider<BaseKLKApplyingViewModelFactory> viewModelFactoryProvider) {
    return new BaseKLKApplyingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseKLKApplyingFragment instance) {
    // Asks the provider for a factory on every injection, so whether instances are shared depends
    // on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseKLKApplyingFragment instance,
      BaseKLKApplyingViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must be non-private and visible from this
    // package; DaggerBaseKLKApplyingComponent calls this static method without an injector
    // instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
