package ru.melnenia.periphery.drivers.lifepaympos.cache;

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
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException;
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters;
import ru.melnenia.periphery.models.paymentterminals.PTTransaction;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestCacheDao_Impl implements RequestCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestCache> __insertionAdapterOfRequestCache;

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExceptLastRecords;

  public RequestCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequestCache = new EntityInsertionAdapter<RequestCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `request_cache` (`id`,`created`,`state`,`request`,`response`,`error`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RequestCache entity) {
        statement.bindString(1, entity.getRequestId());
        statement.bindLong(2, entity.getCreated());
        final String _tmp = __converters.fromRequestCacheState(entity.getState());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromRequestParameters(entity.getRequest());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromPTTransaction(entity.getResponse());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __converters.fromCommonException(entity.getError());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE request_cache SET \n            created=?, \n            response=?, \n            state=? \n            WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE request_cache SET \n            created=?, \n            error=?, \n            state=? \n            WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRequestId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request_cache WHERE id=?";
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
    this.__preparedStmtOfDeleteAllExceptLastRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM request_cache WHERE id NOT IN (SELECT id FROM request_cache ORDER BY created DESC LIMIT ?)";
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
  public void insertAll(final List<RequestCache> requestCacheList) {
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
  public int update(final String requestId, final long created, final PTTransaction ptTransaction,
      final RequestCacheState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, created);
    _argIndex++;
    final String _tmp = __converters.fromPTTransaction(ptTransaction);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_1 = __converters.fromRequestCacheState(state);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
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
  public int update(final String requestId, final long created,
      final CommonPaymentTerminalException error, final RequestCacheState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, created);
    _argIndex++;
    final String _tmp = __converters.fromCommonException(error);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_1 = __converters.fromRequestCacheState(state);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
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
      __preparedStmtOfUpdate_1.release(_stmt);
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
  public RequestCache selectByRequestId(final String requestId) {
    final String _sql = "SELECT * FROM request_cache WHERE id=?";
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
  public List<RequestCache> selectAll() {
    final String _sql = "SELECT * FROM request_cache ORDER BY created ASC";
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
    final String _sql = "SELECT count(*) FROM request_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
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

  @Override
  public int countWithState(final RequestCacheState state) {
    final String _sql = "SELECT count(*) FROM request_cache WHERE state=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters.fromRequestCacheState(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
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

  @NonNull
  private RequestCache __entityFromCursor(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
    final String _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
    final long _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
    final String _tmp = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
    final RequestCacheState _tmpState = __converters.toRequestCacheState(_tmp);
    final String _tmp_1 = _cursor.isNull(_cursorIndexOfRequest) ? null : _cursor.getString(_cursorIndexOfRequest);
    final RequestParameters _tmpRequest = __converters.toRequestParameters(_tmp_1);
    if (_tmpRequest == null) {
      throw new IllegalStateException("Expected NON-NULL 'ru.melnenia.periphery.drivers.lifepaympos.RequestParameters', but it was NULL.");
    }
    final String _tmp_2 = _cursor.isNull(_cursorIndexOfResponse) ? null : _cursor.getString(_cursorIndexOfResponse);
    final PTTransaction _tmpResponse = __converters.toPTTransaction(_tmp_2);
    final String _tmp_3 = _cursor.isNull(_cursorIndexOfError) ? null : _cursor.getString(_cursorIndexOfError);
    final CommonPaymentTerminalException _tmpError = __converters.toCommonException(_tmp_3);
    return new RequestCache(_tmpRequestId, _tmpCreated, _tmpState, _tmpRequest, _tmpResponse, _tmpError);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
