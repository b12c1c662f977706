package ru.melnenia.core.db.salesessions;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import ru.melnenia.api.models.deals.SaleSessionType;
import ru.melnenia.core.db.base.OffsetDateTimeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleSessionDao_Impl implements SaleSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempSessionTransactions> __insertionAdapterOfTempSessionTransactions;

  private final EntityInsertionAdapter<FiscalDocumentToSaleSessionDB> __insertionAdapterOfFiscalDocumentToSaleSessionDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyTimeIfNecessary;

  private final EntityInsertionAdapter<SaleSessionDB> __insertionAdapterOfSaleSessionDB;

  private final EntityDeletionOrUpdateAdapter<SaleSessionDB> __updateAdapterOfSaleSessionDB;

  private final EntityDeletionOrUpdateAdapter<SaleSessionDB> __deletionAdapterOfSaleSessionDB;

  public SaleSessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempSessionTransactions = new EntityInsertionAdapter<TempSessionTransactions>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `temp_session_transactions` (`guid`,`saleSessionGuid`,`saleGuid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TempSessionTransactions entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getSaleSessionGuid());
        statement.bindString(3, entity.getSaleGuid());
      }
    };
    this.__insertionAdapterOfFiscalDocumentToSaleSessionDB = new EntityInsertionAdapter<FiscalDocumentToSaleSessionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `fiscaldocuments_saleSessions` (`fiscalDocumentGuid`,`saleSessionGuid`,`saleGuid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalDocumentToSaleSessionDB entity) {
        statement.bindString(1, entity.getFiscalDocumentGuid());
        statement.bindString(2, entity.getSaleSessionGuid());
        statement.bindString(3, entity.getSaleGuid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salesessions";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salesessions WHERE updatedAt < ? AND updatedLocallyTime IS NULL AND isExemptFromArchiving = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocallyTimeIfNecessary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE salesessions SET updatedLocallyTime = ? WHERE updatedLocallyTime IS NULL";
        return _query;
      }
    };
    this.__insertionAdapterOfSaleSessionDB = new EntityInsertionAdapter<SaleSessionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `salesessions` (`guid`,`saleGuid`,`saleSessionType`,`snapshotEntityString`,`entityString`,`updatedLocallyTime`,`createdAt`,`updatedAt`,`deletedAt`,`isNotSyncedBecauseParentIsArchived`,`isExemptFromArchiving`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleSessionDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getSaleGuid());
        final String _tmp = __SaleSessionType_enumToString(entity.getSaleSessionType());
        statement.bindString(3, _tmp);
        statement.bindString(4, entity.getSnapshotEntityString());
        statement.bindString(5, entity.getEntityString());
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final int _tmp_6 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
      }
    };
    this.__updateAdapterOfSaleSessionDB = new EntityDeletionOrUpdateAdapter<SaleSessionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `salesessions` SET `guid` = ?,`saleGuid` = ?,`saleSessionType` = ?,`snapshotEntityString` = ?,`entityString` = ?,`updatedLocallyTime` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isNotSyncedBecauseParentIsArchived` = ?,`isExemptFromArchiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleSessionDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getSaleGuid());
        final String _tmp = __SaleSessionType_enumToString(entity.getSaleSessionType());
        statement.bindString(3, _tmp);
        statement.bindString(4, entity.getSnapshotEntityString());
        statement.bindString(5, entity.getEntityString());
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final int _tmp_6 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        statement.bindString(12, entity.getGuid());
      }
    };
    this.__deletionAdapterOfSaleSessionDB = new EntityDeletionOrUpdateAdapter<SaleSessionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `salesessions` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleSessionDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object listBySaleAliveOrderedByCreatedAtAsc(final String saleGuid, final Continuation<? super List<SaleSessionDB>> $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE saleGuid=? AND deletedAt IS NULL ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, saleGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
            final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
            final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SaleSessionDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpSaleGuid;
              _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
              final SaleSessionType _tmpSaleSessionType;
              _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
              final String _tmpSnapshotEntityString;
              _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
              final String _tmpEntityString;
              _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
              final OffsetDateTime _tmpUpdatedLocallyTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
              }
              _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final OffsetDateTime _tmpUpdatedAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              final OffsetDateTime _tmpDeletedAt;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
              final boolean _tmpIsNotSyncedBecauseParentIsArchived;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
              _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
              final boolean _tmpIsExemptFromArchiving;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_11 != 0;
              _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readFiscalDocumentToSaleSessionDB(final String fiscalDocumentGuid, final Continuation<? super List<FiscalDocumentToSaleSessionDB>> $completion) {
    final String _sql = "SELECT * FROM fiscaldocuments_saleSessions WHERE fiscalDocumentGuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fiscalDocumentGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentToSaleSessionDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentToSaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFiscalDocumentGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumentGuid");
          final int _cursorIndexOfSaleSessionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionGuid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final List<FiscalDocumentToSaleSessionDB> _result = new ArrayList<FiscalDocumentToSaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentToSaleSessionDB _item;
            final String _tmpFiscalDocumentGuid;
            _tmpFiscalDocumentGuid = _cursor.getString(_cursorIndexOfFiscalDocumentGuid);
            final String _tmpSaleSessionGuid;
            _tmpSaleSessionGuid = _cursor.getString(_cursorIndexOfSaleSessionGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            _item = new FiscalDocumentToSaleSessionDB(_tmpFiscalDocumentGuid,_tmpSaleSessionGuid,_tmpSaleGuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object createTransactionsIds(final List<TempSessionTransactions> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTempSessionTransactions.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createFiscalDocumentIds(final List<FiscalDocumentToSaleSessionDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFiscalDocumentToSaleSessionDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readSaleSession(final String guid, final String saleGuid, final Continuation<? super SaleSessionDB> $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE guid=? AND saleGuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    _statement.bindString(_argIndex, saleGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SaleSessionDB>() {
      @Override
      @NonNull
      public SaleSessionDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final SaleSessionDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _result = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveBySaleGuids(final List<String> saleGuids, final Continuation<? super List<SaleSessionDB>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM salesessions WHERE deletedAt IS NULL AND saleGuid in (");
    final int _inputSize = saleGuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : saleGuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
            final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
            final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SaleSessionDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpSaleGuid;
              _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
              final SaleSessionType _tmpSaleSessionType;
              _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
              final String _tmpSnapshotEntityString;
              _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
              final String _tmpEntityString;
              _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
              final OffsetDateTime _tmpUpdatedLocallyTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
              }
              _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final OffsetDateTime _tmpUpdatedAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              final OffsetDateTime _tmpDeletedAt;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
              final boolean _tmpIsNotSyncedBecauseParentIsArchived;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
              _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
              final boolean _tmpIsExemptFromArchiving;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_11 != 0;
              _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readByType(final String guid, final String saleGuid, final SaleSessionType saleSessionType, final Continuation<? super SaleSessionDB> $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE saleSessionType=? AND saleGuid=? AND guid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __SaleSessionType_enumToString(saleSessionType);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    _statement.bindString(_argIndex, saleGuid);
    _argIndex++;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<SaleSessionDB>() {
      @Override
      @NonNull
      public SaleSessionDB call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
            final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
            final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final SaleSessionDB _result;
            if (_cursor.moveToFirst()) {
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpSaleGuid;
              _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
              final SaleSessionType _tmpSaleSessionType;
              _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
              final String _tmpSnapshotEntityString;
              _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
              final String _tmpEntityString;
              _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
              final OffsetDateTime _tmpUpdatedLocallyTime;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
              }
              _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
              final OffsetDateTime _tmpCreatedAt;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
              final OffsetDateTime _tmpUpdatedAt;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
              final OffsetDateTime _tmpDeletedAt;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
              final boolean _tmpIsNotSyncedBecauseParentIsArchived;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
              _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
              final boolean _tmpIsExemptFromArchiving;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_11 != 0;
              _result = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object listOrderedByUpdatedLocallyTime(final int offset, final int limit, final Continuation<? super List<SaleSessionDB>> $completion) {
    final String _sql = "SELECT * FROM salesessions ORDER BY updatedLocallyTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String guid, final Continuation<? super SaleSessionDB> $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SaleSessionDB>() {
      @Override
      @Nullable
      public SaleSessionDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final SaleSessionDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _result = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveOrderedByCreatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveOrderedByCreatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveOrderedByUpdatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveOrderedByUpdatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object listAliveOrderedByUpdatedLocallyTimeAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedLocallyTime ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleSessionDB>>() {
      @Override
      @NonNull
      public List<SaleSessionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfSaleGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "saleGuid");
          final int _cursorIndexOfSaleSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleSessionType");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<SaleSessionDB> _result = new ArrayList<SaleSessionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleSessionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpSaleGuid;
            _tmpSaleGuid = _cursor.getString(_cursorIndexOfSaleGuid);
            final SaleSessionType _tmpSaleSessionType;
            _tmpSaleSessionType = __SaleSessionType_stringToEnum(_cursor.getString(_cursorIndexOfSaleSessionType));
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_2);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_10 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_11 != 0;
            _item = new SaleSessionDB(_tmpGuid,_tmpSaleGuid,_tmpSaleSessionType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object archiveOutdatedEntities(final OffsetDateTime tillDate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveOutdatedEntities.acquire();
        int _argIndex = 1;
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(tillDate);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfArchiveOutdatedEntities.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLocallyTimeIfNecessary(final OffsetDateTime offsetDateTime, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocallyTimeIfNecessary.acquire();
        int _argIndex = 1;
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(offsetDateTime);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLocallyTimeIfNecessary.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object create(final SaleSessionDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSaleSessionDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends SaleSessionDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSaleSessionDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SaleSessionDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSaleSessionDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SaleSessionDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSaleSessionDB.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __SaleSessionType_enumToString(@NonNull final SaleSessionType _value) {
    switch (_value) {
      case DIRECT_SALE_SESSION: return "DIRECT_SALE_SESSION";
      case DIRECT_CORRECTION_SALE_SESSION: return "DIRECT_CORRECTION_SALE_SESSION";
      case REVERSAL_SALE_SESSION: return "REVERSAL_SALE_SESSION";
      case REVERSAL_CORRECTION_SALE_SESSION: return "REVERSAL_CORRECTION_SALE_SESSION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private SaleSessionType __SaleSessionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DIRECT_SALE_SESSION": return SaleSessionType.DIRECT_SALE_SESSION;
      case "DIRECT_CORRECTION_SALE_SESSION": return SaleSessionType.DIRECT_CORRECTION_SALE_SESSION;
      case "REVERSAL_SALE_SESSION": return SaleSessionType.REVERSAL_SALE_SESSION;
      case "REVERSAL_CORRECTION_SALE_SESSION": return SaleSessionType.REVERSAL_CORRECTION_SALE_SESSION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
