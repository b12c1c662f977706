/*
 * Supplies the refund-scanning view-model factory by resolving four dependencies, a scan-type
 * detector, a result mapper, the UI-model mapper and an event logger, and passing them to its
 * constructor. Only providers are stored, so nothing is resolved until get runs, and each get
 * builds a new factory object. create and newInstance split the two steps: create wraps the
 * providers, and newInstance takes values that are already resolved.
 */
package ru.melnenia.features.scanmarkstorefund.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.telemetry.LogEventInteractor;
import ru.melnenia.features.scanmarkstorefund.domain.ScanMarksToRefundResultMapper;
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundUiModelMapper;
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector;

public final class ScanMarksToRefundViewModelFactory_Factory implements Factory<ScanMarksToRefundViewModelFactory> {
    private final Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider;

    private final Provider<ScanMarksToRefundResultMapper> scanMarksToRefundResultMapperProvider;

    private final Provider<ScanMarksToRefundUiModelMapper> scanMarksToRefundUiModelMapperProvider;

    private final Provider<LogEventInteractor> logEventInteractorProvider;

    public ScanMarksToRefundViewModelFactory_Factory(Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider, Provider<ScanMarksToRefundResultMapper> scanMarksToRefundResultMapperProvider, Provider<ScanMarksToRefundUiModelMapper> scanMarksToRefundUiModelMapperProvider, Provider<LogEventInteractor> logEventInteractorProvider) {
        this.preferredScanTypeDetectorProvider = preferredScanTypeDetectorProvider;
        this.scanMarksToRefundResultMapperProvider = scanMarksToRefundResultMapperProvider;
        this.scanMarksToRefundUiModelMapperProvider = scanMarksToRefundUiModelMapperProvider;
        this.logEventInteractorProvider = logEventInteractorProvider;
    }

    @Override
    public ScanMarksToRefundViewModelFactory get() {
        // Resolves the providers in constructor-argument order. If any provider throws, no factory
        // is built and the exception propagates to the caller.
        return newInstance(preferredScanTypeDetectorProvider.get(), scanMarksToRefundResultMapperProvider.get(), scanMarksToRefundUiModelMapperProvider.get(), logEventInteractorProvider.get());
    }

    public static ScanMarksToRefundViewModelFactory_Factory create(Provider<PreferredScanTypeDetector> preferredScanTypeDetectorProvider, Provider<ScanMarksToRefundResultMapper> scanMarksToRefundResultMapperProvider, Provider<ScanMarksToRefundUiModelMapper> scanMarksToRefundUiModelMapperProvider, Provider<LogEventInteractor> logEventInteractorProvider) {
        return new ScanMarksToRefundViewModelFactory_Factory(preferredScanTypeDetectorProvider, scanMarksToRefundResultMapperProvider, scanMarksToRefundUiModelMapperProvider, logEventInteractorProvider);
    }

    /**
     * The argument order must match the view-model factory constructor. All four parameter types
     * differ, so a wrong order fails to compile instead of quietly swapping values.
     */
    public static ScanMarksToRefundViewModelFactory newInstance(PreferredScanTypeDetector preferredScanTypeDetector, ScanMarksToRefundResultMapper scanMarksToRefundResultMapper, ScanMarksToRefundUiModelMapper scanMarksToRefundUiModelMapper, LogEventInteractor logEventInteractor) {
        return new ScanMarksToRefundViewModelFactory(preferredScanTypeDetector, scanMarksToRefundResultMapper, scanMarksToRefundUiModelMapper, logEventInteractor);
    }
}
