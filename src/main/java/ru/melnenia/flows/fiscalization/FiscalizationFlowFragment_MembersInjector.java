/*
 * Sets the fragment's result handler field: injectMembers takes a value from the stored provider
 * and hands it to the static setter, which the component in this package also calls directly with
 * a handler it built.
 */
package ru.melnenia.flows.fiscalization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiscalizationFlowFragment_MembersInjector implements MembersInjector<FiscalizationFlowFragment> {
  private final Provider<FiscalizationFeatureResultHandler> fiscalizationFeatureResultHandlerProvider;

  public FiscalizationFlowFragment_MembersInjector(
      Provider<FiscalizationFeatureResultHandler> fiscalizationFeatureResultHandlerProvider) {
    this.fiscalizationFeatureResultHandlerProvider = fiscalizationFeatureResultHandlerProvider;
  }

  public static MembersInjector<FiscalizationFlowFragment> create(
      Provider<FiscalizationFeatureResultHandler> fiscalizationFeatureResultHandlerProvider) {
    return new FiscalizationFlowFragment_MembersInjector(fiscalizationFeatureResultHandlerProvider);
  }

  @Override
  public void injectMembers(FiscalizationFlowFragment instance) {
    // The provider is queried on every injection, so repeated calls may assign different handlers.
    injectFiscalizationFeatureResultHandler(instance, fiscalizationFeatureResultHandlerProvider.get());
  }

  public static void injectFiscalizationFeatureResultHandler(
      FiscalizationFlowFragment instance,
      FiscalizationFeatureResultHandler fiscalizationFeatureResultHandler) {
    // A direct write, so the field must be visible within the package.
    instance.fiscalizationFeatureResultHandler = fiscalizationFeatureResultHandler;
  }
}
