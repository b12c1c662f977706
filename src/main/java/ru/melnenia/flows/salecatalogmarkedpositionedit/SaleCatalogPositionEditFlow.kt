/*
 * Declares the public entry to the sale position edit flow. Its params travel as JSON in the
 * fragment arguments, and the host supplies a coordinator that the flow calls to go back or to
 * finish.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleCatalogPositionEditFlow {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()
        fun completeSuccessfully()
    }

    @PublicApi
    data class Params(
        var saleGuid: String,
        var dealPositionGuid: String
    ) : GSONConvertible<Params> {

        override fun toJSON() = toJson(this)
    }

    fun createFragment(params: Params): Fragment = SaleCatalogPositionEditFragment.createFragment(params)
}
