/*
 * Dagger component for the preprocessing screen. It takes shared bindings from CoreAppComponent
 * and this screen's module, and fills the fragment's @Inject fields.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class,
    ],
    modules = [
        QuickPaymentsPreprocessingModule::class
    ]
)
interface QuickPaymentsPreprocessingComponent {

    fun inject(fragment: QuickPaymentsPreprocessingFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required. The module instance is what carries the screen's Params
        // into the graph.
        fun create(
            appComponent: CoreAppComponent,
            module: QuickPaymentsPreprocessingModule,
        ): QuickPaymentsPreprocessingComponent
    }
}
