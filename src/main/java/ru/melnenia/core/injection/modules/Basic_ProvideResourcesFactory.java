/*
 * Supplies Android Resources by resolving a Context from its provider and asking the Basic module
 * to derive Resources from it, with a null check on the result.
 */
package ru.melnenia.core.injection.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Basic_ProvideResourcesFactory implements Factory<Resources> {
  private final Basic module;

  private final Provider<Context> contextProvider;

  public Basic_ProvideResourcesFactory(Basic module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context on every call, so the Resources returned come from whatever Context the
   * provider yields at that moment.
   */
  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static Basic_ProvideResourcesFactory create(Basic module, Provider<Context> contextProvider) {
    return new Basic_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * A null return from the module throws NullPointerException here instead of reaching a consumer.
   */
  public static Resources provideResources(Basic instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
