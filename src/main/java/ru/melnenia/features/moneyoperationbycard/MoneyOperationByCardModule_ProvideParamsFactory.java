/*
 * A Dagger factory that obtains MoneyOperationByCardParams by calling the module's provideParams
 * on every get(). It does not cache the result, so each get() returns whatever the module returns
 * at that moment.
 */
package ru.melnenia.features.moneyoperationbycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyOperationByCardModule_ProvideParamsFactory implements Factory<MoneyOperationByCardParams> {
  private final MoneyOperationByCardModule module;

  public MoneyOperationByCardModule_ProvideParamsFactory(MoneyOperationByCardModule module) {
    this.module = module;
  }

  @Override
  public MoneyOperationByCardParams get() {
    return provideParams(module);
  }

  public static MoneyOperationByCardModule_ProvideParamsFactory create(
      MoneyOperationByCardModule module) {
    return new MoneyOperationByCardModule_ProvideParamsFactory(module);
  }

  public static MoneyOperationByCardParams provideParams(MoneyOperationByCardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParams());
  }
}
