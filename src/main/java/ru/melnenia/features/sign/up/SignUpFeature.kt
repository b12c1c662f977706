/*
 * Public entry point of the sign-up feature: it creates the sign-up fragment and declares the
 * navigation calls the host must implement for it.
 */
package ru.melnenia.features.sign.up

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.sign.up.presentation.SignUpFragment
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SignUpFeature {

    fun newInstance(): Fragment = SignUpFragment.newInstance()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun activateWorkplace()
        fun complete(userNameAndSurname: String)
        fun goBack()
    }
}
