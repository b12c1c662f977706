/*
 * Public entry point of the sale customer feature: it creates the fragment for a sale guid and
 * declares the callbacks a host coordinator must implement.
 */
package ru.melnenia.features.salecustomer

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleCustomerFeature {
	fun createFragment(saleGuid: String): Fragment = SaleCustomerFragment.create(saleGuid)

	@PublicApi
	interface Coordinator : ICoordinator {
		fun completedSuccessfully()
		fun goBack()
	}
}
