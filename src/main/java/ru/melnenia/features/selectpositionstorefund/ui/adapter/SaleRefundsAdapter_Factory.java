/*
 * Supplies SaleRefundsAdapter objects built from a set of RefundViewHolderProvider objects and a
 * SaleRefundsItemCallback, each read from its own provider.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder.RefundViewHolderProvider;

public final class SaleRefundsAdapter_Factory implements Factory<SaleRefundsAdapter> {
  /**
   * This holds one provider for the whole Set rather than one provider per element, so the number
   * of view-holder providers can change without changing this factory.
   */
  private final Provider<Set<RefundViewHolderProvider>> viewHolderProvidersProvider;

  private final Provider<SaleRefundsItemCallback> itemCallbackProvider;

  public SaleRefundsAdapter_Factory(
      Provider<Set<RefundViewHolderProvider>> viewHolderProvidersProvider,
      Provider<SaleRefundsItemCallback> itemCallbackProvider) {
    this.viewHolderProvidersProvider = viewHolderProvidersProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SaleRefundsAdapter get() {
    // Both providers are queried on every call, so each new adapter gets the set and callback they
    // return at that moment.
    return newInstance(viewHolderProvidersProvider.get(), itemCallbackProvider.get());
  }

  public static SaleRefundsAdapter_Factory create(
      Provider<Set<RefundViewHolderProvider>> viewHolderProvidersProvider,
      Provider<SaleRefundsItemCallback> itemCallbackProvider) {
    return new SaleRefundsAdapter_Factory(viewHolderProvidersProvider, itemCallbackProvider);
  }

  public static SaleRefundsAdapter newInstance(
      Set<RefundViewHolderProvider> viewHolderProviders, SaleRefundsItemCallback itemCallback) {
    // Set first, callback second, matching the adapter constructor's parameter order.
    return new SaleRefundsAdapter(viewHolderProviders, itemCallback);
  }
}
