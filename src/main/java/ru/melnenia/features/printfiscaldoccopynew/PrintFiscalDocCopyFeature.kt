/*
 * Exposes the feature's entry fragment, built from a sale GUID and a session GUID, and the
 * coordinator contract the host implements.
 */
package ru.melnenia.features.printfiscaldoccopynew

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PrintFiscalDocCopyFeature {

    /**
     * Delegates to PrintFiscalDocCopyFragment.create with both GUIDs unchanged.
     */
    fun createFragment(saleGuid: String, sessionGuid: String): Fragment = PrintFiscalDocCopyFragment.create(saleGuid, sessionGuid)

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()

        fun completeSuccessfully()
    }
}
