/*
 * Dagger component, scoped per module, that builds catalog dependencies from the core app
 * component and a CatalogModule, then injects them into CatalogFragment.
 */
package ru.melnenia.features.catalog

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    modules = [CatalogModule::class],
    dependencies = [CoreAppComponent::class]
)
internal interface CatalogComponent {


    @Component.Factory
    interface Factory {

        /**
         * Both the core component and a module instance must be passed in, and the module carries
         * the sale GUID.
         */
        fun create(appComponent: CoreAppComponent, module: CatalogModule): CatalogComponent
    }
    
    fun inject(fragment: CatalogFragment)
}
