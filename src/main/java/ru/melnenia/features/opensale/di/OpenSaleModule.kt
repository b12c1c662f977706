/*
 * Binds the nullable sale guid given at construction into the graph under the name SALE_GUID_KEY.
 */
package ru.melnenia.features.opensale.di

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module(includes = [OpenSaleUtilsModule::class])
class OpenSaleModule(private val _saleGuid: String?) {

	companion object {
		const val SALE_GUID_KEY = "sale_guid"
	}

	@Provides
	@Named(SALE_GUID_KEY)
	fun provideSaleGuid(): String? {
		return _saleGuid
	}
}
