/*
 * Supplies RefundDataCalculator instances to Dagger from two interactor providers. get() draws one
 * value from each provider and hands both to newInstance, which always constructs a new
 * calculator. create is a static alternative to the constructor, and newInstance lets a caller
 * pass interactors directly without providers.
 */
package ru.melnenia.splitrefund;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor;
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor;

public final class RefundDataCalculator_Factory implements Factory<RefundDataCalculator> {
  private final Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider;

  private final Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider;

  public RefundDataCalculator_Factory(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider) {
    this.getSaleSessionInteractorProvider = getSaleSessionInteractorProvider;
    this.listSaleSessionsInteractorProvider = listSaleSessionsInteractorProvider;
  }

  @Override
  public RefundDataCalculator get() {
    // Arguments follow the RefundDataCalculator constructor order: the get-session interactor
    // first, then the list-sessions interactor.
    return newInstance(getSaleSessionInteractorProvider.get(), listSaleSessionsInteractorProvider.get());
  }

  public static RefundDataCalculator_Factory create(
      Provider<IGetSaleSessionInteractor> getSaleSessionInteractorProvider,
      Provider<IListSaleSessionsInteractor> listSaleSessionsInteractorProvider) {
    return new RefundDataCalculator_Factory(getSaleSessionInteractorProvider, listSaleSessionsInteractorProvider);
  }

  /**
   * Does no null checking of its own; the interactors are passed on exactly as given.
   */
  public static RefundDataCalculator newInstance(
      IGetSaleSessionInteractor getSaleSessionInteractor,
      IListSaleSessionsInteractor listSaleSessionsInteractor) {
    return new RefundDataCalculator(getSaleSessionInteractor, listSaleSessionsInteractor);
  }
}
