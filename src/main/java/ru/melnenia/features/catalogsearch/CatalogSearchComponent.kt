/*
 * Builds the dagger graph for the catalog search screen on top of the app-wide component; the
 * factory receives the module carrying the sale guid, and the graph injects the fragment.
 */
package ru.melnenia.features.catalogsearch

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
	dependencies = [CoreAppComponent::class],
	modules = [CatalogSearchModule::class]
)
interface CatalogSearchComponent {
	@Component.Factory
	interface Factory {
		fun create(
			appComponent: CoreAppComponent,
			module: CatalogSearchModule,
		): CatalogSearchComponent
	}

	fun inject(fragment: CatalogSearchFragment)
}
