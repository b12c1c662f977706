/*
 * Cicerone screen that opens the accepted-sale fragment for the given sale GUID.
 */
package ru.melnenia.features.acceptedsale

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

data class AcceptedSaleScreen(private val saleGuid: String) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        return AcceptedSaleFeature.createFragment(saleGuid)
    }
}
