/*
 * Public entry to sale search: builds its fragment and declares the coordinator a host supplies,
 * with back navigation and four sale-GUID destinations.
 */
package ru.melnenia.features.salesearchnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalesSearchFeature {

	fun createFragment(): Fragment = SalesSearchFragmentNew()

	@PublicApi
	interface Coordinator : ICoordinator {
		fun goBack()
		fun goToAcceptedSale(saleGuid: String)
		fun goToAcceptedSaleInProcess(saleGuid: String)
		fun goToOpenSale(saleGuid: String)
		fun goToOpenSaleInProcess(saleGuid: String)
	}

}
