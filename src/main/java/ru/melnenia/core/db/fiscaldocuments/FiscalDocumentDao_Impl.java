package ru.melnenia.core.db.fiscaldocuments;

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
public final class FiscalDocumentDao_Impl implements FiscalDocumentDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyTimeIfNecessary;

  private final EntityInsertionAdapter<FiscalDocumentDB> __insertionAdapterOfFiscalDocumentDB;

  private final EntityDeletionOrUpdateAdapter<FiscalDocumentDB> __updateAdapterOfFiscalDocumentDB;

  private final EntityDeletionOrUpdateAdapter<FiscalDocumentDB> __deletionAdapterOfFiscalDocumentDB;

  public FiscalDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM fiscalDocuments";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM fiscalDocuments WHERE isExemptFromArchiving == 0 AND updatedLocallyTime is null AND updatedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocallyTimeIfNecessary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE fiscalDocuments SET updatedLocallyTime = ? WHERE updatedLocallyTime is null";
        return _query;
      }
    };
    this.__insertionAdapterOfFiscalDocumentDB = new EntityInsertionAdapter<FiscalDocumentDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `fiscalDocuments` (`guid`,`fiscalDocumetType`,`number`,`fiscalDriveNumber`,`snapshotEntityString`,`entityString`,`updatedLocallyTime`,`createdAt`,`updatedAt`,`deletedAt`,`isNotSyncedBecauseParentIsArchived`,`isExemptFromArchiving`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalDocumentDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getFiscalDocumetType());
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumber());
        }
        if (entity.getFiscalDriveNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFiscalDriveNumber());
        }
        statement.bindString(5, entity.getSnapshotEntityString());
        statement.bindString(6, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final int _tmp_5 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
      }
    };
    this.__updateAdapterOfFiscalDocumentDB = new EntityDeletionOrUpdateAdapter<FiscalDocumentDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `fiscalDocuments` SET `guid` = ?,`fiscalDocumetType` = ?,`number` = ?,`fiscalDriveNumber` = ?,`snapshotEntityString` = ?,`entityString` = ?,`updatedLocallyTime` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isNotSyncedBecauseParentIsArchived` = ?,`isExemptFromArchiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalDocumentDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getFiscalDocumetType());
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNumber());
        }
        if (entity.getFiscalDriveNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFiscalDriveNumber());
        }
        statement.bindString(5, entity.getSnapshotEntityString());
        statement.bindString(6, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final int _tmp_5 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
        final int _tmp_6 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        statement.bindString(13, entity.getGuid());
      }
    };
    this.__deletionAdapterOfFiscalDocumentDB = new EntityDeletionOrUpdateAdapter<FiscalDocumentDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `fiscalDocuments` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FiscalDocumentDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object readByNumber(final int number, final Continuation<? super FiscalDocumentDB> $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE number == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalDocumentDB>() {
      @Override
      @NonNull
      public FiscalDocumentDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalDocumentDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object readByNumberAndFiscalDriveNumber(final int number, final String fiscalDriveNumber, final Continuation<? super FiscalDocumentDB> $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE number == ? AND fiscalDriveNumber == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, number);
    _argIndex++;
    _statement.bindString(_argIndex, fiscalDriveNumber);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalDocumentDB>() {
      @Override
      @NonNull
      public FiscalDocumentDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalDocumentDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByCreatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY createdAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY createdAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedLocallyTime ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object read(final String guid, final Continuation<? super FiscalDocumentDB> $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE guid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalDocumentDB>() {
      @Override
      @Nullable
      public FiscalDocumentDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalDocumentDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object findLatestZReport(final Continuation<? super FiscalDocumentDB> $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE fiscalDocumetType == 'FiscalDocumentShiftClosingReport' and (deletedAt is null) ORDER BY number desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FiscalDocumentDB>() {
      @Override
      @NonNull
      public FiscalDocumentDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final FiscalDocumentDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _result = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listDocumentsOfRegistrarWithFiscalDriveNumber(final String fiscalDriveNumber, final Continuation<? super List<FiscalDocumentDB>> $completion) {
    final String _sql = "SELECT * FROM fiscalDocuments WHERE fiscalDriveNumber == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fiscalDriveNumber);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FiscalDocumentDB>>() {
      @Override
      @NonNull
      public List<FiscalDocumentDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfFiscalDocumetType = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDocumetType");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfFiscalDriveNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiscalDriveNumber");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<FiscalDocumentDB> _result = new ArrayList<FiscalDocumentDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FiscalDocumentDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpFiscalDocumetType;
            _tmpFiscalDocumetType = _cursor.getString(_cursorIndexOfFiscalDocumetType);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final String _tmpFiscalDriveNumber;
            if (_cursor.isNull(_cursorIndexOfFiscalDriveNumber)) {
              _tmpFiscalDriveNumber = null;
            } else {
              _tmpFiscalDriveNumber = _cursor.getString(_cursorIndexOfFiscalDriveNumber);
            }
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_3);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_9 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_10 != 0;
            _item = new FiscalDocumentDB(_tmpGuid,_tmpFiscalDocumetType,_tmpNumber,_tmpFiscalDriveNumber,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object create(final FiscalDocumentDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFiscalDocumentDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends FiscalDocumentDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFiscalDocumentDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends FiscalDocumentDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfFiscalDocumentDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final FiscalDocumentDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfFiscalDocumentDB.handle(item);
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
