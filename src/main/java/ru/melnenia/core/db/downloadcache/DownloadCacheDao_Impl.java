package ru.melnenia.core.db.downloadcache;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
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
public final class DownloadCacheDao_Impl implements DownloadCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadCacheDB> __insertionAdapterOfDownloadCacheDB;

  private final EntityDeletionOrUpdateAdapter<DownloadCacheDB> __deletionAdapterOfDownloadCacheDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithTransactionGuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DownloadCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadCacheDB = new EntityInsertionAdapter<DownloadCacheDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `downloadcachedb` (`guid`,`transactionGuid`,`entityString`,`type`,`createdAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadCacheDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getTransactionGuid());
        statement.bindString(3, entity.getEntityString());
        statement.bindString(4, entity.getType());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfDownloadCacheDB = new EntityDeletionOrUpdateAdapter<DownloadCacheDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `downloadcachedb` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadCacheDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
    this.__preparedStmtOfDeleteAllWithTransactionGuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM downloadcachedb WHERE transactionGuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM downloadcachedb";
        return _query;
      }
    };
  }

  @Override
  public Object load(final String transactionGuid, final int limit, final Continuation<? super List<DownloadCacheDB>> $completion) {
    final String _sql = "SELECT * FROM downloadcachedb WHERE transactionGuid = ? ORDER BY createdAt ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, transactionGuid);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadCacheDB>>() {
      @Override
      @NonNull
      public List<DownloadCacheDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTransactionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionGuid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<DownloadCacheDB> _result = new ArrayList<DownloadCacheDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadCacheDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpTransactionGuid;
            _tmpTransactionGuid = _cursor.getString(_cursorIndexOfTransactionGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmp_2 = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_2;
            }
            _item = new DownloadCacheDB(_tmpGuid,_tmpTransactionGuid,_tmpEntityString,_tmpType,_tmpCreatedAt);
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
  public Object createMany(final List<DownloadCacheDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDownloadCacheDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMany(final List<DownloadCacheDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfDownloadCacheDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllWithTransactionGuid(final String transactionGuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithTransactionGuid.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, transactionGuid);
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
          __preparedStmtOfDeleteAllWithTransactionGuid.release(_stmt);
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
  public Object findByTypeAndTransactionGuidOlderThan(final String type, final String transactionGuid, final OffsetDateTime date, final Continuation<? super List<DownloadCacheDB>> $completion) {
    final String _sql = "SELECT * FROM downloadcachedb WHERE type = ? AND transactionGuid = ? AND createdAt < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex++;
    _statement.bindString(_argIndex, transactionGuid);
    _argIndex++;
    final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadCacheDB>>() {
      @Override
      @NonNull
      public List<DownloadCacheDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTransactionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionGuid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final List<DownloadCacheDB> _result = new ArrayList<DownloadCacheDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadCacheDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpTransactionGuid;
            _tmpTransactionGuid = _cursor.getString(_cursorIndexOfTransactionGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmp_2 = OffsetDateTimeConverter.toOffsetDateTime(_tmp);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_2;
            }
            _item = new DownloadCacheDB(_tmpGuid,_tmpTransactionGuid,_tmpEntityString,_tmpType,_tmpCreatedAt);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
