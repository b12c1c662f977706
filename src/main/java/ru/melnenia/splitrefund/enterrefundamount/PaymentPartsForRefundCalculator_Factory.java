/*
 * Supplies PaymentPartsForRefundCalculator instances, which need no dependencies. create() returns
 * one shared factory object, while get() and newInstance() build a new calculator on each call.
 */
package ru.melnenia.splitrefund.enterrefundamount;

import dagger.internal.Factory;

public final class PaymentPartsForRefundCalculator_Factory implements Factory<PaymentPartsForRefundCalculator> {
  @Override
  public PaymentPartsForRefundCalculator get() {
    return newInstance();
  }

  public static PaymentPartsForRefundCalculator_Factory create() {
    // Every call returns the same holder instance; the factory is stateless, so sharing it is
    // harmless.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentPartsForRefundCalculator newInstance() {
    return new PaymentPartsForRefundCalculator();
  }

  // Lazily initialised singleton factory
  private static final class InstanceHolder {
    private static final PaymentPartsForRefundCalculator_Factory INSTANCE = new PaymentPartsForRefundCalculator_Factory();
  }
}
