/*
 * Runs AppDatabase DAOs on an in-memory Room database under Robolectric. Setting deletedAt is a
 * soft delete: it hides a row from the alive queries and from PIN lookup, while a session read by
 * guid still comes back with deletedAt filled in. Archiving at a time 45 days after the rows'
 * timestamps removes a synced sale session, but keeps a session with updatedLocallyTime set and a
 * deleted good flagged isExemptFromArchiving. Good search leaves out deleted goods.
 */
package ru.melnenia.core.db

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.db.catalog.GoodDB
import ru.melnenia.core.db.employees.EmployeeDB
import ru.melnenia.core.db.salesessions.SaleSessionDB

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own empty in-memory
     * database, which close() discards after the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    /**
     * One fixed time reused for every timestamp. The read-back checks expect it to come back
     * equal, offset included.
     */
    private val openedAt = OffsetDateTime.of(2024, 5, 1, 10, 30, 0, 0, ZoneOffset.ofHours(3))

    @After
    fun close() = database.close()

    @Test
    fun saleSessionIsSavedReadBackAndHiddenOnceDeleted() = runBlocking {
        val dao = database.saleSessionDao()
        // updatedAt and deletedAt are null, so the session counts as alive for
        // listBySaleAliveOrderedByCreatedAtAsc.
        val session = SaleSessionDB("session-1", "sale-1", SaleSessionType.REVERSAL_SALE_SESSION, "{}", "{\"guid\":\"session-1\"}",
            updatedLocallyTime = openedAt, createdAt = openedAt, updatedAt = null, deletedAt = null)

        dao.create(session)
        assertEquals(session, dao.read("session-1"))
        assertEquals(listOf(session), dao.listBySaleAliveOrderedByCreatedAtAsc("sale-1"))

        // update returns the number of rows it changed. It is 1 here because the copy keeps the
        // guid and only sets deletedAt.
        assertEquals(1, dao.update(listOf(session.copy(deletedAt = openedAt))))
        assertEquals(emptyList<SaleSessionDB>(), dao.listBySaleAliveOrderedByCreatedAtAsc("sale-1"))
        assertEquals(openedAt, dao.read("session-1")?.deletedAt)
    }

    @Test
    fun employeeSignsInByPinHashOnlyWhileAlive() = runBlocking {
        val dao = database.employeeDao()
        // The stored pinCodeHash is a literal string, and readByPinHash matches it exactly as
        // given, without hashing anything itself.
        val employee = EmployeeDB("employee-1", "{}", openedAt, openedAt, null, pinCodeHash = "hash-1234")

        dao.createMany(listOf(employee))
        assertEquals(employee, dao.readByPinHash("hash-1234"))
        assertNull(dao.readByPinHash("hash-0000"))

        // This is a soft delete. From here on the same hash finds no employee.
        dao.update(listOf(employee.copy(deletedAt = openedAt)))
        assertNull(dao.readByPinHash("hash-1234"))
    }

    @Test
    fun archivingKeepsSaleSessionsWithUnsyncedChanges() = runBlocking {
        val dao = database.saleSessionDao()
        // The two sessions differ only in updatedLocallyTime: null for the one named synced, one
        // day after openedAt for the one named unsynced.
        fun session(guid: String, updatedLocallyTime: OffsetDateTime?) = SaleSessionDB(guid, "sale-1", SaleSessionType.REVERSAL_SALE_SESSION, "{}",
            "{\"guid\":\"$guid\"}", updatedLocallyTime = updatedLocallyTime, createdAt = openedAt, updatedAt = openedAt, deletedAt = null)
        dao.create(session("synced", null))
        dao.create(session("unsynced", openedAt.plusDays(1)))

        // The time is 45 days after both sessions' updatedAt. The session without local changes is
        // removed, while the one with updatedLocallyTime set stays.
        dao.archiveOutdatedEntities(openedAt.plusDays(45))
        assertNull(dao.read("synced"))
        assertEquals("unsynced", dao.read("unsynced")?.guid)
    }

    @Test
    fun archivingKeepsDeletedGoodsExemptFromArchiving() = runBlocking {
        val dao = database.goodDao()
        // The third time argument is deletedAt, so this good is both deleted and flagged as
        // exempt, and archiving must still leave it.
        dao.createMany(listOf(GoodDB("good-exempt", "{}", openedAt, openedAt, openedAt, isExemptFromArchiving = true, goodsCategoryGuid = null,
            name = "Apple juice", defaultPrice = null, tax = ValueAddedTaxRates.entries.first(), settlementSubject = SettlementSubjects.PRODUCT)))

        dao.archiveOutdatedEntities(openedAt.plusDays(45))
        assertEquals("good-exempt", dao.read("good-exempt")?.guid)
    }

    @Test
    fun goodSearchLeavesOutDeletedGoods() = runBlocking {
        val dao = database.goodDao()
        fun good(guid: String, deletedAt: OffsetDateTime?) = GoodDB(guid, "{}", openedAt, openedAt, deletedAt, goodsCategoryGuid = null,
            name = "Apple juice", defaultPrice = null, tax = ValueAddedTaxRates.entries.first(), settlementSubject = SettlementSubjects.PRODUCT)
        dao.createMany(listOf(good("good-alive", null), good("good-deleted", openedAt)))

        // Both goods have the same name, so deletedAt is the only thing that keeps good-deleted
        // out of the result. The term is passed already stemmed, with its trailing *.
        assertEquals(listOf("good-alive"), dao.searchGoodOrCategoryByName("juice*", 0, 10).map { it.guid })
    }
}
