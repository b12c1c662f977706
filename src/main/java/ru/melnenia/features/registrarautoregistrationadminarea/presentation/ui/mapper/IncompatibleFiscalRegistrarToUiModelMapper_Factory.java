/*
 * Supplies IncompatibleFiscalRegistrarToUiModelMapper instances. The required StringResolver
 * arrives through a provider and is resolved only when get() runs. create builds a factory around
 * that provider, while newInstance constructs the mapper straight from a resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class IncompatibleFiscalRegistrarToUiModelMapper_Factory implements Factory<IncompatibleFiscalRegistrarToUiModelMapper> {
  /**
   * The single constructor input for the mapper. Keeping it as a provider defers the resolver
   * lookup until each get() call.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public IncompatibleFiscalRegistrarToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public IncompatibleFiscalRegistrarToUiModelMapper get() {
    // Returns a new mapper on every call, built with whatever resolver the provider yields at that
    // moment.
    return newInstance(stringResolverProvider.get());
  }

  public static IncompatibleFiscalRegistrarToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new IncompatibleFiscalRegistrarToUiModelMapper_Factory(stringResolverProvider);
  }

  public static IncompatibleFiscalRegistrarToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new IncompatibleFiscalRegistrarToUiModelMapper(stringResolver);
  }
}
