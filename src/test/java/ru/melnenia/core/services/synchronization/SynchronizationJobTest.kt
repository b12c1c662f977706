/*
 * Runs synchronization end to end through ServicesJourney against the StandIns POS server. The
 * flow is: activation by code, a first session that downloads the organization's data, sign-in by
 * PIN, and a later session whose uploads are read back from the items the server stored. The
 * server starts once for the class and stops after it, while Host.prepare runs before each test.
 * The two tests activate with different codes, and each one counts only the sales it created
 * itself.
 */
package ru.melnenia.core.services.synchronization

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.pos.Host
import ru.melnenia.standin.StandIns

/** J2: synchronization sessions (scheduler → service → session) against the POS API stand-in. */
@RunWith(RobolectricTestRunner::class)
class SynchronizationJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        /**
         * The safe call skips stop when running() gives no server.
         */
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Before fun prepare() = Host.prepare()

    @Test
    fun sessionDownloadsTheOrganizationSignInFindsTheEmployeeByPinAndTheNextSessionUploadsASale() {
        val app = ServicesJourney.component
        val access = ServicesJourney.activate("48291735")
        // The cast fails the test at once if the session ended with anything other than
        // SuccessfullyCompleted, such as ExceptionallyCompleted.
        val first = ServicesJourney.synchronize() as SynchronizationEvent.SuccessfullyCompleted
        // Keeps only the entity types whose download result has changes, by simple class name.
        // Sorting makes the check independent of map order.
        assertEquals(listOf("Employee", "Good", "GoodsCategory", "LegalEntity", "Organization", "Outlet", "Role", "Uom", "Workplace"),
            first.downloadResults.values.filter { it.hasChanges }.map { it.entityType.simpleName }.sorted())

        runBlocking {
            // The names are sorted, so the order in which the interactor lists employees does not
            // matter.
            assertEquals(listOf("Ирина Соколова", "Пётр Иванов"), app.listAllEmployeesInteractor().execute().map { it.name }.sorted())
            assertEquals("Магазин на Лесной", app.getCurrentOutletInteractor().execute()?.name)
        }
        // A PIN that matches no stored employee makes signIn throw. Any Exception subtype passes.
        assertThrows(Exception::class.java) { ServicesJourney.signIn("0000") }
        val cashier = ServicesJourney.signIn("654321")
        assertEquals("Пётр Иванов", cashier.name)

        // 2 × 5500 = 11000, the same as the sale's totalSum.
        val water = DealPosition(settlementSubject = SettlementSubjects.PRODUCT, name = "Вода питьевая 0,5 л",
            tax = ValueAddedTaxRates.entries.first(), salePrice = Money(5500, CurrencyCodes.RUB), quantity = 2.0,
            totalSum = Money(11000, CurrencyCodes.RUB), guid = createGuid())
        val sale = Sale(openedAt = utcNow(), totalSum = Money(11000, CurrencyCodes.RUB), positions = listOf(water), guid = createGuid())
        runBlocking { app.createSaleInteractor().execute(sale) }
        // synchronize first waits for the previous service to end, so this is a new session, and
        // it picks up the sale created above.
        assertTrue(ServicesJourney.synchronize() is SynchronizationEvent.SuccessfullyCompleted)

        // single fails if the server holds this sale's guid zero times or more than once.
        val uploaded = StandIns.running()!!.pos.items("orgs/${access.organization.guid}/deals/sales").single { it["guid"].asString == sale.guid }
        assertEquals(cashier.guid, uploaded["opened_by"].asJsonObject["guid"].asString)
        assertEquals(access.workplace.guid, uploaded["workplace"].asJsonObject["guid"].asString)
        // The uploaded total must keep the local 11000.
        assertEquals(11000, uploaded["total_sum"].asJsonObject["value"].asInt)
    }

    @Test
    fun oneSessionUploadsMoreSalesThanOnePage() {
        val app = ServicesJourney.component
        val access = ServicesJourney.activate("36184027")
        assertTrue(ServicesJourney.synchronize() is SynchronizationEvent.SuccessfullyCompleted)
        ServicesJourney.signIn("654321")

        // 25 sales of the second outlet (the other case downloads the first one's): one upload page (20) and five more
        val sales = List(25) {
            Sale(openedAt = utcNow(), totalSum = Money(5500, CurrencyCodes.RUB), positions = listOf(DealPosition(
                settlementSubject = SettlementSubjects.PRODUCT, name = "Вода питьевая 0,5 л", tax = ValueAddedTaxRates.entries.first(),
                salePrice = Money(5500, CurrencyCodes.RUB), quantity = 1.0, totalSum = Money(5500, CurrencyCodes.RUB), guid = createGuid())),
                guid = createGuid())
        }
        runBlocking { sales.forEach { app.createSaleInteractor().execute(it) } }
        // All 25 sales are saved before this single session, so it has to upload more than one
        // page in one run.
        assertTrue(ServicesJourney.synchronize() is SynchronizationEvent.SuccessfullyCompleted)

        val uploaded = StandIns.running()!!.pos.items("orgs/${access.organization.guid}/deals/sales").map { it["guid"].asString }.toSet()
        // This passes only if every one of the 25 guids is among the uploaded ones. Other sales on
        // the server do not affect the result.
        assertEquals(sales.map { it.guid }.toSet(), sales.map { it.guid }.filter { it in uploaded }.toSet())
    }
}
