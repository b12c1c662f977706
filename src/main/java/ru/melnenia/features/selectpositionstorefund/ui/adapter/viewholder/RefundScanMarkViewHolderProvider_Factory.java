/*
 * Supplies RefundScanMarkViewHolderProvider objects, which have no dependencies, from one factory
 * object that every create call returns.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder;

import dagger.internal.Factory;

public final class RefundScanMarkViewHolderProvider_Factory implements Factory<RefundScanMarkViewHolderProvider> {
  @Override
  public RefundScanMarkViewHolderProvider get() {
    return newInstance();
  }

  public static RefundScanMarkViewHolderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundScanMarkViewHolderProvider newInstance() {
    return new RefundScanMarkViewHolderProvider();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, when create first touches it, so the shared factory
     * is lazy without any explicit locking.
     */
    private static final RefundScanMarkViewHolderProvider_Factory INSTANCE = new RefundScanMarkViewHolderProvider_Factory();
  }
}
