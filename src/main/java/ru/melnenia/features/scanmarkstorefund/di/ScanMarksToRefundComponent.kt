/*
 * Dagger component for the scan-to-refund screen, scoped @PerModule, which takes its dependencies
 * from CoreAppComponent and adds the bindings of ScanMarksToRefundModule.
 */
package ru.melnenia.features.scanmarkstorefund.di

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFragment

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [ScanMarksToRefundModule::class]
)
interface ScanMarksToRefundComponent {

    fun inject(fragment: ScanMarksToRefundFragment)

    @Component.Factory
    interface Factory {

        // Both arguments are required: the caller passes the app graph and a module that already
        // holds the screen's Params.
        fun create(
            appComponent: CoreAppComponent,
            module: ScanMarksToRefundModule
        ): ScanMarksToRefundComponent
    }
}
