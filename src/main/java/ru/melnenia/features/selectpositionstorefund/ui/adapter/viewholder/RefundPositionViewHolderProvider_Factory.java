/*
 * Supplies RefundPositionViewHolderProvider objects, which need no dependencies, through one
 * factory object shared by all callers of create.
 */
package ru.melnenia.features.selectpositionstorefund.ui.adapter.viewholder;

import dagger.internal.Factory;

public final class RefundPositionViewHolderProvider_Factory implements Factory<RefundPositionViewHolderProvider> {
  @Override
  public RefundPositionViewHolderProvider get() {
    // Only the factory is shared: each get call still constructs a separate
    // RefundPositionViewHolderProvider.
    return newInstance();
  }

  public static RefundPositionViewHolderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundPositionViewHolderProvider newInstance() {
    return new RefundPositionViewHolderProvider();
  }

  private static final class InstanceHolder {
    private static final RefundPositionViewHolderProvider_Factory INSTANCE = new RefundPositionViewHolderProvider_Factory();
  }
}
