/*
 * A Dagger component that injects FiscalShiftClosingFragment. Its factory takes the app-wide
 * CoreAppComponent and a FiscalShiftClosingModule instance, so each created component carries that
 * module's two mode flags.
 */
package ru.melnenia.features.fiscalshiftclosing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    modules = [FiscalShiftClosingModule::class],
    dependencies = [CoreAppComponent::class]
)
interface FiscalShiftClosingComponent {

    fun inject(fragment: FiscalShiftClosingFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required. The module's constructor values are the only source of the
        // named Boolean bindings that the view model factory needs.
        fun create(
            appComponent: CoreAppComponent,
            module: FiscalShiftClosingModule
        ): FiscalShiftClosingComponent
    }

}
