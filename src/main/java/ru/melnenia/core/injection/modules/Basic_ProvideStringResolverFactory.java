/*
 * Produces a StringResolver from an Android Context through the Basic module, resolving the
 * Context on each get() and rejecting a null result.
 */
package ru.melnenia.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class Basic_ProvideStringResolverFactory implements Factory<StringResolver> {
  private final Basic module;

  /**
   * Resolved lazily, only inside get(), so constructing this factory does not require a Context to
   * be available yet.
   */
  private final Provider<Context> contextProvider;

  public Basic_ProvideStringResolverFactory(Basic module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResolver get() {
    return provideStringResolver(module, contextProvider.get());
  }

  public static Basic_ProvideStringResolverFactory create(Basic module, Provider<Context> contextProvider) {
    return new Basic_ProvideStringResolverFactory(module, contextProvider);
  }

  /**
   * Static form that needs no factory instance; the caller supplies the Context, and a null module
   * result throws NullPointerException.
   */
  public static StringResolver provideStringResolver(Basic instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringResolver(context));
  }
}
