package ru.melnenia.core.db.catalog;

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
public final class GoodsCategoryDao_Impl implements GoodsCategoryDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final EntityInsertionAdapter<GoodsCategoryDB> __insertionAdapterOfGoodsCategoryDB;

  private final EntityDeletionOrUpdateAdapter<GoodsCategoryDB> __updateAdapterOfGoodsCategoryDB;

  private final EntityDeletionOrUpdateAdapter<GoodsCategoryDB> __deletionAdapterOfGoodsCategoryDB;

  public GoodsCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM goods_categories WHERE deleted_at IS NOT NULL AND deleted_at < ? AND is_exempt_from_archiving = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfGoodsCategoryDB = new EntityInsertionAdapter<GoodsCategoryDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `goods_categories` (`guid`,`parent_category_guid`,`name`,`entityString`,`created_at`,`updated_at`,`deleted_at`,`is_exempt_from_archiving`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsCategoryDB entity) {
        statement.bindString(1, entity.getGuid());
        if (entity.getParentCategoryGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentCategoryGuid());
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final int _tmp_4 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
      }
    };
    this.__updateAdapterOfGoodsCategoryDB = new EntityDeletionOrUpdateAdapter<GoodsCategoryDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `goods_categories` SET `guid` = ?,`parent_category_guid` = ?,`name` = ?,`entityString` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`is_exempt_from_archiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsCategoryDB entity) {
        statement.bindString(1, entity.getGuid());
        if (entity.getParentCategoryGuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getParentCategoryGuid());
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getEntityString());
        final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final int _tmp_4 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        statement.bindString(9, entity.getGuid());
      }
    };
    this.__deletionAdapterOfGoodsCategoryDB = new EntityDeletionOrUpdateAdapter<GoodsCategoryDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `goods_categories` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsCategoryDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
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
  public Object countParentCategoriesForCategory(final String parentCategoryGuid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM goods_categories WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentCategoryGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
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
  public Object listAliveOrderedByCreatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE deleted_at IS NULL ORDER BY created_at ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByCreatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE deleted_at IS NULL ORDER BY created_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByUpdatedAtAsc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE deleted_at IS NULL ORDER BY updated_at ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listAliveOrderedByUpdatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE deleted_at IS NULL ORDER BY updated_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listForRootAliveOrderedByNameAsc(final Continuation<? super List<GoodsCategoryDB>> $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE parent_category_guid IS NULL AND deleted_at IS null ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listForParentAliveOrderedByNameAsc(final String parentCategoryGuid, final Continuation<? super List<GoodsCategoryDB>> $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE parent_category_guid = ? AND deleted_at IS NULL ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentCategoryGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object listForParentAliveOrderedByCreatedAtAsc(final String parentCategoryGuid, final Continuation<? super List<GoodsCategoryDB>> $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE parent_category_guid = ? AND deleted_at IS NULL ORDER BY created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, parentCategoryGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object read(final String guid, final Continuation<? super GoodsCategoryDB> $completion) {
    final String _sql = "SELECT * FROM goods_categories WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GoodsCategoryDB>() {
      @Override
      @NonNull
      public GoodsCategoryDB call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final GoodsCategoryDB _result;
            if (_cursor.moveToFirst()) {
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _result = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object searchByName(final String text, final Continuation<? super List<GoodsCategoryDB>> $completion) {
    final String _sql = "SELECT * FROM goods_categories_fts AS gcfts JOIN goods_categories as gc ON gc.rowid = gcfts.rowid WHERE goods_categories_fts MATCH ? And gc.deleted_at IS NULL ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, text);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodsCategoryDB>>() {
      @Override
      @NonNull
      public List<GoodsCategoryDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfParentCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
            final List<GoodsCategoryDB> _result = new ArrayList<GoodsCategoryDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodsCategoryDB _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpParentCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfParentCategoryGuid)) {
                _tmpParentCategoryGuid = null;
              } else {
                _tmpParentCategoryGuid = _cursor.getString(_cursorIndexOfParentCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              _item = new GoodsCategoryDB(_tmpGuid,_tmpParentCategoryGuid,_tmpName,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving);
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
  public Object create(final GoodsCategoryDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGoodsCategoryDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends GoodsCategoryDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGoodsCategoryDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends GoodsCategoryDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfGoodsCategoryDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GoodsCategoryDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfGoodsCategoryDB.handle(item);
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
