/*
 * Exposes the shipping decision screen to other modules: callers build it with createFragment and
 * host a Coordinator that receives complete with the session guid.
 */
package ru.melnenia.features.shippingdecision

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ShippingDecisionFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete(sessionGuid: String)
    }

    fun createFragment(saleGuid: String, sessionGuid: String): Fragment =
        ShippingDecisionFragment.newInstance(saleGuid, sessionGuid)

}
