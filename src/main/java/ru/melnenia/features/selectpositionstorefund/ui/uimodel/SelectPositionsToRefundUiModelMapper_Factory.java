/*
 * Builds SelectPositionsToRefundUiModelMapper objects for Dagger. The factory holds a provider of
 * RefundDataExtractor; each get() takes one extractor from that provider and passes it to
 * newInstance, which calls the mapper's constructor.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.features.selectpositionstorefund.domain.refunddata.RefundDataExtractor;

public final class SelectPositionsToRefundUiModelMapper_Factory implements Factory<SelectPositionsToRefundUiModelMapper> {
  private final Provider<RefundDataExtractor> refundDataExtractorProvider;

  public SelectPositionsToRefundUiModelMapper_Factory(
      Provider<RefundDataExtractor> refundDataExtractorProvider) {
    this.refundDataExtractorProvider = refundDataExtractorProvider;
  }

  @Override
  public SelectPositionsToRefundUiModelMapper get() {
    // The provider is queried on every call, so the mapper is new each time. Whether the extractor
    // is shared between mappers depends on how that provider is scoped.
    return newInstance(refundDataExtractorProvider.get());
  }

  public static SelectPositionsToRefundUiModelMapper_Factory create(
      Provider<RefundDataExtractor> refundDataExtractorProvider) {
    return new SelectPositionsToRefundUiModelMapper_Factory(refundDataExtractorProvider);
  }

  public static SelectPositionsToRefundUiModelMapper newInstance(
      RefundDataExtractor refundDataExtractor) {
    return new SelectPositionsToRefundUiModelMapper(refundDataExtractor);
  }
}
