/*
 * Creates CannotFindFrToUiModelMapper objects for Dagger by passing it a StringResolver taken from
 * the held provider. The static create method wraps a provider in a factory, and newInstance
 * builds the mapper straight from a resolver.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class CannotFindFrToUiModelMapper_Factory implements Factory<CannotFindFrToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public CannotFindFrToUiModelMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CannotFindFrToUiModelMapper get() {
    // The provider is read on each call, and each call builds a new mapper, so repeated get()
    // calls never share a mapper instance.
    return newInstance(stringResolverProvider.get());
  }

  public static CannotFindFrToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new CannotFindFrToUiModelMapper_Factory(stringResolverProvider);
  }

  public static CannotFindFrToUiModelMapper newInstance(StringResolver stringResolver) {
    return new CannotFindFrToUiModelMapper(stringResolver);
  }
}
