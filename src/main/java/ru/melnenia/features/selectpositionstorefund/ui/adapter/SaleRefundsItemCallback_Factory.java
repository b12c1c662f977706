/*
 * Supplies SaleRefundsItemCallback objects, which take no dependencies. create always returns the
 * one lazily built factory held in InstanceHolder, while get and newInstance make a new callback
 * on each call.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter;

import dagger.internal.Factory;

public final class SaleRefundsItemCallback_Factory implements Factory<SaleRefundsItemCallback> {
  @Override
  public SaleRefundsItemCallback get() {
    return newInstance();
  }

  public static SaleRefundsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleRefundsItemCallback newInstance() {
    return new SaleRefundsItemCallback();
  }

  private static final class InstanceHolder {
    private static final SaleRefundsItemCallback_Factory INSTANCE = new SaleRefundsItemCallback_Factory();
  }
}
