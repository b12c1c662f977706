/*
 * Dagger factory that hands out a new FiscalizationRequestMapper on each get call, through one
 * shared factory object.
 */
package ru.melnenia.features.registrarautoregistrationadminarea;

import dagger.internal.Factory;

public final class FiscalizationRequestMapper_Factory implements Factory<FiscalizationRequestMapper> {
  @Override
  public FiscalizationRequestMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call.
   */
  public static FiscalizationRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiscalizationRequestMapper newInstance() {
    return new FiscalizationRequestMapper();
  }

  /**
   * The holder class defers creating that shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final FiscalizationRequestMapper_Factory INSTANCE = new FiscalizationRequestMapper_Factory();
  }
}
