/*
 * Dagger component for the correction-data screen. Its factory takes CoreAppComponent and a module
 * carrying the session and sale GUIDs, and inject fills the fragment's @Inject fields, such as its
 * view model factory.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    modules = [
        FiscalProvideCorrectionDataModule::class
    ], dependencies = [CoreAppComponent::class]
)
interface FiscalProvideCorrectionDataComponent {

    fun inject(fragment: FiscalProvideCorrectionDataFragment)

    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            module: FiscalProvideCorrectionDataModule
        ): FiscalProvideCorrectionDataComponent
    }

}
