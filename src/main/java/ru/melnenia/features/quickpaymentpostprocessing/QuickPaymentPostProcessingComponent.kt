/*
 * Builds the Dagger graph for the post-processing screen. Its factory takes the app-wide component
 * and a module that carries this screen's params, and the resulting component injects the
 * fragment.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class],
    modules = [QuickPaymentPostProcessingModule::class]
)
@PerModule
internal interface QuickPaymentPostProcessingComponent {
    fun inject(fragment: QuickPaymentPostProcessingFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: QuickPaymentPostProcessingModule,
        ): QuickPaymentPostProcessingComponent
    }
}
