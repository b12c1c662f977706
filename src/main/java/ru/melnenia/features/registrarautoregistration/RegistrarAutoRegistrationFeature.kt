/*
 * Public entry point of the auto-registration feature. createFragment builds the fragment with the
 * skip flag, and the host implements Coordinator to learn whether the flow ended successfully or
 * by skip.
 */
package ru.melnenia.features.registrarautoregistration

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.registrarautoregistration.presentation.RegistrarAutoRegistrationFragmentNew
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object RegistrarAutoRegistrationFeature {
    fun createFragment(skipEnabled: Boolean): Fragment =
        RegistrarAutoRegistrationFragmentNew.newInstance(skipEnabled)

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()

        fun completeBySkip()
    }
}
