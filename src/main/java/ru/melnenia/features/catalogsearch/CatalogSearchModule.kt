/*
 * Hands the sale guid given at construction to the graph, injectable as a String under the named
 * key.
 */
package ru.melnenia.features.catalogsearch

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CatalogSearchModule(
	private val _saleGuid: String,
) {
	@Provides
	@Named(SALE_GUID_KEY)
	fun provideSaleGuid(): String {
		return _saleGuid
	}

	companion object {
		const val SALE_GUID_KEY = "sale_guid"
	}
}
