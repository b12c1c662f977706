/*
 * Fills the two injectable fields of a SelectPositionsToRefundFragment that already exists: its
 * view-model factory and its SaleRefundsAdapter. The fragment is not created here. injectMembers
 * writes into the given instance and takes one value from each provider per call. The static
 * inject methods make the same assignments with values passed in directly.
 */
package ru.melnenia.features.selectpositionstorefund.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.selectpositionstorefund.ui.adapter.SaleRefundsAdapter;
import ru.melnenia.features.selectpositionstorefund.viewmodel.SelectPositionsToRefundViewModelFactory;

public final class SelectPositionsToRefundFragment_MembersInjector implements MembersInjector<SelectPositionsToRefundFragment> {
  private final Provider<SelectPositionsToRefundViewModelFactory> viewModelFactoryProvider;

  private final Provider<SaleRefundsAdapter> saleRefundsAdapterProvider;

  public SelectPositionsToRefundFragment_MembersInjector(
      Provider<SelectPositionsToRefundViewModelFactory> viewModelFactoryProvider,
      Provider<SaleRefundsAdapter> saleRefundsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.saleRefundsAdapterProvider = saleRefundsAdapterProvider;
  }

  public static MembersInjector<SelectPositionsToRefundFragment> create(
      Provider<SelectPositionsToRefundViewModelFactory> viewModelFactoryProvider,
      Provider<SaleRefundsAdapter> saleRefundsAdapterProvider) {
    return new SelectPositionsToRefundFragment_MembersInjector(viewModelFactoryProvider, saleRefundsAdapterProvider);
  }

  @Override
  public void injectMembers(SelectPositionsToRefundFragment instance) {
    // Calling injectMembers again on the same fragment overwrites both fields with whatever the
    // providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSaleRefundsAdapter(instance, saleRefundsAdapterProvider.get());
  }

  public static void injectViewModelFactory(SelectPositionsToRefundFragment instance,
      SelectPositionsToRefundViewModelFactory viewModelFactory) {
    // The field is assigned directly from this class, so viewModelFactory and saleRefundsAdapter
    // must not be private in the fragment. Making either one private would stop this class from
    // compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSaleRefundsAdapter(SelectPositionsToRefundFragment instance,
      SaleRefundsAdapter saleRefundsAdapter) {
    instance.saleRefundsAdapter = saleRefundsAdapter;
  }
}
