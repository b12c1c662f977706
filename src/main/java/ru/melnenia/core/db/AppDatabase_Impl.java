package ru.melnenia.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import ru.melnenia.core.db.catalog.GoodDao;
import ru.melnenia.core.db.catalog.GoodDao_Impl;
import ru.melnenia.core.db.catalog.GoodsCategoryDao;
import ru.melnenia.core.db.catalog.GoodsCategoryDao_Impl;
import ru.melnenia.core.db.chesniyznackcheck.ChestniyZnackCheckDao;
import ru.melnenia.core.db.chesniyznackcheck.ChestniyZnackCheckDao_Impl;
import ru.melnenia.core.db.downloadcache.DownloadCacheDao;
import ru.melnenia.core.db.downloadcache.DownloadCacheDao_Impl;
import ru.melnenia.core.db.employees.EmployeeDao;
import ru.melnenia.core.db.employees.EmployeeDao_Impl;
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDao;
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDao_Impl;
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDao;
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDao_Impl;
import ru.melnenia.core.db.legalentities.LegalEntityDao;
import ru.melnenia.core.db.legalentities.LegalEntityDao_Impl;
import ru.melnenia.core.db.organization.OrganizationDao;
import ru.melnenia.core.db.organization.OrganizationDao_Impl;
import ru.melnenia.core.db.outlets.OutletDao;
import ru.melnenia.core.db.outlets.OutletDao_Impl;
import ru.melnenia.core.db.roles.RoleDao;
import ru.melnenia.core.db.roles.RoleDao_Impl;
import ru.melnenia.core.db.sales.SaleDao;
import ru.melnenia.core.db.sales.SaleDao_Impl;
import ru.melnenia.core.db.salesessions.SaleSessionDao;
import ru.melnenia.core.db.salesessions.SaleSessionDao_Impl;
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationDao;
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationDao_Impl;
import ru.melnenia.core.db.terminals.TerminalDao;
import ru.melnenia.core.db.terminals.TerminalDao_Impl;
import ru.melnenia.core.db.transactions.TransactionDao;
import ru.melnenia.core.db.transactions.TransactionDao_Impl;
import ru.melnenia.core.db.uoms.UomDao;
import ru.melnenia.core.db.uoms.UomDao_Impl;
import ru.melnenia.core.db.workplace.WorkPlaceDao;
import ru.melnenia.core.db.workplace.WorkPlaceDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SaleDao _saleDao;

  private volatile SaleSessionDao _saleSessionDao;

  private volatile TerminalDao _terminalDao;

  private volatile EmployeeDao _employeeDao;

  private volatile OutletDao _outletDao;

  private volatile WorkPlaceDao _workPlaceDao;

  private volatile LegalEntityDao _legalEntityDao;

  private volatile RoleDao _roleDao;

  private volatile FiscalRegistrarDao _fiscalRegistrarDao;

  private volatile FiscalDocumentDao _fiscalDocumentDao;

  private volatile TransactionDao _transactionDao;

  private volatile GoodDao _goodDao;

  private volatile GoodsCategoryDao _goodsCategoryDao;

  private volatile SharedFiscalizationDao _sharedFiscalizationDao;

  private volatile DownloadCacheDao _downloadCacheDao;

  private volatile UomDao _uomDao;

  private volatile OrganizationDao _organizationDao;

  private volatile ChestniyZnackCheckDao _chestniyZnackCheckDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(62000) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`guid` TEXT NOT NULL, `outlet_guid` TEXT NOT NULL, `opened_by_guid` TEXT, `workplace_guid` TEXT, `state` TEXT, `payment_status` TEXT, `shipping_status` TEXT, `opened_at` TEXT, `number` TEXT, `comment` TEXT, `total_sum` REAL, `meta` TEXT, `updated_locally_time` TEXT, `snapshot_entity_string` TEXT NOT NULL, `entity_string` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `is_not_synced_because_parent_is_archived` INTEGER NOT NULL, `is_exempt_from_archiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `salesessions` (`guid` TEXT NOT NULL, `saleGuid` TEXT NOT NULL, `saleSessionType` TEXT NOT NULL, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updatedLocallyTime` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_salesessions_guid` ON `salesessions` (`guid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_salesessions_createdAt` ON `salesessions` (`createdAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_salesessions_updatedAt` ON `salesessions` (`updatedAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `terminaldb` (`guid` TEXT NOT NULL, `terminalId` TEXT NOT NULL, `type` TEXT NOT NULL, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updatedLocallyTime` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_terminaldb_guid` ON `terminaldb` (`guid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `employeedb` (`guid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, `pinCodeHash` TEXT, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_employeedb_pinCodeHash` ON `employeedb` (`pinCodeHash`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Outlets` (`guid` TEXT NOT NULL, `entity_string` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `is_exempt_from_archiving` INTEGER NOT NULL, `updated_locally_time` TEXT, `is_not_synced_because_parent_is_archived` INTEGER NOT NULL, `deleted_at_date` TEXT, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `workplacedb` (`guid` TEXT NOT NULL, `number` INTEGER NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `legalentitydb` (`guid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Roles` (`guid` TEXT NOT NULL, `role_string` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `deleted_at_date` TEXT, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiscalRegistrars` (`guid` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `serial` TEXT NOT NULL, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updatedLocallyTime` TEXT, `registrationNumber` TEXT NOT NULL, `fiscalDriveNumber` TEXT NOT NULL, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_serial` ON `fiscalRegistrars` (`serial`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_registrationNumber_fiscalDriveNumber` ON `fiscalRegistrars` (`registrationNumber`, `fiscalDriveNumber`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_createdAt` ON `fiscalRegistrars` (`createdAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_updatedAt` ON `fiscalRegistrars` (`updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_deletedAt` ON `fiscalRegistrars` (`deletedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscalRegistrars_updatedLocallyTime` ON `fiscalRegistrars` (`updatedLocallyTime`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiscalDocuments` (`guid` TEXT NOT NULL, `fiscalDocumetType` TEXT NOT NULL, `number` INTEGER, `fiscalDriveNumber` TEXT, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updatedLocallyTime` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`guid` TEXT NOT NULL, `referenceRetrievalNumber` TEXT, `terminalGuid` TEXT, `transactionId` TEXT, `type` TEXT NOT NULL, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updated_locally_time` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fiscaldocuments_saleSessions` (`fiscalDocumentGuid` TEXT NOT NULL, `saleSessionGuid` TEXT NOT NULL, `saleGuid` TEXT NOT NULL, PRIMARY KEY(`fiscalDocumentGuid`, `saleSessionGuid`), FOREIGN KEY(`fiscalDocumentGuid`) REFERENCES `fiscalDocuments`(`guid`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`saleSessionGuid`) REFERENCES `salesessions`(`guid`) ON UPDATE CASCADE ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscaldocuments_saleSessions_saleSessionGuid` ON `fiscaldocuments_saleSessions` (`saleSessionGuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fiscaldocuments_saleSessions_fiscalDocumentGuid` ON `fiscaldocuments_saleSessions` (`fiscalDocumentGuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_session_transactions` (`guid` TEXT NOT NULL, `saleSessionGuid` TEXT NOT NULL, `saleGuid` TEXT NOT NULL, PRIMARY KEY(`guid`, `saleGuid`), FOREIGN KEY(`guid`) REFERENCES `Transaction`(`guid`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`saleSessionGuid`) REFERENCES `salesessions`(`guid`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temp_session_transactions_guid` ON `temp_session_transactions` (`guid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temp_session_transactions_saleSessionGuid` ON `temp_session_transactions` (`saleSessionGuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goods` (`guid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, `goodsCategoryGuid` TEXT, `name` TEXT NOT NULL, `defaultPrice` TEXT, `tax` TEXT NOT NULL, `settlementSubject` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_goodsCategoryGuid` ON `goods` (`goodsCategoryGuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_createdAt` ON `goods` (`createdAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_updatedAt` ON `goods` (`updatedAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_deletedAt` ON `goods` (`deletedAt`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcodes` (`guid` TEXT NOT NULL, `barcode` TEXT NOT NULL, `goodGuid` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcodes_barcode` ON `barcodes` (`barcode`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcodes_goodGuid` ON `barcodes` (`goodGuid`)");
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `goods_fts` USING FTS4(`guid` TEXT NOT NULL, `name` TEXT NOT NULL, content=`goods`)");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_BEFORE_UPDATE BEFORE UPDATE ON `goods` BEGIN DELETE FROM `goods_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_BEFORE_DELETE BEFORE DELETE ON `goods` BEGIN DELETE FROM `goods_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_AFTER_UPDATE AFTER UPDATE ON `goods` BEGIN INSERT INTO `goods_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_AFTER_INSERT AFTER INSERT ON `goods` BEGIN INSERT INTO `goods_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TABLE IF NOT EXISTS `goods_categories` (`guid` TEXT NOT NULL, `parent_category_guid` TEXT, `name` TEXT NOT NULL, `entityString` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT DEFAULT NULL, `is_exempt_from_archiving` INTEGER NOT NULL DEFAULT FALSE, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_parent_category_guid` ON `goods_categories` (`parent_category_guid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_entityString` ON `goods_categories` (`entityString`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_created_at` ON `goods_categories` (`created_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_updated_at` ON `goods_categories` (`updated_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_deleted_at` ON `goods_categories` (`deleted_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goods_categories_is_exempt_from_archiving` ON `goods_categories` (`is_exempt_from_archiving`)");
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `goods_categories_fts` USING FTS4(`guid` TEXT NOT NULL, `name` TEXT NOT NULL, content=`goods_categories`)");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_BEFORE_UPDATE BEFORE UPDATE ON `goods_categories` BEGIN DELETE FROM `goods_categories_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_BEFORE_DELETE BEFORE DELETE ON `goods_categories` BEGIN DELETE FROM `goods_categories_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_AFTER_UPDATE AFTER UPDATE ON `goods_categories` BEGIN INSERT INTO `goods_categories_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_AFTER_INSERT AFTER INSERT ON `goods_categories` BEGIN INSERT INTO `goods_categories_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SharedFiscalization` (`receiptId` TEXT NOT NULL, `status` TEXT NOT NULL, `response` TEXT, `fnSn` TEXT, `fdNum` TEXT, `fpd` TEXT, `processedTimestamp` INTEGER, PRIMARY KEY(`receiptId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloadcachedb` (`guid` TEXT NOT NULL, `transactionGuid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloadcachedb_transactionGuid` ON `downloadcachedb` (`transactionGuid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `uomdb` (`guid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `organizationdb` (`guid` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChestniyZnakCheckDB` (`positionGuid` TEXT NOT NULL, `reqTimestamp` TEXT NOT NULL, `reqId` TEXT NOT NULL, PRIMARY KEY(`positionGuid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChestniyZnakCheckDBposition_guid_` ON `ChestniyZnakCheckDB` (`positionGuid`)");
        db.execSQL("CREATE VIEW `deal_positions` AS SELECT guid AS goodGuid, name, NULL AS priceTag, tax, settlementSubject FROM goods UNION ALL SELECT NULL, name, NULL, tax, settlementSubject FROM goods");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37890e86ae0e35a85439bc96498f32b9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `sales`");
        db.execSQL("DROP TABLE IF EXISTS `salesessions`");
        db.execSQL("DROP TABLE IF EXISTS `terminaldb`");
        db.execSQL("DROP TABLE IF EXISTS `employeedb`");
        db.execSQL("DROP TABLE IF EXISTS `Outlets`");
        db.execSQL("DROP TABLE IF EXISTS `workplacedb`");
        db.execSQL("DROP TABLE IF EXISTS `legalentitydb`");
        db.execSQL("DROP TABLE IF EXISTS `Roles`");
        db.execSQL("DROP TABLE IF EXISTS `fiscalRegistrars`");
        db.execSQL("DROP TABLE IF EXISTS `fiscalDocuments`");
        db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        db.execSQL("DROP TABLE IF EXISTS `fiscaldocuments_saleSessions`");
        db.execSQL("DROP TABLE IF EXISTS `temp_session_transactions`");
        db.execSQL("DROP TABLE IF EXISTS `goods`");
        db.execSQL("DROP TABLE IF EXISTS `barcodes`");
        db.execSQL("DROP TABLE IF EXISTS `goods_fts`");
        db.execSQL("DROP TABLE IF EXISTS `goods_categories`");
        db.execSQL("DROP TABLE IF EXISTS `goods_categories_fts`");
        db.execSQL("DROP TABLE IF EXISTS `SharedFiscalization`");
        db.execSQL("DROP TABLE IF EXISTS `downloadcachedb`");
        db.execSQL("DROP TABLE IF EXISTS `uomdb`");
        db.execSQL("DROP TABLE IF EXISTS `organizationdb`");
        db.execSQL("DROP TABLE IF EXISTS `ChestniyZnakCheckDB`");
        db.execSQL("DROP VIEW IF EXISTS `deal_positions`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_BEFORE_UPDATE BEFORE UPDATE ON `goods` BEGIN DELETE FROM `goods_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_BEFORE_DELETE BEFORE DELETE ON `goods` BEGIN DELETE FROM `goods_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_AFTER_UPDATE AFTER UPDATE ON `goods` BEGIN INSERT INTO `goods_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_fts_AFTER_INSERT AFTER INSERT ON `goods` BEGIN INSERT INTO `goods_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_BEFORE_UPDATE BEFORE UPDATE ON `goods_categories` BEGIN DELETE FROM `goods_categories_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_BEFORE_DELETE BEFORE DELETE ON `goods_categories` BEGIN DELETE FROM `goods_categories_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_AFTER_UPDATE AFTER UPDATE ON `goods_categories` BEGIN INSERT INTO `goods_categories_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_goods_categories_fts_AFTER_INSERT AFTER INSERT ON `goods_categories` BEGIN INSERT INTO `goods_categories_fts`(`docid`, `guid`, `name`) VALUES (NEW.`rowid`, NEW.`guid`, NEW.`name`); END");
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(20);
        _columnsSales.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("outlet_guid", new TableInfo.Column("outlet_guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("opened_by_guid", new TableInfo.Column("opened_by_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("workplace_guid", new TableInfo.Column("workplace_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("shipping_status", new TableInfo.Column("shipping_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("opened_at", new TableInfo.Column("opened_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("total_sum", new TableInfo.Column("total_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("updated_locally_time", new TableInfo.Column("updated_locally_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("snapshot_entity_string", new TableInfo.Column("snapshot_entity_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("entity_string", new TableInfo.Column("entity_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_not_synced_because_parent_is_archived", new TableInfo.Column("is_not_synced_because_parent_is_archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSales.put("is_exempt_from_archiving", new TableInfo.Column("is_exempt_from_archiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(db, "sales");
        if (!_infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "sales(ru.melnenia.core.db.sales.SaleDB).\n Expected:\n"
                  + _infoSales + "\n Found:\n" + _existingSales);
        }
        final HashMap<String, TableInfo.Column> _columnsSalesessions = new HashMap<String, TableInfo.Column>(11);
        _columnsSalesessions.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("saleGuid", new TableInfo.Column("saleGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("saleSessionType", new TableInfo.Column("saleSessionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("snapshotEntityString", new TableInfo.Column("snapshotEntityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("updatedLocallyTime", new TableInfo.Column("updatedLocallyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("isNotSyncedBecauseParentIsArchived", new TableInfo.Column("isNotSyncedBecauseParentIsArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesessions.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesessions = new HashSet<TableInfo.Index>(3);
        _indicesSalesessions.add(new TableInfo.Index("index_salesessions_guid", false, Arrays.asList("guid"), Arrays.asList("ASC")));
        _indicesSalesessions.add(new TableInfo.Index("index_salesessions_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        _indicesSalesessions.add(new TableInfo.Index("index_salesessions_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        final TableInfo _infoSalesessions = new TableInfo("salesessions", _columnsSalesessions, _foreignKeysSalesessions, _indicesSalesessions);
        final TableInfo _existingSalesessions = TableInfo.read(db, "salesessions");
        if (!_infoSalesessions.equals(_existingSalesessions)) {
          return new RoomOpenHelper.ValidationResult(false, "salesessions(ru.melnenia.core.db.salesessions.SaleSessionDB).\n Expected:\n"
                  + _infoSalesessions + "\n Found:\n" + _existingSalesessions);
        }
        final HashMap<String, TableInfo.Column> _columnsTerminaldb = new HashMap<String, TableInfo.Column>(11);
        _columnsTerminaldb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("terminalId", new TableInfo.Column("terminalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("snapshotEntityString", new TableInfo.Column("snapshotEntityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("updatedLocallyTime", new TableInfo.Column("updatedLocallyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("isNotSyncedBecauseParentIsArchived", new TableInfo.Column("isNotSyncedBecauseParentIsArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminaldb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminaldb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminaldb = new HashSet<TableInfo.Index>(1);
        _indicesTerminaldb.add(new TableInfo.Index("index_terminaldb_guid", true, Arrays.asList("guid"), Arrays.asList("ASC")));
        final TableInfo _infoTerminaldb = new TableInfo("terminaldb", _columnsTerminaldb, _foreignKeysTerminaldb, _indicesTerminaldb);
        final TableInfo _existingTerminaldb = TableInfo.read(db, "terminaldb");
        if (!_infoTerminaldb.equals(_existingTerminaldb)) {
          return new RoomOpenHelper.ValidationResult(false, "terminaldb(ru.melnenia.core.db.terminals.TerminalDB).\n Expected:\n"
                  + _infoTerminaldb + "\n Found:\n" + _existingTerminaldb);
        }
        final HashMap<String, TableInfo.Column> _columnsEmployeedb = new HashMap<String, TableInfo.Column>(7);
        _columnsEmployeedb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmployeedb.put("pinCodeHash", new TableInfo.Column("pinCodeHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployeedb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployeedb = new HashSet<TableInfo.Index>(1);
        _indicesEmployeedb.add(new TableInfo.Index("index_employeedb_pinCodeHash", false, Arrays.asList("pinCodeHash"), Arrays.asList("ASC")));
        final TableInfo _infoEmployeedb = new TableInfo("employeedb", _columnsEmployeedb, _foreignKeysEmployeedb, _indicesEmployeedb);
        final TableInfo _existingEmployeedb = TableInfo.read(db, "employeedb");
        if (!_infoEmployeedb.equals(_existingEmployeedb)) {
          return new RoomOpenHelper.ValidationResult(false, "employeedb(ru.melnenia.core.db.employees.EmployeeDB).\n Expected:\n"
                  + _infoEmployeedb + "\n Found:\n" + _existingEmployeedb);
        }
        final HashMap<String, TableInfo.Column> _columnsOutlets = new HashMap<String, TableInfo.Column>(9);
        _columnsOutlets.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("entity_string", new TableInfo.Column("entity_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("is_exempt_from_archiving", new TableInfo.Column("is_exempt_from_archiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("updated_locally_time", new TableInfo.Column("updated_locally_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("is_not_synced_because_parent_is_archived", new TableInfo.Column("is_not_synced_because_parent_is_archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutlets.put("deleted_at_date", new TableInfo.Column("deleted_at_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutlets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutlets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutlets = new TableInfo("Outlets", _columnsOutlets, _foreignKeysOutlets, _indicesOutlets);
        final TableInfo _existingOutlets = TableInfo.read(db, "Outlets");
        if (!_infoOutlets.equals(_existingOutlets)) {
          return new RoomOpenHelper.ValidationResult(false, "Outlets(ru.melnenia.core.db.outlets.OutletDB).\n Expected:\n"
                  + _infoOutlets + "\n Found:\n" + _existingOutlets);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkplacedb = new HashMap<String, TableInfo.Column>(7);
        _columnsWorkplacedb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkplacedb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkplacedb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkplacedb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkplacedb = new TableInfo("workplacedb", _columnsWorkplacedb, _foreignKeysWorkplacedb, _indicesWorkplacedb);
        final TableInfo _existingWorkplacedb = TableInfo.read(db, "workplacedb");
        if (!_infoWorkplacedb.equals(_existingWorkplacedb)) {
          return new RoomOpenHelper.ValidationResult(false, "workplacedb(ru.melnenia.core.db.workplace.WorkplaceDB).\n Expected:\n"
                  + _infoWorkplacedb + "\n Found:\n" + _existingWorkplacedb);
        }
        final HashMap<String, TableInfo.Column> _columnsLegalentitydb = new HashMap<String, TableInfo.Column>(6);
        _columnsLegalentitydb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalentitydb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalentitydb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalentitydb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalentitydb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegalentitydb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLegalentitydb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLegalentitydb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLegalentitydb = new TableInfo("legalentitydb", _columnsLegalentitydb, _foreignKeysLegalentitydb, _indicesLegalentitydb);
        final TableInfo _existingLegalentitydb = TableInfo.read(db, "legalentitydb");
        if (!_infoLegalentitydb.equals(_existingLegalentitydb)) {
          return new RoomOpenHelper.ValidationResult(false, "legalentitydb(ru.melnenia.core.db.legalentities.LegalEntityDB).\n Expected:\n"
                  + _infoLegalentitydb + "\n Found:\n" + _existingLegalentitydb);
        }
        final HashMap<String, TableInfo.Column> _columnsRoles = new HashMap<String, TableInfo.Column>(6);
        _columnsRoles.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("role_string", new TableInfo.Column("role_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoles.put("deleted_at_date", new TableInfo.Column("deleted_at_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoles = new TableInfo("Roles", _columnsRoles, _foreignKeysRoles, _indicesRoles);
        final TableInfo _existingRoles = TableInfo.read(db, "Roles");
        if (!_infoRoles.equals(_existingRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "Roles(ru.melnenia.core.db.roles.RoleDB).\n Expected:\n"
                  + _infoRoles + "\n Found:\n" + _existingRoles);
        }
        final HashMap<String, TableInfo.Column> _columnsFiscalRegistrars = new HashMap<String, TableInfo.Column>(12);
        _columnsFiscalRegistrars.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("serial", new TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("snapshotEntityString", new TableInfo.Column("snapshotEntityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("updatedLocallyTime", new TableInfo.Column("updatedLocallyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("fiscalDriveNumber", new TableInfo.Column("fiscalDriveNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("isNotSyncedBecauseParentIsArchived", new TableInfo.Column("isNotSyncedBecauseParentIsArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalRegistrars.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiscalRegistrars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiscalRegistrars = new HashSet<TableInfo.Index>(6);
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_serial", false, Arrays.asList("serial"), Arrays.asList("ASC")));
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_registrationNumber_fiscalDriveNumber", false, Arrays.asList("registrationNumber", "fiscalDriveNumber"), Arrays.asList("ASC", "ASC")));
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_deletedAt", false, Arrays.asList("deletedAt"), Arrays.asList("ASC")));
        _indicesFiscalRegistrars.add(new TableInfo.Index("index_fiscalRegistrars_updatedLocallyTime", false, Arrays.asList("updatedLocallyTime"), Arrays.asList("ASC")));
        final TableInfo _infoFiscalRegistrars = new TableInfo("fiscalRegistrars", _columnsFiscalRegistrars, _foreignKeysFiscalRegistrars, _indicesFiscalRegistrars);
        final TableInfo _existingFiscalRegistrars = TableInfo.read(db, "fiscalRegistrars");
        if (!_infoFiscalRegistrars.equals(_existingFiscalRegistrars)) {
          return new RoomOpenHelper.ValidationResult(false, "fiscalRegistrars(ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDB).\n Expected:\n"
                  + _infoFiscalRegistrars + "\n Found:\n" + _existingFiscalRegistrars);
        }
        final HashMap<String, TableInfo.Column> _columnsFiscalDocuments = new HashMap<String, TableInfo.Column>(12);
        _columnsFiscalDocuments.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("fiscalDocumetType", new TableInfo.Column("fiscalDocumetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("fiscalDriveNumber", new TableInfo.Column("fiscalDriveNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("snapshotEntityString", new TableInfo.Column("snapshotEntityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("updatedLocallyTime", new TableInfo.Column("updatedLocallyTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("isNotSyncedBecauseParentIsArchived", new TableInfo.Column("isNotSyncedBecauseParentIsArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscalDocuments.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiscalDocuments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiscalDocuments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiscalDocuments = new TableInfo("fiscalDocuments", _columnsFiscalDocuments, _foreignKeysFiscalDocuments, _indicesFiscalDocuments);
        final TableInfo _existingFiscalDocuments = TableInfo.read(db, "fiscalDocuments");
        if (!_infoFiscalDocuments.equals(_existingFiscalDocuments)) {
          return new RoomOpenHelper.ValidationResult(false, "fiscalDocuments(ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDB).\n Expected:\n"
                  + _infoFiscalDocuments + "\n Found:\n" + _existingFiscalDocuments);
        }
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(13);
        _columnsTransaction.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("referenceRetrievalNumber", new TableInfo.Column("referenceRetrievalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("terminalGuid", new TableInfo.Column("terminalGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("snapshotEntityString", new TableInfo.Column("snapshotEntityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("updated_locally_time", new TableInfo.Column("updated_locally_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("isNotSyncedBecauseParentIsArchived", new TableInfo.Column("isNotSyncedBecauseParentIsArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(db, "Transaction");
        if (!_infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "Transaction(ru.melnenia.core.db.transactions.TransactionDB).\n Expected:\n"
                  + _infoTransaction + "\n Found:\n" + _existingTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsFiscaldocumentssaleSessions = new HashMap<String, TableInfo.Column>(3);
        _columnsFiscaldocumentssaleSessions.put("fiscalDocumentGuid", new TableInfo.Column("fiscalDocumentGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscaldocumentssaleSessions.put("saleSessionGuid", new TableInfo.Column("saleSessionGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiscaldocumentssaleSessions.put("saleGuid", new TableInfo.Column("saleGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiscaldocumentssaleSessions = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysFiscaldocumentssaleSessions.add(new TableInfo.ForeignKey("fiscalDocuments", "CASCADE", "CASCADE", Arrays.asList("fiscalDocumentGuid"), Arrays.asList("guid")));
        _foreignKeysFiscaldocumentssaleSessions.add(new TableInfo.ForeignKey("salesessions", "CASCADE", "CASCADE", Arrays.asList("saleSessionGuid"), Arrays.asList("guid")));
        final HashSet<TableInfo.Index> _indicesFiscaldocumentssaleSessions = new HashSet<TableInfo.Index>(2);
        _indicesFiscaldocumentssaleSessions.add(new TableInfo.Index("index_fiscaldocuments_saleSessions_saleSessionGuid", false, Arrays.asList("saleSessionGuid"), Arrays.asList("ASC")));
        _indicesFiscaldocumentssaleSessions.add(new TableInfo.Index("index_fiscaldocuments_saleSessions_fiscalDocumentGuid", false, Arrays.asList("fiscalDocumentGuid"), Arrays.asList("ASC")));
        final TableInfo _infoFiscaldocumentssaleSessions = new TableInfo("fiscaldocuments_saleSessions", _columnsFiscaldocumentssaleSessions, _foreignKeysFiscaldocumentssaleSessions, _indicesFiscaldocumentssaleSessions);
        final TableInfo _existingFiscaldocumentssaleSessions = TableInfo.read(db, "fiscaldocuments_saleSessions");
        if (!_infoFiscaldocumentssaleSessions.equals(_existingFiscaldocumentssaleSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "fiscaldocuments_saleSessions(ru.melnenia.core.db.salesessions.FiscalDocumentToSaleSessionDB).\n Expected:\n"
                  + _infoFiscaldocumentssaleSessions + "\n Found:\n" + _existingFiscaldocumentssaleSessions);
        }
        final HashMap<String, TableInfo.Column> _columnsTempsessiontransactions = new HashMap<String, TableInfo.Column>(3);
        _columnsTempsessiontransactions.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempsessiontransactions.put("saleSessionGuid", new TableInfo.Column("saleSessionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempsessiontransactions.put("saleGuid", new TableInfo.Column("saleGuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempsessiontransactions = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTempsessiontransactions.add(new TableInfo.ForeignKey("Transaction", "CASCADE", "NO ACTION", Arrays.asList("guid"), Arrays.asList("guid")));
        _foreignKeysTempsessiontransactions.add(new TableInfo.ForeignKey("salesessions", "CASCADE", "NO ACTION", Arrays.asList("saleSessionGuid"), Arrays.asList("guid")));
        final HashSet<TableInfo.Index> _indicesTempsessiontransactions = new HashSet<TableInfo.Index>(2);
        _indicesTempsessiontransactions.add(new TableInfo.Index("index_temp_session_transactions_guid", false, Arrays.asList("guid"), Arrays.asList("ASC")));
        _indicesTempsessiontransactions.add(new TableInfo.Index("index_temp_session_transactions_saleSessionGuid", false, Arrays.asList("saleSessionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoTempsessiontransactions = new TableInfo("temp_session_transactions", _columnsTempsessiontransactions, _foreignKeysTempsessiontransactions, _indicesTempsessiontransactions);
        final TableInfo _existingTempsessiontransactions = TableInfo.read(db, "temp_session_transactions");
        if (!_infoTempsessiontransactions.equals(_existingTempsessiontransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "temp_session_transactions(ru.melnenia.core.db.salesessions.TempSessionTransactions).\n Expected:\n"
                  + _infoTempsessiontransactions + "\n Found:\n" + _existingTempsessiontransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsGoods = new HashMap<String, TableInfo.Column>(11);
        _columnsGoods.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("goodsCategoryGuid", new TableInfo.Column("goodsCategoryGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("defaultPrice", new TableInfo.Column("defaultPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("tax", new TableInfo.Column("tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoods.put("settlementSubject", new TableInfo.Column("settlementSubject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoods = new HashSet<TableInfo.Index>(4);
        _indicesGoods.add(new TableInfo.Index("index_goods_goodsCategoryGuid", false, Arrays.asList("goodsCategoryGuid"), Arrays.asList("ASC")));
        _indicesGoods.add(new TableInfo.Index("index_goods_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        _indicesGoods.add(new TableInfo.Index("index_goods_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
        _indicesGoods.add(new TableInfo.Index("index_goods_deletedAt", false, Arrays.asList("deletedAt"), Arrays.asList("ASC")));
        final TableInfo _infoGoods = new TableInfo("goods", _columnsGoods, _foreignKeysGoods, _indicesGoods);
        final TableInfo _existingGoods = TableInfo.read(db, "goods");
        if (!_infoGoods.equals(_existingGoods)) {
          return new RoomOpenHelper.ValidationResult(false, "goods(ru.melnenia.core.db.catalog.GoodDB).\n Expected:\n"
                  + _infoGoods + "\n Found:\n" + _existingGoods);
        }
        final HashMap<String, TableInfo.Column> _columnsBarcodes = new HashMap<String, TableInfo.Column>(3);
        _columnsBarcodes.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodes.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodes.put("goodGuid", new TableInfo.Column("goodGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodes = new HashSet<TableInfo.Index>(2);
        _indicesBarcodes.add(new TableInfo.Index("index_barcodes_barcode", false, Arrays.asList("barcode"), Arrays.asList("ASC")));
        _indicesBarcodes.add(new TableInfo.Index("index_barcodes_goodGuid", false, Arrays.asList("goodGuid"), Arrays.asList("ASC")));
        final TableInfo _infoBarcodes = new TableInfo("barcodes", _columnsBarcodes, _foreignKeysBarcodes, _indicesBarcodes);
        final TableInfo _existingBarcodes = TableInfo.read(db, "barcodes");
        if (!_infoBarcodes.equals(_existingBarcodes)) {
          return new RoomOpenHelper.ValidationResult(false, "barcodes(ru.melnenia.core.db.catalog.BarcodeDB).\n Expected:\n"
                  + _infoBarcodes + "\n Found:\n" + _existingBarcodes);
        }
        final HashSet<String> _columnsGoodsfts = new HashSet<String>(2);
        _columnsGoodsfts.add("guid");
        _columnsGoodsfts.add("name");
        final FtsTableInfo _infoGoodsfts = new FtsTableInfo("goods_fts", _columnsGoodsfts, "CREATE VIRTUAL TABLE IF NOT EXISTS `goods_fts` USING FTS4(`guid` TEXT NOT NULL, `name` TEXT NOT NULL, content=`goods`)");
        final FtsTableInfo _existingGoodsfts = FtsTableInfo.read(db, "goods_fts");
        if (!_infoGoodsfts.equals(_existingGoodsfts)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_fts(ru.melnenia.core.db.catalog.GoodDBFts).\n Expected:\n"
                  + _infoGoodsfts + "\n Found:\n" + _existingGoodsfts);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodscategories = new HashMap<String, TableInfo.Column>(8);
        _columnsGoodscategories.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("parent_category_guid", new TableInfo.Column("parent_category_guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodscategories.put("is_exempt_from_archiving", new TableInfo.Column("is_exempt_from_archiving", "INTEGER", true, 0, "FALSE", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodscategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodscategories = new HashSet<TableInfo.Index>(6);
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_parent_category_guid", false, Arrays.asList("parent_category_guid"), Arrays.asList("ASC")));
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_entityString", false, Arrays.asList("entityString"), Arrays.asList("ASC")));
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_updated_at", false, Arrays.asList("updated_at"), Arrays.asList("ASC")));
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_deleted_at", false, Arrays.asList("deleted_at"), Arrays.asList("ASC")));
        _indicesGoodscategories.add(new TableInfo.Index("index_goods_categories_is_exempt_from_archiving", false, Arrays.asList("is_exempt_from_archiving"), Arrays.asList("ASC")));
        final TableInfo _infoGoodscategories = new TableInfo("goods_categories", _columnsGoodscategories, _foreignKeysGoodscategories, _indicesGoodscategories);
        final TableInfo _existingGoodscategories = TableInfo.read(db, "goods_categories");
        if (!_infoGoodscategories.equals(_existingGoodscategories)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_categories(ru.melnenia.core.db.catalog.GoodsCategoryDB).\n Expected:\n"
                  + _infoGoodscategories + "\n Found:\n" + _existingGoodscategories);
        }
        final HashSet<String> _columnsGoodscategoriesfts = new HashSet<String>(2);
        _columnsGoodscategoriesfts.add("guid");
        _columnsGoodscategoriesfts.add("name");
        final FtsTableInfo _infoGoodscategoriesfts = new FtsTableInfo("goods_categories_fts", _columnsGoodscategoriesfts, "CREATE VIRTUAL TABLE IF NOT EXISTS `goods_categories_fts` USING FTS4(`guid` TEXT NOT NULL, `name` TEXT NOT NULL, content=`goods_categories`)");
        final FtsTableInfo _existingGoodscategoriesfts = FtsTableInfo.read(db, "goods_categories_fts");
        if (!_infoGoodscategoriesfts.equals(_existingGoodscategoriesfts)) {
          return new RoomOpenHelper.ValidationResult(false, "goods_categories_fts(ru.melnenia.core.db.catalog.GoodsCategoryDBFts).\n Expected:\n"
                  + _infoGoodscategoriesfts + "\n Found:\n" + _existingGoodscategoriesfts);
        }
        final HashMap<String, TableInfo.Column> _columnsSharedFiscalization = new HashMap<String, TableInfo.Column>(7);
        _columnsSharedFiscalization.put("receiptId", new TableInfo.Column("receiptId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("fnSn", new TableInfo.Column("fnSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("fdNum", new TableInfo.Column("fdNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("fpd", new TableInfo.Column("fpd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharedFiscalization.put("processedTimestamp", new TableInfo.Column("processedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSharedFiscalization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSharedFiscalization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharedFiscalization = new TableInfo("SharedFiscalization", _columnsSharedFiscalization, _foreignKeysSharedFiscalization, _indicesSharedFiscalization);
        final TableInfo _existingSharedFiscalization = TableInfo.read(db, "SharedFiscalization");
        if (!_infoSharedFiscalization.equals(_existingSharedFiscalization)) {
          return new RoomOpenHelper.ValidationResult(false, "SharedFiscalization(ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationRecordDb).\n Expected:\n"
                  + _infoSharedFiscalization + "\n Found:\n" + _existingSharedFiscalization);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadcachedb = new HashMap<String, TableInfo.Column>(5);
        _columnsDownloadcachedb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadcachedb.put("transactionGuid", new TableInfo.Column("transactionGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadcachedb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadcachedb.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadcachedb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadcachedb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadcachedb = new HashSet<TableInfo.Index>(1);
        _indicesDownloadcachedb.add(new TableInfo.Index("index_downloadcachedb_transactionGuid", false, Arrays.asList("transactionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadcachedb = new TableInfo("downloadcachedb", _columnsDownloadcachedb, _foreignKeysDownloadcachedb, _indicesDownloadcachedb);
        final TableInfo _existingDownloadcachedb = TableInfo.read(db, "downloadcachedb");
        if (!_infoDownloadcachedb.equals(_existingDownloadcachedb)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadcachedb(ru.melnenia.core.db.downloadcache.DownloadCacheDB).\n Expected:\n"
                  + _infoDownloadcachedb + "\n Found:\n" + _existingDownloadcachedb);
        }
        final HashMap<String, TableInfo.Column> _columnsUomdb = new HashMap<String, TableInfo.Column>(6);
        _columnsUomdb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUomdb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUomdb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUomdb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUomdb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUomdb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUomdb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUomdb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUomdb = new TableInfo("uomdb", _columnsUomdb, _foreignKeysUomdb, _indicesUomdb);
        final TableInfo _existingUomdb = TableInfo.read(db, "uomdb");
        if (!_infoUomdb.equals(_existingUomdb)) {
          return new RoomOpenHelper.ValidationResult(false, "uomdb(ru.melnenia.core.db.uoms.UomDB).\n Expected:\n"
                  + _infoUomdb + "\n Found:\n" + _existingUomdb);
        }
        final HashMap<String, TableInfo.Column> _columnsOrganizationdb = new HashMap<String, TableInfo.Column>(6);
        _columnsOrganizationdb.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationdb.put("entityString", new TableInfo.Column("entityString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationdb.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationdb.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationdb.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationdb.put("isExemptFromArchiving", new TableInfo.Column("isExemptFromArchiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationdb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizationdb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationdb = new TableInfo("organizationdb", _columnsOrganizationdb, _foreignKeysOrganizationdb, _indicesOrganizationdb);
        final TableInfo _existingOrganizationdb = TableInfo.read(db, "organizationdb");
        if (!_infoOrganizationdb.equals(_existingOrganizationdb)) {
          return new RoomOpenHelper.ValidationResult(false, "organizationdb(ru.melnenia.core.db.organization.OrganizationDB).\n Expected:\n"
                  + _infoOrganizationdb + "\n Found:\n" + _existingOrganizationdb);
        }
        final HashMap<String, TableInfo.Column> _columnsChestniyZnakCheckDB = new HashMap<String, TableInfo.Column>(3);
        _columnsChestniyZnakCheckDB.put("positionGuid", new TableInfo.Column("positionGuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestniyZnakCheckDB.put("reqTimestamp", new TableInfo.Column("reqTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestniyZnakCheckDB.put("reqId", new TableInfo.Column("reqId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChestniyZnakCheckDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChestniyZnakCheckDB = new HashSet<TableInfo.Index>(1);
        _indicesChestniyZnakCheckDB.add(new TableInfo.Index("index_ChestniyZnakCheckDBposition_guid_", false, Arrays.asList("positionGuid"), Arrays.asList("ASC")));
        final TableInfo _infoChestniyZnakCheckDB = new TableInfo("ChestniyZnakCheckDB", _columnsChestniyZnakCheckDB, _foreignKeysChestniyZnakCheckDB, _indicesChestniyZnakCheckDB);
        final TableInfo _existingChestniyZnakCheckDB = TableInfo.read(db, "ChestniyZnakCheckDB");
        if (!_infoChestniyZnakCheckDB.equals(_existingChestniyZnakCheckDB)) {
          return new RoomOpenHelper.ValidationResult(false, "ChestniyZnakCheckDB(ru.melnenia.core.db.chesniyznackcheck.ChestniyZnakCheckDB).\n Expected:\n"
                  + _infoChestniyZnakCheckDB + "\n Found:\n" + _existingChestniyZnakCheckDB);
        }
        final ViewInfo _infoDealpositions = new ViewInfo("deal_positions", "CREATE VIEW `deal_positions` AS SELECT guid AS goodGuid, name, NULL AS priceTag, tax, settlementSubject FROM goods UNION ALL SELECT NULL, name, NULL, tax, settlementSubject FROM goods");
        final ViewInfo _existingDealpositions = ViewInfo.read(db, "deal_positions");
        if (!_infoDealpositions.equals(_existingDealpositions)) {
          return new RoomOpenHelper.ValidationResult(false, "deal_positions(ru.melnenia.core.db.catalog.DealPositionDBView).\n Expected:\n"
                  + _infoDealpositions + "\n Found:\n" + _existingDealpositions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37890e86ae0e35a85439bc96498f32b9", "560be7df7d131c341d85af41c50fb5b3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(2);
    _shadowTablesMap.put("goods_fts", "goods");
    _shadowTablesMap.put("goods_categories_fts", "goods_categories");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("goods");
    _viewTables.put("deal_positions", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sales","salesessions","terminaldb","employeedb","Outlets","workplacedb","legalentitydb","Roles","fiscalRegistrars","fiscalDocuments","Transaction","fiscaldocuments_saleSessions","temp_session_transactions","goods","barcodes","goods_fts","goods_categories","goods_categories_fts","SharedFiscalization","downloadcachedb","uomdb","organizationdb","ChestniyZnakCheckDB");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `salesessions`");
      _db.execSQL("DELETE FROM `terminaldb`");
      _db.execSQL("DELETE FROM `employeedb`");
      _db.execSQL("DELETE FROM `Outlets`");
      _db.execSQL("DELETE FROM `workplacedb`");
      _db.execSQL("DELETE FROM `legalentitydb`");
      _db.execSQL("DELETE FROM `Roles`");
      _db.execSQL("DELETE FROM `fiscalRegistrars`");
      _db.execSQL("DELETE FROM `fiscalDocuments`");
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `fiscaldocuments_saleSessions`");
      _db.execSQL("DELETE FROM `temp_session_transactions`");
      _db.execSQL("DELETE FROM `goods`");
      _db.execSQL("DELETE FROM `barcodes`");
      _db.execSQL("DELETE FROM `goods_categories`");
      _db.execSQL("DELETE FROM `SharedFiscalization`");
      _db.execSQL("DELETE FROM `downloadcachedb`");
      _db.execSQL("DELETE FROM `uomdb`");
      _db.execSQL("DELETE FROM `organizationdb`");
      _db.execSQL("DELETE FROM `ChestniyZnakCheckDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SaleDao.class, SaleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaleSessionDao.class, SaleSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerminalDao.class, TerminalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutletDao.class, OutletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkPlaceDao.class, WorkPlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LegalEntityDao.class, LegalEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiscalRegistrarDao.class, FiscalRegistrarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FiscalDocumentDao.class, FiscalDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodDao.class, GoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsCategoryDao.class, GoodsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SharedFiscalizationDao.class, SharedFiscalizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadCacheDao.class, DownloadCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UomDao.class, UomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChestniyZnackCheckDao.class, ChestniyZnackCheckDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SaleDao saleDao() {
    if (_saleDao != null) {
      return _saleDao;
    } else {
      synchronized(this) {
        if(_saleDao == null) {
          _saleDao = new SaleDao_Impl(this);
        }
        return _saleDao;
      }
    }
  }

  @Override
  public SaleSessionDao saleSessionDao() {
    if (_saleSessionDao != null) {
      return _saleSessionDao;
    } else {
      synchronized(this) {
        if(_saleSessionDao == null) {
          _saleSessionDao = new SaleSessionDao_Impl(this);
        }
        return _saleSessionDao;
      }
    }
  }

  @Override
  public TerminalDao terminalDao() {
    if (_terminalDao != null) {
      return _terminalDao;
    } else {
      synchronized(this) {
        if(_terminalDao == null) {
          _terminalDao = new TerminalDao_Impl(this);
        }
        return _terminalDao;
      }
    }
  }

  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  @Override
  public OutletDao outletDao() {
    if (_outletDao != null) {
      return _outletDao;
    } else {
      synchronized(this) {
        if(_outletDao == null) {
          _outletDao = new OutletDao_Impl(this);
        }
        return _outletDao;
      }
    }
  }

  @Override
  public WorkPlaceDao workplacesDao() {
    if (_workPlaceDao != null) {
      return _workPlaceDao;
    } else {
      synchronized(this) {
        if(_workPlaceDao == null) {
          _workPlaceDao = new WorkPlaceDao_Impl(this);
        }
        return _workPlaceDao;
      }
    }
  }

  @Override
  public LegalEntityDao legalEntityDao() {
    if (_legalEntityDao != null) {
      return _legalEntityDao;
    } else {
      synchronized(this) {
        if(_legalEntityDao == null) {
          _legalEntityDao = new LegalEntityDao_Impl(this);
        }
        return _legalEntityDao;
      }
    }
  }

  @Override
  public RoleDao roleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  @Override
  public FiscalRegistrarDao fiscalRegistrarDao() {
    if (_fiscalRegistrarDao != null) {
      return _fiscalRegistrarDao;
    } else {
      synchronized(this) {
        if(_fiscalRegistrarDao == null) {
          _fiscalRegistrarDao = new FiscalRegistrarDao_Impl(this);
        }
        return _fiscalRegistrarDao;
      }
    }
  }

  @Override
  public FiscalDocumentDao fiscalDocumentDao() {
    if (_fiscalDocumentDao != null) {
      return _fiscalDocumentDao;
    } else {
      synchronized(this) {
        if(_fiscalDocumentDao == null) {
          _fiscalDocumentDao = new FiscalDocumentDao_Impl(this);
        }
        return _fiscalDocumentDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public GoodDao goodDao() {
    if (_goodDao != null) {
      return _goodDao;
    } else {
      synchronized(this) {
        if(_goodDao == null) {
          _goodDao = new GoodDao_Impl(this);
        }
        return _goodDao;
      }
    }
  }

  @Override
  public GoodsCategoryDao goodsCategoryDao() {
    if (_goodsCategoryDao != null) {
      return _goodsCategoryDao;
    } else {
      synchronized(this) {
        if(_goodsCategoryDao == null) {
          _goodsCategoryDao = new GoodsCategoryDao_Impl(this);
        }
        return _goodsCategoryDao;
      }
    }
  }

  @Override
  public SharedFiscalizationDao sharedFiscalizationDao() {
    if (_sharedFiscalizationDao != null) {
      return _sharedFiscalizationDao;
    } else {
      synchronized(this) {
        if(_sharedFiscalizationDao == null) {
          _sharedFiscalizationDao = new SharedFiscalizationDao_Impl(this);
        }
        return _sharedFiscalizationDao;
      }
    }
  }

  @Override
  public DownloadCacheDao downloadCacheDao() {
    if (_downloadCacheDao != null) {
      return _downloadCacheDao;
    } else {
      synchronized(this) {
        if(_downloadCacheDao == null) {
          _downloadCacheDao = new DownloadCacheDao_Impl(this);
        }
        return _downloadCacheDao;
      }
    }
  }

  @Override
  public UomDao uomDao() {
    if (_uomDao != null) {
      return _uomDao;
    } else {
      synchronized(this) {
        if(_uomDao == null) {
          _uomDao = new UomDao_Impl(this);
        }
        return _uomDao;
      }
    }
  }

  @Override
  public OrganizationDao organizationsDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  @Override
  public ChestniyZnackCheckDao chestniyZnackCheckDao() {
    if (_chestniyZnackCheckDao != null) {
      return _chestniyZnackCheckDao;
    } else {
      synchronized(this) {
        if(_chestniyZnackCheckDao == null) {
          _chestniyZnackCheckDao = new ChestniyZnackCheckDao_Impl(this);
        }
        return _chestniyZnackCheckDao;
      }
    }
  }
}
