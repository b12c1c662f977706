/*
 * Builds ErrorWhileSendingProductionDataToUiModelMapper instances from a StringResolver provider.
 * create and the constructor only store the provider. The work happens in get, which fetches a
 * resolver and calls newInstance, so each call yields a new object.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.StringResolver;

/**
 * A {@link Factory} for {@link ErrorWhileSendingProductionDataToUiModelMapper}.
 */
public final class ErrorWhileSendingProductionDataToUiModelMapper_Factory implements Factory<ErrorWhileSendingProductionDataToUiModelMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  public ErrorWhileSendingProductionDataToUiModelMapper_Factory(
      Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ErrorWhileSendingProductionDataToUiModelMapper get() {
    // The resolver is looked up here rather than in the constructor. The provider therefore only
    // has to be able to supply one by the time get is called.
    return newInstance(stringResolverProvider.get());
  }

  public static ErrorWhileSendingProductionDataToUiModelMapper_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new ErrorWhileSendingProductionDataToUiModelMapper_Factory(stringResolverProvider);
  }

  public static ErrorWhileSendingProductionDataToUiModelMapper newInstance(
      StringResolver stringResolver) {
    return new ErrorWhileSendingProductionDataToUiModelMapper(stringResolver);
  }
}
