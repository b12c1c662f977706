/*
 * Maps each step of the start flow to a Cicerone screen whose getFragment builds that step's
 * fragment through the feature's own factory. StartFlowFragment passes these screens to its
 * flowRouter. The router asks a screen for its fragment only when it applies a navigation command.
 * Screens that need no input are singletons. Registration and Onboarding are classes because they
 * carry an argument into the fragment they create.
 */
package ru.melnenia.flows.start

import androidx.fragment.app.Fragment
import ru.melnenia.features.activateworkplace.ActivateWorkplaceFeature
import ru.melnenia.features.bindtooutlet.BindToOutletFeature
import ru.melnenia.features.onboarding.OnboardingFeature
import ru.melnenia.features.onboarding.splash.OnboardingSplashFeature
import ru.melnenia.features.registration.RegistrationFeature
import ru.melnenia.features.restorepincode.RestorePincodeFeature
import ru.melnenia.features.sign.up.SignUpFeature
import ru.melnenia.features.signin.SignInFeature
import ru.melnenia.features.synchronization.SynchronizationFeature
import ru.melnenia.features.updateapp.UpdateAppFeature
import ru.melnenia.flows.initializeperiphery.InitializePeripheryFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    /**
     * Carries the name typed on the sign-up screen into the registration fragment.
     * StartFlowFragment builds it from SignUpFeature's complete callback.
     */
    class Registration(private val name: String) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return RegistrationFeature.newInstance(name)
        }
    }

    /**
     * The page list may be null and is handed to the onboarding fragment unchanged.
     * StartFlowFragment builds it when the onboarding splash completes, with or without pages.
     */
    class Onboarding(
        private val arguments: List<OnboardingFeature.PageArgument>?
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return OnboardingFeature.newInstance(arguments = arguments)
        }
    }

    /**
     * Every screen below is an object, so each navigation to it reuses one instance that holds no
     * state.
     */
    object SignIn : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return SignInFeature.createFragment()
        }
    }

    object RestorePincode : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return RestorePincodeFeature.createFragment()
        }
    }

    object InitializePeriphery : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return InitializePeripheryFlow.createFragment()
        }
    }

    object BindToOutlet : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return BindToOutletFeature.createFragment()
        }
    }

    object OnboardingSplash : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return OnboardingSplashFeature.newInstance()
        }
    }

    object Synchronization : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return SynchronizationFeature.createFragment()
        }
    }

    object ActivateWorkplace : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return ActivateWorkplaceFeature.createFragment()
        }
    }

    object SignUp : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return SignUpFeature.newInstance()
        }
    }

    object UpdateApp : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return UpdateAppFeature.createFragment()
        }
    }
}
