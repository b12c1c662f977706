package ru.melnenia.core.db.roles;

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
public final class RoleDao_Impl implements RoleDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final EntityInsertionAdapter<RoleDB> __insertionAdapterOfRoleDB;

  private final EntityDeletionOrUpdateAdapter<RoleDB> __updateAdapterOfRoleDB;

  private final EntityDeletionOrUpdateAdapter<RoleDB> __deletionAdapterOfRoleDB;

  public RoleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Roles SET deleted_at_date = ?1 WHERE updated_at < ?1";
        return _query;
      }
    };
    this.__insertionAdapterOfRoleDB = new EntityInsertionAdapter<RoleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Roles` (`guid`,`role_string`,`created_at`,`updated_at`,`deleted_at`,`deleted_at_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAtDate());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfRoleDB = new EntityDeletionOrUpdateAdapter<RoleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Roles` SET `guid` = ?,`role_string` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`deleted_at_date` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAtDate());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        statement.bindString(7, entity.getGuid());
      }
    };
    this.__deletionAdapterOfRoleDB = new EntityDeletionOrUpdateAdapter<RoleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Roles` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoleDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object listAliveOrderedByCreatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "\n    SELECT * FROM Roles \n    WHERE deleted_at IS NULL AND \n    deleted_at_date IS NULL\n    ORDER BY created_at DESC, guid DESC\n    LIMIT ? OFFSET ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleDB>>() {
      @Override
      @NonNull
      public List<RoleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "role_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at_date");
          final List<RoleDB> _result = new ArrayList<RoleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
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
            final boolean _tmpIsExemptFromArchiving;
            _tmpIsExemptFromArchiving = false;
            final OffsetDateTime _tmpDeletedAtDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAtDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAtDate);
            }
            _tmpDeletedAtDate = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            _item = new RoleDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpDeletedAtDate);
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
    final String _sql = "\n    SELECT * FROM Roles \n    WHERE deleted_at IS NULL AND \n    deleted_at_date IS NULL\n    ORDER BY created_at ASC, guid ASC\n    LIMIT ? OFFSET ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleDB>>() {
      @Override
      @NonNull
      public List<RoleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "role_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at_date");
          final List<RoleDB> _result = new ArrayList<RoleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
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
            final boolean _tmpIsExemptFromArchiving;
            _tmpIsExemptFromArchiving = false;
            final OffsetDateTime _tmpDeletedAtDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAtDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAtDate);
            }
            _tmpDeletedAtDate = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            _item = new RoleDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpDeletedAtDate);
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
    final String _sql = "\n    SELECT * FROM Roles \n    WHERE deleted_at IS NULL AND \n    deleted_at_date IS NULL\n    ORDER BY updated_at DESC, guid DESC\n    LIMIT ? OFFSET ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleDB>>() {
      @Override
      @NonNull
      public List<RoleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "role_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at_date");
          final List<RoleDB> _result = new ArrayList<RoleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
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
            final boolean _tmpIsExemptFromArchiving;
            _tmpIsExemptFromArchiving = false;
            final OffsetDateTime _tmpDeletedAtDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAtDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAtDate);
            }
            _tmpDeletedAtDate = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            _item = new RoleDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpDeletedAtDate);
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
    final String _sql = "\n    SELECT * FROM Roles \n    WHERE deleted_at IS NULL AND \n    deleted_at_date IS NULL\n    ORDER BY updated_at ASC, guid ASC\n    LIMIT ? OFFSET ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoleDB>>() {
      @Override
      @NonNull
      public List<RoleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "role_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at_date");
          final List<RoleDB> _result = new ArrayList<RoleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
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
            final boolean _tmpIsExemptFromArchiving;
            _tmpIsExemptFromArchiving = false;
            final OffsetDateTime _tmpDeletedAtDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAtDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAtDate);
            }
            _tmpDeletedAtDate = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            _item = new RoleDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpDeletedAtDate);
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
  public Object read(final String guid, final Continuation<? super RoleDB> $completion) {
    final String _sql = "\n    SELECT * FROM ROLES\n    WHERE deleted_at IS NULL AND \n    deleted_at_date IS NULL AND\n    guid = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoleDB>() {
      @Override
      @Nullable
      public RoleDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "role_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfDeletedAtDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at_date");
          final RoleDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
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
            final boolean _tmpIsExemptFromArchiving;
            _tmpIsExemptFromArchiving = false;
            final OffsetDateTime _tmpDeletedAtDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDeletedAtDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAtDate);
            }
            _tmpDeletedAtDate = OffsetDateTimeConverter.toOffsetDateTime(_tmp_7);
            _result = new RoleDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpDeletedAtDate);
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
  public Object isRoleExist(final String guid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT guid IS NOT NULL FROM Roles WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = false;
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
  public Object create(final RoleDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoleDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends RoleDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRoleDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends RoleDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfRoleDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RoleDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfRoleDB.handle(item);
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
