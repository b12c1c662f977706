/*
 * Builds Prefs from an Android Context through the Basic module. It takes the Context from its
 * provider on each get() call and fails at once if the module returns null.
 */
package ru.melnenia.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.storage.Prefs;

public final class Basic_ProvidePrefsFactory implements Factory<Prefs> {
  private final Basic module;

  private final Provider<Context> contextProvider;

  public Basic_ProvidePrefsFactory(Basic module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static Basic_ProvidePrefsFactory create(Basic module, Provider<Context> contextProvider) {
    return new Basic_ProvidePrefsFactory(module, contextProvider);
  }

  /**
   * The Context is passed straight through; which kind of Context arrives is decided by whatever
   * binds Provider<Context>, not by this method.
   */
  public static Prefs providePrefs(Basic instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
