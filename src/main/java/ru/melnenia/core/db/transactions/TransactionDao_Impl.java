package ru.melnenia.core.db.transactions;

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
public final class TransactionDao_Impl implements TransactionDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyTimeIfNecessary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter<TransactionDB> __insertionAdapterOfTransactionDB;

  private final EntityDeletionOrUpdateAdapter<TransactionDB> __updateAdapterOfTransactionDB;

  private final EntityDeletionOrUpdateAdapter<TransactionDB> __deletionAdapterOfTransactionDB;

  private final TransactionTypeConverter __transactionTypeConverter = new TransactionTypeConverter();

  public TransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        DELETE FROM `Transaction` \n        WHERE updated_at < ?\n        AND isExemptFromArchiving = 0\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocallyTimeIfNecessary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n        UPDATE `Transaction` \n        SET updated_locally_time = ?\n        WHERE updated_locally_time IS NULL\n        ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM `Transaction`";
        return _query;
      }
    };
    this.__insertionAdapterOfTransactionDB = new EntityInsertionAdapter<TransactionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Transaction` (`guid`,`referenceRetrievalNumber`,`terminalGuid`,`transactionId`,`type`,`snapshotEntityString`,`entityString`,`updated_locally_time`,`created_at`,`updated_at`,`deleted_at`,`isNotSyncedBecauseParentIsArchived`,`isExemptFromArchiving`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        statement.bindString(1, entity.getGuid());
        if (entity.getReferenceRetrievalNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReferenceRetrievalNumber());
        }
        if (entity.getTerminalGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTerminalGuid());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionId());
        }
        final String _tmp = __transactionTypeConverter.saveEnumToString(entity.getType());
        statement.bindString(5, _tmp);
        statement.bindString(6, entity.getSnapshotEntityString());
        statement.bindString(7, entity.getEntityString());
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final int _tmp_6 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
      }
    };
    this.__updateAdapterOfTransactionDB = new EntityDeletionOrUpdateAdapter<TransactionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Transaction` SET `guid` = ?,`referenceRetrievalNumber` = ?,`terminalGuid` = ?,`transactionId` = ?,`type` = ?,`snapshotEntityString` = ?,`entityString` = ?,`updated_locally_time` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`isNotSyncedBecauseParentIsArchived` = ?,`isExemptFromArchiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        statement.bindString(1, entity.getGuid());
        if (entity.getReferenceRetrievalNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReferenceRetrievalNumber());
        }
        if (entity.getTerminalGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTerminalGuid());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionId());
        }
        final String _tmp = __transactionTypeConverter.saveEnumToString(entity.getType());
        statement.bindString(5, _tmp);
        statement.bindString(6, entity.getSnapshotEntityString());
        statement.bindString(7, entity.getEntityString());
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final int _tmp_6 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        final int _tmp_7 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(13, _tmp_7);
        statement.bindString(14, entity.getGuid());
      }
    };
    this.__deletionAdapterOfTransactionDB = new EntityDeletionOrUpdateAdapter<TransactionDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Transaction` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object listTransactionsForTerminalGuid(final String terminalGuid, final TransactionType type, final Continuation<? super List<TransactionDB>> $completion) {
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE terminalGuid = ? AND type = ?\n        ORDER BY updated_locally_time DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, terminalGuid);
    _argIndex++;
    final String _tmp = __transactionTypeConverter.saveEnumToString(type);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object searchForTransactionsByRRNOrderedByUpdatedAtDesc(final String terminalGuid, final String referenceRetrievalNumber, final TransactionType type, final int offset, final int limit, final Continuation<? super List<TransactionDB>> $completion) {
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE terminalGuid = ? \n        AND referenceRetrievalNumber = ? \n        AND type = ?\n        AND deleted_at IS NULL\n        ORDER BY updated_at DESC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, terminalGuid);
    _argIndex++;
    _statement.bindString(_argIndex, referenceRetrievalNumber);
    _argIndex++;
    final String _tmp = __transactionTypeConverter.saveEnumToString(type);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object searchForTransactionByTransactionId(final String terminalGuid, final String transactionId, final TransactionType type, final Continuation<? super TransactionDB> $completion) {
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE terminalGuid = ? \n        AND transactionId = ?\n        AND type = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, terminalGuid);
    _argIndex++;
    _statement.bindString(_argIndex, transactionId);
    _argIndex++;
    final String _tmp = __transactionTypeConverter.saveEnumToString(type);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionDB>() {
      @Override
      @Nullable
      public TransactionDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final TransactionDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _result = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object read(final String guid, final TransactionType type, final Continuation<? super TransactionDB> $completion) {
    final String _sql = "SELECT * FROM `Transaction` WHERE guid=? AND type=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final String _tmp = __transactionTypeConverter.saveEnumToString(type);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionDB>() {
      @Override
      @Nullable
      public TransactionDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final TransactionDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _result = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object read(final String guid, final Continuation<? super TransactionDB> $completion) {
    final String _sql = "SELECT * FROM `Transaction` WHERE guid=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionDB>() {
      @Override
      @Nullable
      public TransactionDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final TransactionDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _result = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE deleted_at IS NULL\n        ORDER BY created_at ASC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE deleted_at IS NULL\n        ORDER BY created_at DESC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE deleted_at IS NULL\n        ORDER BY updated_at ASC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE deleted_at IS NULL\n        ORDER BY updated_at DESC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "\n        SELECT * FROM `Transaction` \n        WHERE deleted_at IS NULL\n        ORDER BY updated_locally_time ASC\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransactionDB>>() {
      @Override
      @NonNull
      public List<TransactionDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfReferenceRetrievalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceRetrievalNumber");
          final int _cursorIndexOfTerminalGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalGuid");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshotEntityString");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotSyncedBecauseParentIsArchived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
          final List<TransactionDB> _result = new ArrayList<TransactionDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpReferenceRetrievalNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceRetrievalNumber)) {
              _tmpReferenceRetrievalNumber = null;
            } else {
              _tmpReferenceRetrievalNumber = _cursor.getString(_cursorIndexOfReferenceRetrievalNumber);
            }
            final String _tmpTerminalGuid;
            if (_cursor.isNull(_cursorIndexOfTerminalGuid)) {
              _tmpTerminalGuid = null;
            } else {
              _tmpTerminalGuid = _cursor.getString(_cursorIndexOfTerminalGuid);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final TransactionType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __transactionTypeConverter.restoreEnum(_tmp);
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
            _item = new TransactionDB(_tmpGuid,_tmpReferenceRetrievalNumber,_tmpTerminalGuid,_tmpTransactionId,_tmpType,_tmpSnapshotEntityString,_tmpEntityString,_tmpUpdatedLocallyTime,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object create(final TransactionDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTransactionDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends TransactionDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTransactionDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends TransactionDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfTransactionDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TransactionDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfTransactionDB.handle(item);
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
