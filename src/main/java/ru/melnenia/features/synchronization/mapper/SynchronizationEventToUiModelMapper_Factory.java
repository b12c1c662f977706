/*
 * Builds SynchronizationEventToUiModelMapper instances for Dagger. Each get() takes a
 * StringResolver from the injected provider and passes it to newInstance, so every call constructs
 * a new mapper. create only wraps a provider, and newInstance builds a mapper directly from a
 * resolver that the caller already has.
 */
package ru.melnenia.features.synchronization.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationEventToUiModelMapper_Factory implements Factory<SynchronizationEventToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public SynchronizationEventToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public SynchronizationEventToUiModelMapper get() {
    return newInstance(stringResolverProvider.get());
  }

  public static SynchronizationEventToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new SynchronizationEventToUiModelMapper_Factory(stringResolverProvider);
  }

  public static SynchronizationEventToUiModelMapper newInstance(StringResolver stringResolver) {
    return new SynchronizationEventToUiModelMapper(stringResolver);
  }
}
