/*
 * Dagger component for the fiscal document copy screen. It takes CoreAppComponent as a dependency
 * and gets the sale and session GUIDs from PrintFiscalDocCopyModule.
 */
package ru.melnenia.features.printfiscaldoccopynew.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFragment

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ],
    modules = [
        PrintFiscalDocCopyModule::class
    ]
)
interface PrintFiscalDocCopyComponent {

    fun inject(fragment: PrintFiscalDocCopyFragment)

    @Component.Factory
    interface Factory {

        // The caller must pass the module instance, because Dagger cannot build a module whose
        // constructor needs runtime arguments.
        fun create(appComponent: CoreAppComponent,
                   module: PrintFiscalDocCopyModule): PrintFiscalDocCopyComponent
    }
}
