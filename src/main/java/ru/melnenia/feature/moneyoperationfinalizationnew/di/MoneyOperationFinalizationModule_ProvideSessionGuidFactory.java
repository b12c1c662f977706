/*
 * Exposes the module's session guid as a Dagger Factory of String; get and the static
 * provideSessionGuid both ask the module and throw if it returns null, and the static form lets a
 * component read the value without a factory instance.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyOperationFinalizationModule_ProvideSessionGuidFactory implements Factory<String> {
  private final MoneyOperationFinalizationModule module;

  public MoneyOperationFinalizationModule_ProvideSessionGuidFactory(
      MoneyOperationFinalizationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is queried on every call; nothing is cached.
    return provideSessionGuid(module);
  }

  public static MoneyOperationFinalizationModule_ProvideSessionGuidFactory create(
      MoneyOperationFinalizationModule module) {
    return new MoneyOperationFinalizationModule_ProvideSessionGuidFactory(module);
  }

  public static String provideSessionGuid(MoneyOperationFinalizationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGuid());
  }
}
