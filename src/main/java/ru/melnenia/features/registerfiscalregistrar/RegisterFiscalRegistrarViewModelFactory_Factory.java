/*
 * Supplies RegisterFiscalRegistrarViewModelFactory instances, which take no dependencies. create()
 * always returns the single factory from the holder class, created when first used. Every get() or
 * newInstance() call builds a new view-model factory.
 */
package ru.melnenia.features.registerfiscalregistrar;

import dagger.internal.Factory;

public final class RegisterFiscalRegistrarViewModelFactory_Factory implements Factory<RegisterFiscalRegistrarViewModelFactory> {
  @Override
  public RegisterFiscalRegistrarViewModelFactory get() {
    return newInstance();
  }

  public static RegisterFiscalRegistrarViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterFiscalRegistrarViewModelFactory newInstance() {
    return new RegisterFiscalRegistrarViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final RegisterFiscalRegistrarViewModelFactory_Factory INSTANCE = new RegisterFiscalRegistrarViewModelFactory_Factory();
  }
}
