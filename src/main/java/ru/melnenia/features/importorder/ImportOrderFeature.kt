/*
 * Public entry point that builds the import-order screen, plus the coordinator contract for
 * completing with a sale GUID or going back.
 */
package ru.melnenia.features.importorder

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ImportOrderFeature {

    fun createFragment(): Fragment {
        return ImportOrderFragment.createFragment()
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun complete(saleGuid: String)

        fun goBack()
    }
}
