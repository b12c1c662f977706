/*
 * Dagger component that builds one graph per fragment from the core app component and a module
 * holding that screen's arguments, then fills the fragment's @Inject fields.
 */
package ru.melnenia.features.fiscalpreprocessing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [FiscalPreProcessingModule::class]
)
interface FiscalPreProcessingComponent {

    /**
     * Sets the fragment's injected view model factory and must run before the view model is first
     * read.
     */
    fun inject(fragment: FiscalPreProcessingFragment)

    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            module: FiscalPreProcessingModule
        ): FiscalPreProcessingComponent
    }
}
