/*
 * Supplies ICrashlyticsPropsSetter by calling the Basic module's provideCrashlyticsPropSetter on
 * every get, with no stored result.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melnenia.core.ICrashlyticsPropsSetter;

public final class Basic_ProvideCrashlyticsPropSetterFactory implements Factory<ICrashlyticsPropsSetter> {
  private final Basic module;

  public Basic_ProvideCrashlyticsPropSetterFactory(Basic module) {
    this.module = module;
  }

  @Override
  public ICrashlyticsPropsSetter get() {
    return provideCrashlyticsPropSetter(module);
  }

  public static Basic_ProvideCrashlyticsPropSetterFactory create(Basic module) {
    return new Basic_ProvideCrashlyticsPropSetterFactory(module);
  }

  /**
   * A null setter from the module raises NullPointerException here, so dependents such as the
   * props initializer always receive an instance.
   */
  public static ICrashlyticsPropsSetter provideCrashlyticsPropSetter(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsPropSetter());
  }
}
