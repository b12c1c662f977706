/*
 * Lists the Cicerone screens the main flow can navigate to, each mapping a destination to the
 * fragment factory of a feature or nested flow. The router holds a screen, and the navigator calls
 * getFragment only when it shows that screen, so no destination's fragment is built before then.
 * Destinations without arguments are singleton objects. Those with arguments are classes that keep
 * them in private fields until getFragment passes them on unchanged.
 */
package ru.melnenia.flows.main

import androidx.fragment.app.Fragment
import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.cashregisteroperations.CashRegisterOperationsFeature
import ru.melnenia.features.extendedmode.ExtendedModeFeature
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature
import ru.melnenia.features.fiscalshiftxreport.FiscalShiftXReportFeature
import ru.melnenia.features.home.HomeFeature
import ru.melnenia.features.market.MarketFeature
import ru.melnenia.features.settings.SettingsFeature
import ru.melnenia.features.support.SupportFeature
import ru.melnenia.features.webview.WebViewFeature
import ru.melnenia.flows.cashmanagement.CashManagementFlow
import ru.melnenia.flows.comboshiftclosing.ComboShiftClosingFlow
import ru.melnenia.flows.devices.DevicesFlow
import ru.melnenia.flows.importorder.ImportOrderFlow
import ru.melnenia.flows.opensale.OpenSaleFlow
import ru.melnenia.flows.salepaymentlite.OpenSaleLiteFlow
import ru.melnenia.flows.sales.SalesFlow
import ru.melnenia.flows.signout.SignoutFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    object Home : SupportAppScreen() {
        override fun getFragment(): Fragment = HomeFeature.createFragment()
    }

    object Market : SupportAppScreen() {
        override fun getFragment(): Fragment = MarketFeature.createFragment()
    }

    object Sales : SupportAppScreen() {
        override fun getFragment(): Fragment = SalesFlow.createFragment()
    }

    object CashManagement : SupportAppScreen() {
        override fun getFragment(): Fragment = CashManagementFlow.createFragment()
    }

    object CashOperations : SupportAppScreen() {
        override fun getFragment(): Fragment = CashRegisterOperationsFeature.createFragment()
    }

    object XShiftReport : SupportAppScreen() {
        override fun getFragment(): Fragment = FiscalShiftXReportFeature.createFragment()
    }

    object Devices : SupportAppScreen() {
        override fun getFragment(): Fragment = DevicesFlow.createFragment()
    }

    object Settings : SupportAppScreen() {
        override fun getFragment(): Fragment = SettingsFeature.createFragment()
    }

    object Signout : SupportAppScreen() {
        override fun getFragment(): Fragment = SignoutFlow.createFragment()
    }

    object Support : SupportAppScreen() {
        override fun getFragment(): Fragment = SupportFeature.createFragment()
    }

    /**
     * Both flags are kept as given and handed to ComboShiftClosingFlow in the same order; as a
     * plain class, two instances with equal flags are still not equal.
     */
    class ComboCloseShift(private val _autoStartModeOn: Boolean, private val _autoFinishModeOn: Boolean) : SupportAppScreen() {
        override fun getFragment(): Fragment =
                ComboShiftClosingFlow.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }

    /**
     * Has the same two flags as ComboCloseShift, but passes them to the bank shift closing feature
     * instead.
     */
    class CloseBankShift(private val _autoStartModeOn: Boolean, private val _autoFinishModeOn: Boolean) : SupportAppScreen() {
        override fun getFragment(): Fragment =
                BankShiftClosingFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }

    /**
     * Has the same two flags again, passed in the same order to the fiscal shift opening feature.
     */
    class OpenShift(private val _autoStartModeOn: Boolean, private val _autoFinishModeOn: Boolean): SupportAppScreen() {
        override fun getFragment(): Fragment =
                FiscalShiftOpeningFeature.createFragment(_autoStartModeOn, _autoFinishModeOn)
    }

    object ExtendedMode: SupportAppScreen() {
        override fun getFragment(): Fragment = ExtendedModeFeature.createFragment()
    }

    object WaitingOrder: SupportAppScreen() {
        override fun getFragment(): Fragment = ImportOrderFlow.createFragment()
    }

    /**
     * As a data class, instances with the same deal id compare equal; the id defaults to null, and
     * OpenSale() passes that null straight to OpenSaleFlow.
     */
    data class OpenSale(private val _dealGuid: String? = null): SupportAppScreen() {
        override fun getFragment(): Fragment = OpenSaleFlow.createFragment(_dealGuid)
    }

    /**
     * Works like OpenSale but hands the deal id to OpenSaleLiteFlow.
     */
    data class OpenSaleLite(private val _dealGuid: String? = null): SupportAppScreen() {
        override fun getFragment(): Fragment = OpenSaleLiteFlow.createFragment(_dealGuid)
    }
    
    /**
     * The url is passed unchanged to WebViewFeature; as a data class, two screens with the same
     * url are equal.
     */
    data class WebView(private val url: String): SupportAppScreen() {
        override fun getFragment(): Fragment = WebViewFeature.createFragment(url)
    }
}
