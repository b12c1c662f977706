/*
 * Dagger component, scoped with PerModule, that combines the bindings exposed by CoreAppComponent
 * with FiscalizationModule to fill the injected fields of FiscalizationFragment.
 */
package ru.melnenia.features.fiscalization

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [FiscalizationModule::class]
)
interface FiscalizationComponent {

    fun inject(fragment: FiscalizationFragment)

    @Component.Factory
    interface Factory {

        // Both dependencies must be passed here; Dagger generates the implementation.
        fun create(
            appComponent: CoreAppComponent,
            module: FiscalizationModule
        ): FiscalizationComponent
    }
}
