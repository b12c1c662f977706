/*
 * Navigation screens of the periphery-initialization flow, grouped under a plain object namespace.
 * The initialize and manual-registration screens are singletons with no arguments. The two
 * auto-registration screens are classes because they carry a skip flag into their feature
 * fragment.
 */
package ru.melnenia.flows.initializeperiphery

import ru.melnenia.features.initializeperiphery.InitializePeripheryFeature
import ru.melnenia.features.registerfiscalregistrar.RegisterFiscalRegistrarFeature
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationFeature
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    object InitializePeriphery : SupportAppScreen() {
        override fun getFragment() = InitializePeripheryFeature.createFragment()
    }

    object RegisterFiscalRegistrar : SupportAppScreen() {
        override fun getFragment() = RegisterFiscalRegistrarFeature.createFragment()
    }

    /**
     * The flow fragment always builds this with true, so skipping is offered.
     */
    class RegistrarAutoRegistration(
        private val skipEnabled: Boolean
    ) : SupportAppScreen() {
        override fun getFragment() = RegistrarAutoRegistrationFeature.createFragment(
            skipEnabled = skipEnabled
        )
    }

    /**
     * Same skip flag as the screen above, but it opens the admin-area variant of
     * auto-registration.
     */
    class RegistrarAutoRegistrationAdminarea(
        private val skipEnabled: Boolean
    ) : SupportAppScreen() {
        override fun getFragment() = RegistrarAutoRegistrationAdminareaFeature.createFragment(
            skipEnabled = skipEnabled
        )
    }
}
