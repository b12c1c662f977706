/*
 * Exposes a NotUniqueErrorResolver to the graph. On get, it asks resolverImplProvider for a
 * NotUniqueErrorResolverImpl, passes it to the Basic module's notUniqueErrorResolver$core_release,
 * and returns that method's result after a null check.
 */
package ru.melnenia.core.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.NotUniqueErrorResolver;
import ru.melnenia.core.services.synchronization.NotUniqueErrorResolverImpl;

public final class Basic_NotUniqueErrorResolver$core_releaseFactory implements Factory<NotUniqueErrorResolver> {
  private final Basic module;

  private final Provider<NotUniqueErrorResolverImpl> resolverImplProvider;

  public Basic_NotUniqueErrorResolver$core_releaseFactory(Basic module, Provider<NotUniqueErrorResolverImpl> resolverImplProvider) {
    this.module = module;
    this.resolverImplProvider = resolverImplProvider;
  }

  @Override
  public NotUniqueErrorResolver get() {
    // A new request to resolverImplProvider is made on each call; the module method, not this
    // class, decides which object is exposed under the interface type.
    return notUniqueErrorResolver$core_release(module, resolverImplProvider.get());
  }

  public static Basic_NotUniqueErrorResolver$core_releaseFactory create(Basic module, Provider<NotUniqueErrorResolverImpl> resolverImplProvider) {
    return new Basic_NotUniqueErrorResolver$core_releaseFactory(module, resolverImplProvider);
  }

  /**
   * Static so callers can reach the module method without building a factory; a null from the
   * module raises NullPointerException instead of being injected.
   */
  public static NotUniqueErrorResolver notUniqueErrorResolver$core_release(Basic instance, NotUniqueErrorResolverImpl resolverImpl) {
    return Preconditions.checkNotNullFromProvides(instance.notUniqueErrorResolver$core_release(resolverImpl));
  }
}
