/*
 * Supplies SuccessViewModelFactory objects for Dagger. create always returns the one shared
 * instance held lazily by InstanceHolder, while get and newInstance build a new view-model factory
 * on every call.
 */
package ru.melnenia.features.extendedmode.success;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessViewModelFactory_Factory implements Factory<SuccessViewModelFactory> {
  @Override
  public SuccessViewModelFactory get() {
    return newInstance();
  }

  public static SuccessViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessViewModelFactory newInstance() {
    return new SuccessViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final SuccessViewModelFactory_Factory INSTANCE = new SuccessViewModelFactory_Factory();
  }
}
