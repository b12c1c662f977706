/*
 * Fills the fragment's two injectable fields, a scanner device handler and a view-model factory,
 * after the fragment already exists. Each value is read from its provider only when injectMembers
 * runs, not when the injector is built. The static setters let other code assign either field
 * without going through a provider.
 */
package ru.melnenia.features.scanmarkstorefund.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.core.tools.ScannerDeviceHandler;
import ru.melnenia.features.scanmarkstorefund.viewmodel.ScanMarksToRefundViewModelFactory;

public final class ScanMarksToRefundFragment_MembersInjector implements MembersInjector<ScanMarksToRefundFragment> {
    private final Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider;

    private final Provider<ScanMarksToRefundViewModelFactory> viewModelFactoryProvider;

    public ScanMarksToRefundFragment_MembersInjector(Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider, Provider<ScanMarksToRefundViewModelFactory> viewModelFactoryProvider) {
        this.scannerDeviceHandlerProvider = scannerDeviceHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ScanMarksToRefundFragment> create(Provider<ScannerDeviceHandler> scannerDeviceHandlerProvider, Provider<ScanMarksToRefundViewModelFactory> viewModelFactoryProvider) {
        return new ScanMarksToRefundFragment_MembersInjector(scannerDeviceHandlerProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ScanMarksToRefundFragment instance) {
        // The handler is assigned before the factory. Each call asks both providers again rather
        // than reusing values from an earlier injection.
        injectScannerDeviceHandler(instance, scannerDeviceHandlerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes straight to the fragment's field, so that field must stay visible to this package.
     */
    public static void injectScannerDeviceHandler(ScanMarksToRefundFragment instance, ScannerDeviceHandler scannerDeviceHandler) {
        instance.scannerDeviceHandler = scannerDeviceHandler;
    }

    public static void injectViewModelFactory(ScanMarksToRefundFragment instance, ScanMarksToRefundViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
