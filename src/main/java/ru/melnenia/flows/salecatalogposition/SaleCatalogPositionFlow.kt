/*
 * Public entry point of the catalog-position flow. Callers pass a sale GUID and an optional
 * position GUID as Params and get the fragment from createFragment. The Coordinator declares the
 * flow's two exits, going back and completing successfully.
 */
package ru.melnenia.flows.salecatalogposition

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleCatalogPositionFlow {

    /**
     * Взаимодействие с внешним миром
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()
    }

    /**
     * Параметры для экрана
     */
    @PublicApi
    data class Params(
        var saleGuid: String,
        var dealPositionGuid: String?
    ) : GSONConvertible<Params> {

        /**
         * Serializes the params through the shared toJson extension.
         */
        override fun toJSON(): String {
            return toJson(this)
        }

    }

    /**
     * Delegates to SaleCatalogPositionFragment, and dealPositionGuid may be null here.
     */
    fun createFragment(params: Params): Fragment = SaleCatalogPositionFragment.createFragment(params)

}
