/*
 * Public entry point of the feature. createFragment hands skipEnabled to the new fragment, and a
 * host implements Coordinator to learn whether registration finished successfully or was skipped.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.RegistrarAutoRegistrationAdminareaFragmentNew
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object RegistrarAutoRegistrationAdminareaFeature {

    fun createFragment(skipEnabled: Boolean): Fragment {
        return RegistrarAutoRegistrationAdminareaFragmentNew.newInstance(
            skipEnabled
        )
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()
        fun completeBySkip()
    }
}
