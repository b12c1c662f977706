/*
 * Dagger graph for the subcategories screen, built from the app-level component and a module
 * instance, then used to fill the fragment's injected fields.
 */
package ru.melnenia.features.catalogsubcategories

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class], modules = [CatalogSubcategoriesModule::class])
@PerModule
internal interface CatalogSubcategoriesComponent {

    @Component.Factory
    interface Factory {
        /**
         * Dagger generates this factory's implementation; both instances must be passed in.
         */
        fun create(appComponent: CoreAppComponent, module: CatalogSubcategoriesModule): CatalogSubcategoriesComponent
    }

    fun inject(fragment: CatalogSubcategoriesFragment)
}
