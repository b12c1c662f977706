/*
 * Declares the app's Room database: its entity tables, one view, the type converters for
 * non-primitive columns, and one abstract accessor per DAO, which Room implements. createDatabase
 * builds the instance in the file app.db. It registers the chain of migrations that carries an
 * older installed schema up to the current version. It also routes query and transaction work onto
 * the threads of the coroutine IO dispatcher.
 */
package ru.melnenia.core.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.melnenia.core.db.base.MoneyConverter
import ru.melnenia.core.db.base.OffsetDateTimeConverter
import ru.melnenia.core.db.catalog.BarcodeDB
import ru.melnenia.core.db.catalog.DealPositionDBView
import ru.melnenia.core.db.catalog.GoodDB
import ru.melnenia.core.db.catalog.GoodDBFts
import ru.melnenia.core.db.catalog.GoodsCategoryDB
import ru.melnenia.core.db.catalog.GoodsCategoryDBFts
import ru.melnenia.core.db.catalog.SettlementSubjectsConverter
import ru.melnenia.core.db.catalog.TaxConverter
import ru.melnenia.core.db.chesniyznackcheck.ChestniyZnakCheckDB
import ru.melnenia.core.db.downloadcache.DownloadCacheDB
import ru.melnenia.core.db.employees.EmployeeDB
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDB
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDB
import ru.melnenia.core.db.legalentities.LegalEntityDB
import ru.melnenia.core.db.organization.OrganizationDB
import ru.melnenia.core.db.outlets.OutletDB
import ru.melnenia.core.db.roles.RoleDB
import ru.melnenia.core.db.sales.DealPaymentStatusConverter
import ru.melnenia.core.db.sales.DealShippingStatusConverter
import ru.melnenia.core.db.sales.SaleDB
import ru.melnenia.core.db.sales.StatusConverter
import ru.melnenia.core.db.salesessions.FiscalDocumentToSaleSessionDB
import ru.melnenia.core.db.salesessions.SaleSessionDB
import ru.melnenia.core.db.salesessions.TempSessionTransactions
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationRecordDb
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationStatusConverter
import ru.melnenia.core.db.terminals.TerminalDB
import ru.melnenia.core.db.terminals.TerminalTypeConverter
import ru.melnenia.core.db.transactions.TransactionDB
import ru.melnenia.core.db.transactions.TransactionTypeConverter
import ru.melnenia.core.db.uoms.UomDB
import ru.melnenia.core.db.workplace.WorkplaceDB
import ru.melnenia.core.db.catalog.GoodDao
import ru.melnenia.core.db.catalog.GoodsCategoryDao
import ru.melnenia.core.db.chesniyznackcheck.ChestniyZnackCheckDao
import ru.melnenia.core.db.downloadcache.DownloadCacheDao
import ru.melnenia.core.db.employees.EmployeeDao
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDao
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDao
import ru.melnenia.core.db.legalentities.LegalEntityDao
import ru.melnenia.core.db.organization.OrganizationDao
import ru.melnenia.core.db.outlets.OutletDao
import ru.melnenia.core.db.roles.RoleDao
import ru.melnenia.core.db.sales.SaleDao
import ru.melnenia.core.db.salesessions.SaleSessionDao
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationDao
import ru.melnenia.core.db.terminals.TerminalDao
import ru.melnenia.core.db.transactions.TransactionDao
import ru.melnenia.core.db.uoms.UomDao
import ru.melnenia.core.db.workplace.WorkPlaceDao

/**
 * Room compares this version with the number stored in the database file, and an older file must
 * be upgraded by the registered migrations. exportSchema = false means no schema JSON is written
 * at compile time.
 */
@Database(
    entities = [SaleDB::class, SaleSessionDB::class, TerminalDB::class, EmployeeDB::class, OutletDB::class, WorkplaceDB::class,
        LegalEntityDB::class, RoleDB::class, FiscalRegistrarDB::class, FiscalDocumentDB::class, TransactionDB::class,
        FiscalDocumentToSaleSessionDB::class, TempSessionTransactions::class, GoodDB::class, BarcodeDB::class, GoodDBFts::class,
        GoodsCategoryDB::class, GoodsCategoryDBFts::class, SharedFiscalizationRecordDb::class, DownloadCacheDB::class,
        UomDB::class, OrganizationDB::class, ChestniyZnakCheckDB::class],
    views = [DealPositionDBView::class],
    version = 62000,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO of this database, so a column type such as
 * OffsetDateTime or money needs a matching converter listed here.
 */
@TypeConverters(OffsetDateTimeConverter::class, MoneyConverter::class, TaxConverter::class, SettlementSubjectsConverter::class,
    StatusConverter::class, DealPaymentStatusConverter::class, DealShippingStatusConverter::class, TerminalTypeConverter::class,
    TransactionTypeConverter::class, SharedFiscalizationStatusConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is implemented by Room's generated subclass and returns a DAO bound to this
     * database instance.
     */
    abstract fun saleDao(): SaleDao
    abstract fun saleSessionDao(): SaleSessionDao
    abstract fun terminalDao(): TerminalDao
    abstract fun employeeDao(): EmployeeDao
    abstract fun outletDao(): OutletDao
    abstract fun workplacesDao(): WorkPlaceDao
    abstract fun legalEntityDao(): LegalEntityDao
    abstract fun roleDao(): RoleDao
    abstract fun fiscalRegistrarDao(): FiscalRegistrarDao
    abstract fun fiscalDocumentDao(): FiscalDocumentDao
    abstract fun transactionDao(): TransactionDao
    abstract fun goodDao(): GoodDao
    abstract fun goodsCategoryDao(): GoodsCategoryDao
    abstract fun sharedFiscalizationDao(): SharedFiscalizationDao
    abstract fun downloadCacheDao(): DownloadCacheDao
    abstract fun uomDao(): UomDao
    abstract fun organizationsDao(): OrganizationDao
    abstract fun chestniyZnackCheckDao(): ChestniyZnackCheckDao

    companion object {
        /**
         * Each call builds a new database object over the same file, so callers are expected to
         * keep and reuse the returned instance.
         */
        fun createDatabase(context: Context): AppDatabase {
            // Dispatchers.IO is wrapped as an Executor so that Room runs its blocking queries and
            // transactions on that shared thread pool instead of its own default executors.
            val executor = Dispatchers.IO.asExecutor()
            // The migrations must form an unbroken path, with each one starting at the version
            // where the previous one ends. For example, a file at 10800 runs 10800_10802, then
            // 10802_30000, and so on up to 60000_62000. A file older than 10500, or any gap,
            // leaves Room with no path. No destructive fallback is set, so opening the database
            // then fails with an exception.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app.db")
                .addMigrations(
                    Migration_10500_10501(),
                    Migration_10501_10503(),
                    Migration_10503_10800(),
                    Migration_10800_10802(),
                    Migration_10802_30000(),
                    Migration_30000_30102(),
                    Migration_30102_30300(),
                    Migration_30300_30400(),
                    Migration_30400_40300(),
                    Migration_40300_40500(),
                    Migration_40500_40501(),
                    Migration_40501_50000(),
                    Migration_50000_52000(),
                    Migration_52000_60000(),
                    Migration_60000_62000()
                )
                .setTransactionExecutor(executor)
                .setQueryExecutor(executor)
                .build()
        }
    }

}
