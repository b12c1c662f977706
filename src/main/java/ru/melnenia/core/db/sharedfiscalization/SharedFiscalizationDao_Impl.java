package ru.melnenia.core.db.sharedfiscalization;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.melnenia.sharedfiscalizationservice.api.Status;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedFiscalizationDao_Impl implements SharedFiscalizationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SharedFiscalizationRecordDb> __insertionAdapterOfSharedFiscalizationRecordDb;

  private final EntityDeletionOrUpdateAdapter<SharedFiscalizationRecordDb> __updateAdapterOfSharedFiscalizationRecordDb;

  private final EntityDeletionOrUpdateAdapter<SharedFiscalizationRecordDb> __deletionAdapterOfSharedFiscalizationRecordDb;

  public SharedFiscalizationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSharedFiscalizationRecordDb = new EntityInsertionAdapter<SharedFiscalizationRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SharedFiscalization` (`receiptId`,`status`,`response`,`fnSn`,`fdNum`,`fpd`,`processedTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SharedFiscalizationRecordDb entity) {
        statement.bindString(1, entity.getReceiptId());
        final String _tmp = SharedFiscalizationStatusConverter.fromStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getResponse() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResponse());
        }
        if (entity.getFnSn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFnSn());
        }
        if (entity.getFdNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFdNum());
        }
        if (entity.getFpd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFpd());
        }
        if (entity.getProcessedTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProcessedTimestamp());
        }
      }
    };
    this.__updateAdapterOfSharedFiscalizationRecordDb = new EntityDeletionOrUpdateAdapter<SharedFiscalizationRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SharedFiscalization` SET `receiptId` = ?,`status` = ?,`response` = ?,`fnSn` = ?,`fdNum` = ?,`fpd` = ?,`processedTimestamp` = ? WHERE `receiptId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SharedFiscalizationRecordDb entity) {
        statement.bindString(1, entity.getReceiptId());
        final String _tmp = SharedFiscalizationStatusConverter.fromStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getResponse() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getResponse());
        }
        if (entity.getFnSn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFnSn());
        }
        if (entity.getFdNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFdNum());
        }
        if (entity.getFpd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFpd());
        }
        if (entity.getProcessedTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProcessedTimestamp());
        }
        statement.bindString(8, entity.getReceiptId());
      }
    };
    this.__deletionAdapterOfSharedFiscalizationRecordDb = new EntityDeletionOrUpdateAdapter<SharedFiscalizationRecordDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SharedFiscalization` WHERE `receiptId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SharedFiscalizationRecordDb entity) {
        statement.bindString(1, entity.getReceiptId());
      }
    };
  }

  @Override
  public Object create(final List<SharedFiscalizationRecordDb> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSharedFiscalizationRecordDb.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<SharedFiscalizationRecordDb> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSharedFiscalizationRecordDb.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<SharedFiscalizationRecordDb> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSharedFiscalizationRecordDb.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object create(final SharedFiscalizationRecordDb item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSharedFiscalizationRecordDb.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SharedFiscalizationRecordDb item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSharedFiscalizationRecordDb.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SharedFiscalizationRecordDb item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSharedFiscalizationRecordDb.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String receiptId, final Continuation<? super SharedFiscalizationRecordDb> $completion) {
    final String _sql = "SELECT * FROM SharedFiscalization WHERE receiptId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, receiptId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SharedFiscalizationRecordDb>() {
      @Override
      @Nullable
      public SharedFiscalizationRecordDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfFnSn = CursorUtil.getColumnIndexOrThrow(_cursor, "fnSn");
          final int _cursorIndexOfFdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fdNum");
          final int _cursorIndexOfFpd = CursorUtil.getColumnIndexOrThrow(_cursor, "fpd");
          final int _cursorIndexOfProcessedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimestamp");
          final SharedFiscalizationRecordDb _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReceiptId;
            _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
            final Status _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final Status _tmp_2 = SharedFiscalizationStatusConverter.toStatus(_tmp);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ru.melnenia.sharedfiscalizationservice.api.Status', but it was NULL.");
            } else {
              _tmpStatus = _tmp_2;
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpFnSn;
            if (_cursor.isNull(_cursorIndexOfFnSn)) {
              _tmpFnSn = null;
            } else {
              _tmpFnSn = _cursor.getString(_cursorIndexOfFnSn);
            }
            final String _tmpFdNum;
            if (_cursor.isNull(_cursorIndexOfFdNum)) {
              _tmpFdNum = null;
            } else {
              _tmpFdNum = _cursor.getString(_cursorIndexOfFdNum);
            }
            final String _tmpFpd;
            if (_cursor.isNull(_cursorIndexOfFpd)) {
              _tmpFpd = null;
            } else {
              _tmpFpd = _cursor.getString(_cursorIndexOfFpd);
            }
            final Long _tmpProcessedTimestamp;
            if (_cursor.isNull(_cursorIndexOfProcessedTimestamp)) {
              _tmpProcessedTimestamp = null;
            } else {
              _tmpProcessedTimestamp = _cursor.getLong(_cursorIndexOfProcessedTimestamp);
            }
            _result = new SharedFiscalizationRecordDb(_tmpReceiptId,_tmpStatus,_tmpResponse,_tmpFnSn,_tmpFdNum,_tmpFpd,_tmpProcessedTimestamp);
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
  public Object findByFnSnAndStatusOrderByProcessedTimestampDesc(final String fnSn, final Status status, final Continuation<? super SharedFiscalizationRecordDb> $completion) {
    final String _sql = "SELECT * FROM SharedFiscalization WHERE fnSn = ? AND status= ? ORDER BY processedTimestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fnSn);
    _argIndex++;
    final String _tmp = SharedFiscalizationStatusConverter.fromStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SharedFiscalizationRecordDb>() {
      @Override
      @Nullable
      public SharedFiscalizationRecordDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfFnSn = CursorUtil.getColumnIndexOrThrow(_cursor, "fnSn");
          final int _cursorIndexOfFdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fdNum");
          final int _cursorIndexOfFpd = CursorUtil.getColumnIndexOrThrow(_cursor, "fpd");
          final int _cursorIndexOfProcessedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimestamp");
          final SharedFiscalizationRecordDb _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReceiptId;
            _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
            final Status _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final Status _tmp_2 = SharedFiscalizationStatusConverter.toStatus(_tmp);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ru.melnenia.sharedfiscalizationservice.api.Status', but it was NULL.");
            } else {
              _tmpStatus = _tmp_2;
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpFnSn;
            if (_cursor.isNull(_cursorIndexOfFnSn)) {
              _tmpFnSn = null;
            } else {
              _tmpFnSn = _cursor.getString(_cursorIndexOfFnSn);
            }
            final String _tmpFdNum;
            if (_cursor.isNull(_cursorIndexOfFdNum)) {
              _tmpFdNum = null;
            } else {
              _tmpFdNum = _cursor.getString(_cursorIndexOfFdNum);
            }
            final String _tmpFpd;
            if (_cursor.isNull(_cursorIndexOfFpd)) {
              _tmpFpd = null;
            } else {
              _tmpFpd = _cursor.getString(_cursorIndexOfFpd);
            }
            final Long _tmpProcessedTimestamp;
            if (_cursor.isNull(_cursorIndexOfProcessedTimestamp)) {
              _tmpProcessedTimestamp = null;
            } else {
              _tmpProcessedTimestamp = _cursor.getLong(_cursorIndexOfProcessedTimestamp);
            }
            _result = new SharedFiscalizationRecordDb(_tmpReceiptId,_tmpStatus,_tmpResponse,_tmpFnSn,_tmpFdNum,_tmpFpd,_tmpProcessedTimestamp);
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
  public Object findRecordBy(final String fnSn, final String fdNum, final String fpd, final Continuation<? super SharedFiscalizationRecordDb> $completion) {
    final String _sql = "SELECT * FROM SharedFiscalization WHERE fnSn = ? AND fdNum = ? AND fpd = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fnSn);
    _argIndex++;
    _statement.bindString(_argIndex, fdNum);
    _argIndex++;
    _statement.bindString(_argIndex, fpd);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SharedFiscalizationRecordDb>() {
      @Override
      @Nullable
      public SharedFiscalizationRecordDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfFnSn = CursorUtil.getColumnIndexOrThrow(_cursor, "fnSn");
          final int _cursorIndexOfFdNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fdNum");
          final int _cursorIndexOfFpd = CursorUtil.getColumnIndexOrThrow(_cursor, "fpd");
          final int _cursorIndexOfProcessedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "processedTimestamp");
          final SharedFiscalizationRecordDb _result;
          if (_cursor.moveToFirst()) {
            final String _tmpReceiptId;
            _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
            final Status _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            final Status _tmp_2 = SharedFiscalizationStatusConverter.toStatus(_tmp);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'ru.melnenia.sharedfiscalizationservice.api.Status', but it was NULL.");
            } else {
              _tmpStatus = _tmp_2;
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpFnSn;
            if (_cursor.isNull(_cursorIndexOfFnSn)) {
              _tmpFnSn = null;
            } else {
              _tmpFnSn = _cursor.getString(_cursorIndexOfFnSn);
            }
            final String _tmpFdNum;
            if (_cursor.isNull(_cursorIndexOfFdNum)) {
              _tmpFdNum = null;
            } else {
              _tmpFdNum = _cursor.getString(_cursorIndexOfFdNum);
            }
            final String _tmpFpd;
            if (_cursor.isNull(_cursorIndexOfFpd)) {
              _tmpFpd = null;
            } else {
              _tmpFpd = _cursor.getString(_cursorIndexOfFpd);
            }
            final Long _tmpProcessedTimestamp;
            if (_cursor.isNull(_cursorIndexOfProcessedTimestamp)) {
              _tmpProcessedTimestamp = null;
            } else {
              _tmpProcessedTimestamp = _cursor.getLong(_cursorIndexOfProcessedTimestamp);
            }
            _result = new SharedFiscalizationRecordDb(_tmpReceiptId,_tmpStatus,_tmpResponse,_tmpFnSn,_tmpFdNum,_tmpFpd,_tmpProcessedTimestamp);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
