/*
 * Public entry point to sign-in. It creates the sign-in screen fragment and declares the
 * coordinator callbacks for success with the app version state, for PIN-code restore and for going
 * back.
 */
package ru.melnenia.features.signin

import androidx.fragment.app.Fragment

import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SignInFeature {
    fun createFragment(): Fragment {
        return SignInFragmentNew.newInstance()
    }

    @PublicApi
    interface Coordinator: ICoordinator {
        fun completeSuccessfully(appVersionState: GetCurrentAppVersionStateInteractor.AppVersionState)
        fun goToPincodeRestore()
        fun goBack()
    }
}
