/*
 * Supplies the Android Context from the Basic module's provideContext, calling it anew on each
 * get.
 */
package ru.melnenia.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Basic_ProvideContextFactory implements Factory<Context> {
  private final Basic module;

  public Basic_ProvideContextFactory(Basic module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Basic_ProvideContextFactory create(Basic module) {
    return new Basic_ProvideContextFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns no Context.
   */
  public static Context provideContext(Basic instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
