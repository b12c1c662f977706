/*
 * Supplies RefundSelectAllViewHolderProvider objects, which have no dependencies, from a single
 * factory object shared by every create call.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder;

import dagger.internal.Factory;

public final class RefundSelectAllViewHolderProvider_Factory implements Factory<RefundSelectAllViewHolderProvider> {
  @Override
  public RefundSelectAllViewHolderProvider get() {
    // A new RefundSelectAllViewHolderProvider is built on each call; only the factory object
    // returned by create is reused.
    return newInstance();
  }

  public static RefundSelectAllViewHolderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundSelectAllViewHolderProvider newInstance() {
    return new RefundSelectAllViewHolderProvider();
  }

  private static final class InstanceHolder {
    private static final RefundSelectAllViewHolderProvider_Factory INSTANCE = new RefundSelectAllViewHolderProvider_Factory();
  }
}
