/*
 * Dagger component that injects PrintSlipCopiesCopyFragment. It takes shared bindings from
 * CoreAppComponent and the sale and session GUIDs from the PrintSlipCopiesModule instance passed
 * to the factory.
 */
package ru.melnenia.feature.printslipcopiesnew.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesCopyFragment

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [PrintSlipCopiesModule::class])
interface PrintSlipCopiesComponent {

    fun inject(fragment: PrintSlipCopiesCopyFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required, and the module instance fixes which GUIDs this component
        // hands out.
        fun create(appComponent: CoreAppComponent, module: PrintSlipCopiesModule): PrintSlipCopiesComponent
    }
}
