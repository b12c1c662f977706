package ru.melnenia.flows.salepaymentnew

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.m4bank.feature.externalapplication.SoftPosAppStandIn
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.CoreApp
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** The payment part's shared steps: a sale up to the payment choice, waiting for a text, the sales stored. */
object PaymentSteps {

    /** Journey to Home (on [workplace]); the start's periphery initialization picks the defaults in the background, the registrar last. */
    fun toHome(workplace: String = Journey.WORKPLACE): AppActivity {
        val a = Journey.toHome(workplace)
        Journey.until(a, "default registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute() != null }
        return a
    }

    /** Home → new sale → (actions) free position [name] at [price] ₽ → pay: the payment type choice. */
    fun saleToPayment(a: AppActivity, price: String, name: String = "Букет") {
        press(a, "NEW_SALE_BUTTON")
        press(a, R.id.actionsCardView)
        press(a, "Свободная позиция")
        SaleSteps.fillFreePosition(a, name, price)
        waitFor(a, "1 позиция")
        press(a, R.id.payCardView)
        Journey.until(a, "payment choice") { "ChoosePaymentTypeFragment" in Journey.screens(a) }
    }

    /** From a summary back Home: its sale or the sales it was opened from are left by Back. */
    fun completeToHome(a: AppActivity) {
        press(a, R.id.completeButton)
        Journey.until(a, "home again") {
            if (Journey.screens(a).last() in setOf("OpenSaleFragment", "SalesSearchFragmentNew", "SalesFragmentNew")) a.onBackPressed()
            "HomeFragment" in Journey.screens(a)
        }
    }

    /**
     * From a sale's summary back Home; the sale found by its [number] in the sales search (the sales
     * list's own query fails in SQLite: "row value misused"); its refund started with its only
     * position (its row shows the position's name, "Букет" as [saleToPayment] names it), [sum] to refund.
     */
    fun toRefund(a: AppActivity, number: String, sum: String) {
        completeToHome(a)
        press(a, "Продажи")
        press(a, "APP_BAR_SEARCH_BUTTON")
        Screen.type("SEARCH_BAR_INPUT", number)
        press(a, "SALE_LIST_ITEM_SALE_NUMBER")
        Journey.until(a, "accepted sale") { "AcceptedSaleFragment" in Journey.screens(a) }
        press(a, R.id.refundCardView)
        Journey.until(a, "positions to refund") {
            (view(R.id.totalRefundSumTextView) as? TextView)?.text?.toString() == sum &&
                view(R.id.saleRefundsRecyclerView)?.let { "Букет" in Screen.texts(it) } == true
        }
        press(a, R.id.continueButton)
    }

    /** The cashier confirms the cashless operation once its screen shows the [sum] (its session is read). */
    fun confirmCashless(a: AppActivity, sum: String) {
        Journey.until(a, "cashless operation") { "MoneyOperationByCashlessFragment" in Journey.screens(a) && Screen.shows(sum) }
        press(a, R.id.confirmButton)
    }

    /** The PayDroid terminal app "installed" on the device (the host's part); it answers the app's requests. */
    fun installTerminalApp(): TerminalAppStandIn {
        install("ru.galtatra.basefinancialapp")
        return TerminalAppStandIn()
    }

    /**
     * The SoftPOS app that the outlet's "ckt_soft_pos" extension names "installed" on a phone with NFC (the
     * host's part); it answers the app's requests made with a token that the token server issued.
     */
    fun installSoftPosApp(): SoftPosAppStandIn {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        install("ru.m4bank.softpos.alfaru")
        return SoftPosAppStandIn { StandIns.running()!!.softPosAuth.issued(it) }
    }

    private fun install(name: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = name
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply { packageName = name }
    })

    /** Hands a request the app started to the terminal app and delivers its answer back. */
    fun serve(a: AppActivity, terminal: TerminalAppStandIn) = serve(a, terminal::answer)

    /** Hands a request the app started to the app that [answer]s it and delivers its answer back. */
    fun serve(a: AppActivity, answer: (Intent) -> Intent) {
        val started = shadowOf(a).nextStartedActivityForResult ?: return
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, answer(started.intent))
    }

    /** The test's own sale in the app's database (of [total] kopecks; the outlet may hold others), with its sessions. */
    fun sale(total: Long): Pair<Sale, List<ISaleSession>> = runBlocking {
        val c = CoreApp.component
        val sale = c.listSaleInteractor().execute(c.getCurrentOutletGuidInteractor().execute(), saleStates = null, salePaymentStatuses = null, shippingStatuses = null, limit = 10)
            .single { it.totalSum.value == total }
        sale to c.listSaleSessionsInteractor().invoke(sale.guid)
    }

    /** Presses what shows [label] once it shows. */
    fun press(a: AppActivity, label: String) {
        waitFor(a, label)
        Screen.press(label)
    }

    /** The view [id] where it shows, in any window (the activity, a dialog, a bottom sheet). */
    fun view(id: Int): View? = Screen.windows().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

    /** Presses the view [id] once it shows and is enabled (as a user can). */
    fun press(a: AppActivity, id: Int) {
        Journey.until(a, a.resources.getResourceEntryName(id), steps = 100) { view(id)?.isEnabled == true }
        view(id)!!.performClick()
        Screen.settle(5)
    }

    /** Lets the program work until [label] shows. */
    fun waitFor(a: AppActivity, label: String) = Journey.until(a, "«$label»", steps = 60) { Screen.shows(label) }
}
