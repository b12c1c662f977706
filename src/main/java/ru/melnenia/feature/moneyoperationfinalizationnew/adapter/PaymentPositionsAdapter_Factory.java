/*
 * Supplies PaymentPositionsAdapter objects, which need no dependencies. create() returns one
 * shared factory, and each get() or newInstance() call constructs a new adapter.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter;

import dagger.internal.Factory;

public final class PaymentPositionsAdapter_Factory implements Factory<PaymentPositionsAdapter> {
  @Override
  public PaymentPositionsAdapter get() {
    return newInstance();
  }

  public static PaymentPositionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentPositionsAdapter newInstance() {
    return new PaymentPositionsAdapter();
  }

  /**
   * The JVM initializes this holder class once, the first time create() touches it, which builds
   * the shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final PaymentPositionsAdapter_Factory INSTANCE = new PaymentPositionsAdapter_Factory();
  }
}
