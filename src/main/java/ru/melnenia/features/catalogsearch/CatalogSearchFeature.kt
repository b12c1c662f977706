/*
 * Exposes the catalog search screen to other modules: a fragment built for a sale guid, plus the
 * navigation callbacks its host coordinator implements.
 */
package ru.melnenia.features.catalogsearch

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CatalogSearchFeature {
	@PublicApi
	interface Coordinator : ICoordinator {
		fun selectSubCategory(categoryGuid: String)
		fun completeSuccessfully(goodGuid: String)
		fun goBack()
	}

	fun createFragment(saleGuid: String): Fragment {
		return CatalogSearchFragment.createFragment(saleGuid = saleGuid)
	}
}
