/*
 * Puts a SaleCommentViewModelFactory into a SaleCommentFragment through Dagger's MembersInjector
 * contract. injectMembers fetches one factory from the stored provider on each call and delegates
 * to the static injectViewModelFactory, which DaggerSaleCommentComponent also calls directly with
 * a factory it builds.
 */
package ru.melnenia.features.salecomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleCommentFragment_MembersInjector implements MembersInjector<SaleCommentFragment> {
  private final Provider<SaleCommentViewModelFactory> viewModelFactoryProvider;

  public SaleCommentFragment_MembersInjector(
      Provider<SaleCommentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleCommentFragment> create(
      Provider<SaleCommentViewModelFactory> viewModelFactoryProvider) {
    return new SaleCommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleCommentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaleCommentFragment instance,
      SaleCommentViewModelFactory viewModelFactory) {
    // Stores whatever is passed, including null, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
