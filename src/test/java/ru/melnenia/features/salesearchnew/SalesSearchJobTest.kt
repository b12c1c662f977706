package ru.melnenia.features.salesearchnew

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.features.salesearchnew.view.ui.SalesSearchTestTag
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandInHttp
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class SalesSearchJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /**
     * B16 on "Касса 4" (its outlet's sales 1-0001 and 1-0002 downloaded at the start): the search
     * for "1-000" lists them from the device; a sale the back office made since (1-0003) is found in
     * the online archive, and opening it stores it on the device.
     */
    @Test
    fun searchLocallyAndOnline() {
        // Home comes first, so the sale made below is created after the device's download and is
        // missing from its local data.
        val a = Journey.toHome("5b1f2a60-3c1e-4d7a-9a10-0f0000000004")
        // The client is built around this token holder, which gets the owner's token once sign-in
        // answers.
        val owner = StandInHttp.Token()
        val api = StandInHttp.apiClient(owner)
        owner.token = runBlocking { api.auth.signIn(SignInCredentials("owner", "Romashka-2024")) }.token
        // A fresh random GUID lets the stored copy be found later by this key alone.
        val guid = UUID.randomUUID().toString()
        runBlocking {
            api.sales.create(Journey.ORGANIZATION, Sale(openedAt = OffsetDateTime.now(), number = "1-0003", totalSum = Money(0, CurrencyCodes.RUB),
                outlet = Reference("5b1f2a60-3c1e-4d7a-9a10-0c0000000002", Outlet::class.java), positions = emptyList(), guid = guid))
        }

        Screen.press("Продажи")
        SaleSteps.waitFor(a, "1-0002")
        Screen.press("APP_BAR_SEARCH_BUTTON")
        Screen.type(SalesSearchTestTag.SEARCH_BAR_INPUT.name, "1-000")
        SaleSteps.waitFor(a, "Искать в онлайн-архиве")
        // Before the archive is asked, only the two local sales show: the three numbers map, in
        // order, to true, true, false.
        assertEquals(listOf(true, true, false), listOf("1-0001", "1-0002", "1-0003").map { Screen.shows(it) })

        Screen.press("Искать в онлайн-архиве")
        SaleSteps.waitFor(a, "1-0003")
        // Once the archive has answered, its offer is no longer shown.
        assertFalse(Screen.shows("Искать в онлайн-архиве"))
        Screen.press("1-0003")
        Journey.until(a, "open sale") { "OpenSaleFragment" in Journey.screens(a) }
        // Opening the archived sale has put it in the device's store under the GUID chosen above.
        assertEquals("1-0003", SaleSteps.stored(guid)!!.number)
    }
}
