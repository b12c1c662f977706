package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache;

import android.database.Cursor;
import androidx.annotation.NonNull;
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
import javax.annotation.processing.Generated;
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestCacheDao_Impl implements RequestCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestCache> __insertionAdapterOfRequestCache;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptLastRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RequestCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestCache = new EntityInsertionAdapter<RequestCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `request_cache` (`id`,`created`,`type`,`request_params`,`fd_params`,`response`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestCache entity) {
        statement.bindString(1, entity.getRequestId());
        statement.bindLong(2, entity.getCreated());
        statement.bindString(3, entity.getType());
        final String _tmp = __converters.fromRequestParameters(entity.getRequestParams());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getFiscalDocumentParams());
        if (entity.getResponse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResponse());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE request_cache SET created = ?, response = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRequestId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request_cache WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExceptLastRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request_cache WHERE id NOT IN (SELECT id FROM request_cache ORDER BY created DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request_cache";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RequestCache requestCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRequestCache.insertAndReturnId(requestCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends RequestCache> requestCacheList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestCache.insert(requestCacheList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final String requestId, final long created, final String response) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, created);
    _argIndex++;
    if (response == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, response);
    }
    _argIndex++;
    if (requestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestId);
    }
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int deleteByRequestId(final String requestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRequestId.acquire();
    int _argIndex = 1;
    if (requestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestId);
    }
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRequestId.release(_stmt);
    }
  }

  @Override
  public void deleteAllExceptLastRecords(final int countOfLastRecords) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExceptLastRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, countOfLastRecords);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllExceptLastRecords.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RequestCache> selectAll() {
    final String _sql = "SELECT * FROM request_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RequestCache> _result = new ArrayList<RequestCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RequestCache selectByRequestId(final String requestId) {
    final String _sql = "SELECT * FROM request_cache WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RequestCache _result;
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RequestCache> selectLastRecords(final int count) {
    final String _sql = "SELECT * FROM request_cache ORDER BY created DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RequestCache> _result = new ArrayList<RequestCache>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(id) FROM request_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RequestCache __entityFromCursor(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfRequestParams = CursorUtil.getColumnIndexOrThrow(_cursor, "request_params");
    final int _cursorIndexOfFiscalDocumentParams = CursorUtil.getColumnIndexOrThrow(_cursor, "fd_params");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
    final String _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
    final long _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
    final String _tmpType = _cursor.getString(_cursorIndexOfType);
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfRequestParams)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfRequestParams);
    }
    final RequestParams _tmpRequestParams = __converters.toRequestParameters(_tmp);
    if (_tmpRequestParams == null) {
      throw new IllegalStateException("Expected NON-NULL 'ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams', but it was NULL.");
    }
    final String _tmpFiscalDocumentParams = _cursor.getString(_cursorIndexOfFiscalDocumentParams);
    final String _tmpResponse;
    if (_cursor.isNull(_cursorIndexOfResponse)) {
      _tmpResponse = null;
    } else {
      _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
    }
    return new RequestCache(_tmpRequestId,_tmpCreated,_tmpType,_tmpRequestParams,_tmpFiscalDocumentParams,_tmpResponse);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
