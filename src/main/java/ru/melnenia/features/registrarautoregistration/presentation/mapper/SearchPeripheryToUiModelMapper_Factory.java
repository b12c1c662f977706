/*
 * Supplies SearchPeripheryToUiModelMapper instances for Dagger. get() resolves a StringResolver
 * from the stored provider and hands it to newInstance, which constructs a new mapper each time.
 * create() exists so callers can build the factory from just a provider.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

public final class SearchPeripheryToUiModelMapper_Factory implements Factory<SearchPeripheryToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public SearchPeripheryToUiModelMapper_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SearchPeripheryToUiModelMapper get() {
    // Resolution happens here, not in the constructor, so the provider is not touched until a
    // mapper is actually requested.
    return newInstance(stringResolverProvider.get());
  }

  public static SearchPeripheryToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SearchPeripheryToUiModelMapper_Factory(stringResolverProvider);
  }

  /**
   * This overload is provider-free and can build a mapper from an existing resolver without going
   * through the factory.
   */
  public static SearchPeripheryToUiModelMapper newInstance(StringResolver stringResolver) {
    return new SearchPeripheryToUiModelMapper(stringResolver);
  }
}
