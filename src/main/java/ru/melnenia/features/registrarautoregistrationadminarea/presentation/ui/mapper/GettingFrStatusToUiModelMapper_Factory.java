/*
 * Creates GettingFrStatusToUiModelMapper for Dagger from one StringResolver dependency. The
 * factory stores the provider, and each get() resolves it and delegates to newInstance.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class GettingFrStatusToUiModelMapper_Factory implements Factory<GettingFrStatusToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public GettingFrStatusToUiModelMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public GettingFrStatusToUiModelMapper get() {
    // The provider is consulted per call, and each call allocates a new mapper. This factory keeps
    // no instance between calls.
    return newInstance(stringResolverProvider.get());
  }

  public static GettingFrStatusToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new GettingFrStatusToUiModelMapper_Factory(stringResolverProvider);
  }

  public static GettingFrStatusToUiModelMapper newInstance(StringResolver stringResolver) {
    return new GettingFrStatusToUiModelMapper(stringResolver);
  }
}
