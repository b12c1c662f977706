/*
 * Supplies SearchPeripheryToUiModelMapper instances through dagger's Factory interface. It keeps
 * one StringResolver provider and hands the resolver it yields to the mapper constructor.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPeripheryToUiModelMapper_Factory implements Factory<SearchPeripheryToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public SearchPeripheryToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SearchPeripheryToUiModelMapper get() {
    // Asks the provider for a resolver on every call and builds a new mapper each time, so this
    // factory never caches a mapper instance.
    return newInstance(stringResolverProvider.get());
  }

  public static SearchPeripheryToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SearchPeripheryToUiModelMapper_Factory(stringResolverProvider);
  }

  public static SearchPeripheryToUiModelMapper newInstance(StringResolver stringResolver) {
    return new SearchPeripheryToUiModelMapper(stringResolver);
  }
}
