package ru.melnenia.core.db.fiscalregistrars;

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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import ru.melnenia.core.db.base.OffsetDateTimeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FiscalRegistrarDao_Impl implements FiscalRegistrarDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyTimeIfNecessary;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final EntityInsertionAdapter<FiscalRegistrarDB> __insertionAdapterOfFiscalRegistrarDB;

  private final EntityDeletionOrUpdateAdapter<FiscalRegistrarDB> __updateAdapterOfFiscalRegistrarDB;

  private final EntityDeletionOrUpdateAdapter<FiscalRegistrarDB> __deletionAdapterOfFiscalRegistrarDB;

  public FiscalRegistrarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateLocallyTimeIfNecessary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE `fiscalRegistrars` SET updatedLocallyTime = ? WHERE updatedLocallyTime <> ?";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `fiscalRegistrars` WHERE deletedAt IS NOT NULL AND deletedAt < ? ";
        return _query;
      }
    };
    this.__insertionAdapterOfFiscalRegistrarDB = new EntityInsertionAdapter<FiscalRegistrarDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `fiscalRegistrars` (`guid`,`createdAt`,`updatedAt`,`deletedAt`,`serial`,`snapshotEntityString`,`entityString`,`updatedLocallyTime`,`registrationNumber`,`fiscalDriveNumber`,`isNotSyncedBecauseParentIsArchived`,`isExemptFromArchiving`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalRegistrarDB entity) {
        statement.bindString(1, entity.getGuid());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindString(5, entity.getSerial());
        statement.bindString(6, entity.getSnapshotEntityString());
        statement.bindString(7, entity.getEntityString());
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        statement.bindString(9, entity.getRegistrationNumber());
        statement.bindString(10, entity.getFiscalDriveNumber());
        final int _tmp_5 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
      }
    };
    this.__updateAdapterOfFiscalRegistrarDB = new EntityDeletionOrUpdateAdapter<FiscalRegistrarDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `fiscalRegistrars` SET `guid` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`serial` = ?,`snapshotEntityString` = ?,`entityString` = ?,`updatedLocallyTime` = ?,`registrationNumber` = ?,`fiscalDriveNumber` = ?,`isNotSyncedBecauseParentIsArchived` = ?,`isExemptFromArchiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalRegistrarDB entity) {
        statement.bindString(1, entity.getGuid());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_3);
        }
        statement.bindString(5, entity.getSerial());
        statement.bindString(6, entity.getSnapshotEntityString());
        statement.bindString(7, entity.getEntityString());
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        statement.bindString(9, entity.getRegistrationNumber());
        statement.bindString(10, entity.getFiscalDriveNumber());
        final int _tmp_5 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        statement.bindString(13, entity.getGuid());
      }
    };
    this.__deletionAdapterOfFiscalRegistrarDB = new EntityDeletionOrUpdateAdapter<FiscalRegistrarDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `fiscalRegistrars` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalRegistrarDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object read(final String guid, final Continuation<? super FiscalRegistrarDB> $completion) {
    final String _sql = "SELECT * FROM fiscalRegistrars WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalRegistrarDB>() {
      @Override
      @Nullable
      public FiscalRegistrarDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalRegistrarDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByUpdatedLocallyTimeAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM `fiscalRegistrars` WHERE updatedLocallyTime IS NOT NULL AND deletedAt IS NULL\n            ORDER BY updatedLocallyTime ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalRegistrarDB>>() {
      @Override
      @NonNull
      public List<FiscalRegistrarDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalRegistrarDB> _result = new ArrayList<FiscalRegistrarDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalRegistrarDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object readBySerial(final String serial, final Continuation<? super FiscalRegistrarDB> $completion) {
    final String _sql = "SELECT * FROM fiscalRegistrars WHERE serial = ? AND updatedLocallyTime IS NOT NULL AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, serial);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalRegistrarDB>() {
      @Override
      @Nullable
      public FiscalRegistrarDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalRegistrarDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(offsetDateTime);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_2);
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
  public Object readByRegistrationNumberAndFiscalDriveNumber(final String registrationNumber, final String fiscalDriveNumber, final Continuation<? super FiscalRegistrarDB> $completion) {
    final String _sql = "SELECT * FROM fiscalRegistrars WHERE registrationNumber = ? AND fiscalDriveNumber = ? AND updatedLocallyTime IS NOT NULL AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, registrationNumber);
    _argIndex++;
    _statement.bindString(_argIndex, fiscalDriveNumber);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalRegistrarDB>() {
      @Override
      @Nullable
      public FiscalRegistrarDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalRegistrarDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByUpdatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL\n            ORDER BY updatedAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalRegistrarDB>>() {
      @Override
      @NonNull
      public List<FiscalRegistrarDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalRegistrarDB> _result = new ArrayList<FiscalRegistrarDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalRegistrarDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL\n            ORDER BY updatedAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalRegistrarDB>>() {
      @Override
      @NonNull
      public List<FiscalRegistrarDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalRegistrarDB> _result = new ArrayList<FiscalRegistrarDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalRegistrarDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByCreatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL\n            ORDER BY createdAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalRegistrarDB>>() {
      @Override
      @NonNull
      public List<FiscalRegistrarDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalRegistrarDB> _result = new ArrayList<FiscalRegistrarDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalRegistrarDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL\n            ORDER BY createdAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalRegistrarDB>>() {
      @Override
      @NonNull
      public List<FiscalRegistrarDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalRegistrarDB> _result = new ArrayList<FiscalRegistrarDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalRegistrarDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final String _tmpRegistrationNumber;
            _tmpRegistrationNumber = _cursor.getString(_cursorIndexOfRegistrationNumber);
            final String _tmpFiscalDriveNumber;
            _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalRegistrarDB(_tmpGuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpSerial,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpRegistrationNumber,_tmpFiscalDriveNumber,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object create(final FiscalRegistrarDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFiscalRegistrarDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends FiscalRegistrarDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFiscalRegistrarDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends FiscalRegistrarDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFiscalRegistrarDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final FiscalRegistrarDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfFiscalRegistrarDB.handle(item);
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
}
