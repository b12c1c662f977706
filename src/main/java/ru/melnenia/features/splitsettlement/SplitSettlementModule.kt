/*
 * Dagger module exposing the session and sale identifiers given at construction, each under its
 * own name, so both strings can be injected apart.
 */
package ru.melnenia.features.splitsettlement

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SplitSettlementModule(
	private val sessionGuid: String,
	private val saleGuid: String
) {

	@Provides
	@Named(SESSION_GUID)
	fun provideSessionGuid() = sessionGuid

	@Provides
	@Named(SALE_GUID)
	fun provideSaleGuid() = saleGuid

	companion object {
		const val SESSION_GUID = "session_guid"
		const val SALE_GUID = "sale_guid"
	}
}
