/*
 * Supplies SelectPositionsToRefundUiModelUpdateHandler objects, which take no dependencies, so
 * get() calls the no-argument constructor and returns a new handler each time.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel;

import dagger.internal.Factory;

public final class SelectPositionsToRefundUiModelUpdateHandler_Factory implements Factory<SelectPositionsToRefundUiModelUpdateHandler> {
  @Override
  public SelectPositionsToRefundUiModelUpdateHandler get() {
    return newInstance();
  }

  public static SelectPositionsToRefundUiModelUpdateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPositionsToRefundUiModelUpdateHandler newInstance() {
    return new SelectPositionsToRefundUiModelUpdateHandler();
  }

  /**
   * Holder idiom: the JVM initializes this nested class only when create() first reads INSTANCE.
   * Every caller of create() then shares one lazily built factory, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectPositionsToRefundUiModelUpdateHandler_Factory INSTANCE = new SelectPositionsToRefundUiModelUpdateHandler_Factory();
  }
}
