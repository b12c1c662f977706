/*
 * Serves SaleFilterToUiStateMapper objects, which need no dependencies; the factory is one shared
 * instance, but every get() builds a new mapper.
 */
package ru.melnenia.features.sales.filter.ui.model;

import dagger.internal.Factory;

public final class SaleFilterToUiStateMapper_Factory implements Factory<SaleFilterToUiStateMapper> {
  @Override
  public SaleFilterToUiStateMapper get() {
    return newInstance();
  }

  public static SaleFilterToUiStateMapper_Factory create() {
    // The holder class loads on first use, creating the shared instance once without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static SaleFilterToUiStateMapper newInstance() {
    return new SaleFilterToUiStateMapper();
  }

  private static final class InstanceHolder {
    private static final SaleFilterToUiStateMapper_Factory INSTANCE = new SaleFilterToUiStateMapper_Factory();
  }
}
