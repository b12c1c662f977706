/*
 * Screens of the import-order flow: WaitingOrder shows the import feature, and Payment opens a
 * direct-sale session for the given sale in standard settlement mode.
 */
package ru.melnenia.flows.importorder

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.features.importorder.ImportOrderFeature
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal sealed class Screens : SupportAppScreen() {

    class Payment(private val saleGuid: String) : Screens() {
        override fun getFragment(): Fragment =
            DirectSaleSessionFlow.payWithSettlementMode(saleGuid, SettlementMode.STANDARD)
    }

    object WaitingOrder : Screens() {
        override fun getFragment(): Fragment = ImportOrderFeature.createFragment()
    }
}
