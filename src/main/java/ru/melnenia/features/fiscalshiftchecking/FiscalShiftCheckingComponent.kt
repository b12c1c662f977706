/*
 * Dagger component that injects both shift-checking fragments, taking shared objects from
 * CoreAppComponent, the only input its factory needs; PerModule bindings are kept once per
 * component instance.
 */
package ru.melnenia.features.fiscalshiftchecking

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface FiscalShiftCheckingComponent {

    fun inject(fiscalShiftCheckingFragment: FiscalShiftCheckingFragment)

    fun inject(fiscalShiftCheckingFragmentNew: FiscalShiftCheckingFragmentNew)

    @Component.Factory
    interface Factory {
        fun create(coreAppComponent: CoreAppComponent): FiscalShiftCheckingComponent
    }
}
