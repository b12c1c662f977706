/*
 * Supplies SelectPositionsToRefundScanModelMapper objects, which take no dependencies, through one
 * factory object shared by every caller of create.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata;

import dagger.internal.Factory;

public final class SelectPositionsToRefundScanModelMapper_Factory implements Factory<SelectPositionsToRefundScanModelMapper> {
  @Override
  public SelectPositionsToRefundScanModelMapper get() {
    return newInstance();
  }

  public static SelectPositionsToRefundScanModelMapper_Factory create() {
    // The JVM initializes the nested holder class only on first access, so the shared factory is
    // built once, lazily, and every later create returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static SelectPositionsToRefundScanModelMapper newInstance() {
    return new SelectPositionsToRefundScanModelMapper();
  }

  private static final class InstanceHolder {
    private static final SelectPositionsToRefundScanModelMapper_Factory INSTANCE = new SelectPositionsToRefundScanModelMapper_Factory();
  }
}
