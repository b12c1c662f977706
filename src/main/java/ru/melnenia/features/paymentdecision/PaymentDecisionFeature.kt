/*
 * Entry point for the payment decision screen: createFragment returns either the new or the legacy
 * fragment for a sale, and the host supplies a Coordinator for going to full payment or back.
 */
package ru.melnenia.features.paymentdecision

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PaymentDecisionFeature {

	@PublicApi
	interface Coordinator : ICoordinator {

		fun goToFullPayment(sessionGuid: String)

		fun goBack()
	}

	fun createFragment(saleGuid:String, expectedSettlementMode: SettlementMode?, useNewDesign : Boolean = false): Fragment {
		// Without the flag, callers get the legacy fragment.
		return if (useNewDesign) {
			PaymentDecisionFragmentNew.newInstance(saleGuid, expectedSettlementMode)
		} else {
			PaymentDecisionFragmentLegacy.newInstance(saleGuid, expectedSettlementMode)
		}
	}
}
