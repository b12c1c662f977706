/*
 * Exposes the module's sale guid as a Dagger Factory of String; get and the static provideSaleGuid
 * both ask the module and throw if it returns null, and the static form lets a component read the
 * value without a factory instance.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyOperationFinalizationModule_ProvideSaleGuidFactory implements Factory<String> {
  private final MoneyOperationFinalizationModule module;

  public MoneyOperationFinalizationModule_ProvideSaleGuidFactory(
      MoneyOperationFinalizationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is queried on every call; nothing is cached.
    return provideSaleGuid(module);
  }

  public static MoneyOperationFinalizationModule_ProvideSaleGuidFactory create(
      MoneyOperationFinalizationModule module) {
    return new MoneyOperationFinalizationModule_ProvideSaleGuidFactory(module);
  }

  public static String provideSaleGuid(MoneyOperationFinalizationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaleGuid());
  }
}
