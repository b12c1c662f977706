/*
 * Dagger component that injects CatalogSelectGoodFragment with bindings from
 * CatalogSelectGoodModule and CoreAppComponent, under the PerModule scope.
 */
package ru.melnenia.features.catalogselectgood

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class], modules = [CatalogSelectGoodModule::class])
@PerModule
interface CatalogSelectGoodComponent {

    fun inject(fragment: CatalogSelectGoodFragment)

    /**
     * The module is passed in because it needs a barcode at construction and Dagger cannot create
     * it on its own.
     */
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: CatalogSelectGoodModule
        ): CatalogSelectGoodComponent
    }

}
