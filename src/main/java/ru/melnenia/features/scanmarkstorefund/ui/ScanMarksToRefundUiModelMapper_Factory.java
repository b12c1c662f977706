/*
 * Builds the refund-scanning UI-model mapper from a quantity formatter. The formatter is read from
 * its provider on every get call, and each call constructs a new mapper.
 */
package ru.melnenia.features.scanmarkstorefund.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.tools.QuantityFormatter;

public final class ScanMarksToRefundUiModelMapper_Factory implements Factory<ScanMarksToRefundUiModelMapper> {
    private final Provider<QuantityFormatter> quantityFormatterProvider;

    public ScanMarksToRefundUiModelMapper_Factory(Provider<QuantityFormatter> quantityFormatterProvider) {
        this.quantityFormatterProvider = quantityFormatterProvider;
    }

    @Override
    public ScanMarksToRefundUiModelMapper get() {
        return newInstance(quantityFormatterProvider.get());
    }

    public static ScanMarksToRefundUiModelMapper_Factory create(Provider<QuantityFormatter> quantityFormatterProvider) {
        return new ScanMarksToRefundUiModelMapper_Factory(quantityFormatterProvider);
    }

    /**
     * Takes an already resolved formatter and skips the provider; get delegates here.
     */
    public static ScanMarksToRefundUiModelMapper newInstance(QuantityFormatter quantityFormatter) {
        return new ScanMarksToRefundUiModelMapper(quantityFormatter);
    }
}
