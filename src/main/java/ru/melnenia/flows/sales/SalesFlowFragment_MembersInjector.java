/*
 * Sets two interactor fields on a SalesFlowFragment in one of two ways. injectMembers takes the
 * values from the stored providers. The static setters take the values directly, and
 * DaggerSalesFlowComponent calls them with values from the core component.
 */
package ru.melnenia.flows.sales;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetPreferredSaleScreenToOpenInteractor;
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor;

public final class SalesFlowFragment_MembersInjector implements MembersInjector<SalesFlowFragment> {
  private final Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider;

  private final Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider;

  public SalesFlowFragment_MembersInjector(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    this.getPreferredSaleScreenToOpenInteractorProvider = getPreferredSaleScreenToOpenInteractorProvider;
    this.getCurrentOutletInteractorProvider = getCurrentOutletInteractorProvider;
  }

  /**
   * Works the same as the constructor: the providers are kept and not called until injectMembers.
   */
  public static MembersInjector<SalesFlowFragment> create(
      Provider<GetPreferredSaleScreenToOpenInteractor> getPreferredSaleScreenToOpenInteractorProvider,
      Provider<GetCurrentOutletInteractor> getCurrentOutletInteractorProvider) {
    return new SalesFlowFragment_MembersInjector(getPreferredSaleScreenToOpenInteractorProvider, getCurrentOutletInteractorProvider);
  }

  @Override
  public void injectMembers(SalesFlowFragment instance) {
    // get is called on each provider for every injection, in this order. What each instance
    // receives therefore depends on each provider's own scoping.
    injectGetPreferredSaleScreenToOpenInteractor(instance, getPreferredSaleScreenToOpenInteractorProvider.get());
    injectGetCurrentOutletInteractor(instance, getCurrentOutletInteractorProvider.get());
  }

  public static void injectGetPreferredSaleScreenToOpenInteractor(SalesFlowFragment instance,
      GetPreferredSaleScreenToOpenInteractor getPreferredSaleScreenToOpenInteractor) {
    // Writes the fragment field directly, so that field must stay accessible from this package. No
    // null check is made here.
    instance.getPreferredSaleScreenToOpenInteractor = getPreferredSaleScreenToOpenInteractor;
  }

  public static void injectGetCurrentOutletInteractor(SalesFlowFragment instance,
      GetCurrentOutletInteractor getCurrentOutletInteractor) {
    instance.getCurrentOutletInteractor = getCurrentOutletInteractor;
  }
}
