/*
 * Sets the viewModelFactory field of the preprocessing fragment for Dagger. It either takes the
 * value from a Provider in injectMembers or takes a value passed to the static method, which the
 * component calls directly.
 */
package ru.melnenia.features.quickpaymentspreprocessing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QuickPaymentsPreprocessingFragment_MembersInjector implements MembersInjector<QuickPaymentsPreprocessingFragment> {
  private final Provider<QuickPaymentsPreprocessingViewModelFactory> viewModelFactoryProvider;

  public QuickPaymentsPreprocessingFragment_MembersInjector(
      Provider<QuickPaymentsPreprocessingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickPaymentsPreprocessingFragment> create(
      Provider<QuickPaymentsPreprocessingViewModelFactory> viewModelFactoryProvider) {
    return new QuickPaymentsPreprocessingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickPaymentsPreprocessingFragment instance) {
    // Calls get on the provider once for each injection, so whether instances are shared depends
    // on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingFragment.viewModelFactory")
  public static void injectViewModelFactory(QuickPaymentsPreprocessingFragment instance,
      QuickPaymentsPreprocessingViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field cannot be private. It must stay at the path named in
    // InjectedFieldSignature.
    instance.viewModelFactory = viewModelFactory;
  }
}
