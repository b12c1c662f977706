/*
 * Dagger graph for the post-processing screen: the factory joins the app-wide CoreAppComponent
 * with a module holding this screen's Params, and inject fills the fragment's fields.
 */
package ru.melnenia.features.salepostprocessing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [SalePostProcessingModule::class])
interface SalePostProcessingComponent {
    fun inject(fragment: SalePostProcessingFragment)
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: SalePostProcessingModule): SalePostProcessingComponent
    }
}
