package ru.melnenia.core.db.chesniyznackcheck;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChestniyZnackCheckDao_Impl implements ChestniyZnackCheckDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChestniyZnakCheckDB> __insertionAdapterOfChestniyZnakCheckDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteZnakByPosition;

  public ChestniyZnackCheckDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChestniyZnakCheckDB = new EntityInsertionAdapter<ChestniyZnakCheckDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChestniyZnakCheckDB` (`positionGuid`,`reqTimestamp`,`reqId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChestniyZnakCheckDB entity) {
        statement.bindString(1, entity.getPositionGuid());
        statement.bindString(2, entity.getReqTimestamp());
        statement.bindString(3, entity.getReqId());
      }
    };
    this.__preparedStmtOfDeleteZnakByPosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChestniyZnakCheckDB WHERE positionGuid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object create(final ChestniyZnakCheckDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChestniyZnakCheckDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getChestniyZnakDBByPosition(final String positionGuid, final Continuation<? super ChestniyZnakCheckDB> $completion) {
    final String _sql = "SELECT * FROM ChestniyZnakCheckDB WHERE positionGuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (positionGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, positionGuid);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChestniyZnakCheckDB>() {
      @Override
      @Nullable
      public ChestniyZnakCheckDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositionGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "positionGuid");
          final int _cursorIndexOfReqTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "reqTimestamp");
          final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "reqId");
          final ChestniyZnakCheckDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpPositionGuid;
            _tmpPositionGuid = _cursor.getString(_cursorIndexOfPositionGuid);
            final String _tmpReqTimestamp;
            _tmpReqTimestamp = _cursor.getString(_cursorIndexOfReqTimestamp);
            final String _tmpReqId;
            _tmpReqId = _cursor.getString(_cursorIndexOfReqId);
            _result = new ChestniyZnakCheckDB(_tmpPositionGuid,_tmpReqTimestamp,_tmpReqId);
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
  public Object deleteZnakByPosition(final String positionGuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZnakByPosition.acquire();
        int _argIndex = 1;
        if (positionGuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, positionGuid);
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
          __preparedStmtOfDeleteZnakByPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
