/*
 * Dagger factory producing UnsupportedFfdVersionToUiModelMapper objects from a single
 * StringResolver dependency. The provider is stored at construction and queried on each get(). The
 * resulting resolver goes to newInstance, which returns a new mapper every time, and create() is a
 * static shortcut for the constructor.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class UnsupportedFfdVersionToUiModelMapper_Factory implements Factory<UnsupportedFfdVersionToUiModelMapper> {
  /**
   * Kept as a Provider so each get() can pull a resolver at call time instead of capturing one
   * instance for the factory's life.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public UnsupportedFfdVersionToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public UnsupportedFfdVersionToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static UnsupportedFfdVersionToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new UnsupportedFfdVersionToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * This is the direct constructor path used by get(); it needs a non-provider resolver.
   */
  public static UnsupportedFfdVersionToUiModelMapper newInstance(StringResolver stringResolver) {
    return new UnsupportedFfdVersionToUiModelMapper(stringResolver);
  }
}
