/*
 * Dagger component that builds this feature's graph from CoreAppComponent's bindings plus the two
 * flags held by FiscalShiftOpeningModule; Factory creates it, and it then injects
 * FiscalShiftOpeningFragment.
 */
package ru.melnenia.features.fiscalshiftopening

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [FiscalShiftOpeningModule::class]
)
interface FiscalShiftOpeningComponent {

    @Component.Factory // component factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: FiscalShiftOpeningModule
        ): FiscalShiftOpeningComponent
    }

    fun inject(fragment: FiscalShiftOpeningFragment)

}
