/*
 * Supplies UnsupportedFfdVersionToUiModelMapper instances through dagger's Factory interface, with
 * a StringResolver provider as the only dependency.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnsupportedFfdVersionToUiModelMapper_Factory implements Factory<UnsupportedFfdVersionToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public UnsupportedFfdVersionToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public UnsupportedFfdVersionToUiModelMapper get() {
    // Each call resolves the provider again and constructs a new mapper. Whether the resolver is
    // shared depends on the provider.
    return newInstance(stringResolverProvider.get());
  }

  public static UnsupportedFfdVersionToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new UnsupportedFfdVersionToUiModelMapper_Factory(stringResolverProvider);
  }

  // Static entry point that builds the mapper from a resolver already in hand, without going
  // through a Provider.
  public static UnsupportedFfdVersionToUiModelMapper newInstance(StringResolver stringResolver) {
    return new UnsupportedFfdVersionToUiModelMapper(stringResolver);
  }
}
