/*
 * Writes a RefundMethodSelectionViewModelFactory into the fragment's viewModelFactory field,
 * either from a Provider through injectMembers or directly through the static
 * injectViewModelFactory, which the component uses.
 */
package ru.melnenia.features.refundmethodselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundMethodSelectionFragment_MembersInjector implements MembersInjector<RefundMethodSelectionFragment> {
  private final Provider<RefundMethodSelectionViewModelFactory> viewModelFactoryProvider;

  public RefundMethodSelectionFragment_MembersInjector(
      Provider<RefundMethodSelectionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundMethodSelectionFragment> create(
      Provider<RefundMethodSelectionViewModelFactory> viewModelFactoryProvider) {
    return new RefundMethodSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundMethodSelectionFragment instance) {
    // Calls get() once per injection; whether that returns a new or a shared factory depends on
    // the Provider passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RefundMethodSelectionFragment instance,
      RefundMethodSelectionViewModelFactory viewModelFactory) {
    // A plain field write: the field has to be visible from this package, and the value is not
    // checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
