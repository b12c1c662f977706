/*
 * Creates IncompatibleFiscalRegistrarToUiModelMapper for injection from a StringResolver provider.
 * Construction only records the provider. get pulls one resolver and passes it to newInstance,
 * which calls the mapper's constructor, so each get yields its own mapper.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link IncompatibleFiscalRegistrarToUiModelMapper}.
 */
public final class IncompatibleFiscalRegistrarToUiModelMapper_Factory implements Factory<IncompatibleFiscalRegistrarToUiModelMapper> {
  /**
   * Set once by the constructor and never replaced.
   */
  private final Provider<StringResolver> stringResolverProvider;

  public IncompatibleFiscalRegistrarToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public IncompatibleFiscalRegistrarToUiModelMapper get() {
    // A resolver is requested from the provider on each call.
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
