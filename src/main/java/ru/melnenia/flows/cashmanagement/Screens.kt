/*
 * Cicerone screens for the cash management flow. Each one is a stateless object whose getFragment
 * asks its feature for a new fragment, so opening a screen twice builds two fragments.
 */
package ru.melnenia.flows.cashmanagement

import androidx.fragment.app.Fragment

import ru.melnenia.features.cashin.CashInFeature
import ru.melnenia.features.cashmanagement.CashManagementFeature
import ru.melnenia.features.cashout.CashOutFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal object Screens {

    object CashManagement : SupportAppScreen() {

        override fun getFragment(): Fragment = CashManagementFeature.createFragment()
    }

    object CashIn : SupportAppScreen() {

        override fun getFragment(): Fragment = CashInFeature.createFragment()
    }

    object CashOut : SupportAppScreen() {

        override fun getFragment(): Fragment = CashOutFeature.createFragment()
    }
}
