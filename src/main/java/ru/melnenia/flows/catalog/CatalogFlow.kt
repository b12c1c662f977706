/*
 * Public entry point of the catalog flow: createFragment passes the sale guid into the flow
 * fragment. The host's Coordinator then receives either a back request or the chosen good's guid.
 */
package ru.melnenia.flows.catalog

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CatalogFlow {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        /**
         * Завершение выбора товара. [goodGuid] - идентификатор выбранной позиции
         */
        fun completeSuccessfully(goodGuid: String)
    }


    fun createFragment(saleGuid: String): Fragment {
        return CatalogFlowFragment.createFragment(saleGuid)
    }
}
