/*
 * Public entry point of the position-edit flow. Unlike the catalog-position flow, it requires a
 * non-null position GUID along with the sale GUID. The Coordinator declares the exits: back and
 * successful completion.
 */
package ru.melnenia.flows.salemarkedpositionedit

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionEditFlow {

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
        var dealPositionGuid: String
    ) : GSONConvertible<Params> {

        /**
         * Serializes the params through the shared toJson extension.
         */
        override fun toJSON(): String {
            return toJson(this)
        }

    }

    /**
     * Delegates fragment creation to SalePositionEditFlowFragment.
     */
    fun createFragment(params: Params): Fragment = SalePositionEditFlowFragment.createFragment(params)

}
