package ru.melnenia.core.db.catalog;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import ru.melnenia.api.models.Money;
import ru.melnenia.api.models.goods.SettlementSubjects;
import ru.melnenia.common.enums.ValueAddedTaxRates;
import ru.melnenia.core.db.base.MoneyConverter;
import ru.melnenia.core.db.base.OffsetDateTimeConverter;
import ru.melnenia.core.interactors.catalog.GoodOrCategory;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoodDao_Impl implements GoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BarcodeDB> __insertionAdapterOfBarcodeDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBarcodesByGoodGuid;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final EntityInsertionAdapter<GoodDB> __insertionAdapterOfGoodDB;

  private final EntityDeletionOrUpdateAdapter<GoodDB> __updateAdapterOfGoodDB;

  private final EntityDeletionOrUpdateAdapter<GoodDB> __deletionAdapterOfGoodDB;

  private final TaxConverter __taxConverter = new TaxConverter();

  private final SettlementSubjectsConverter __settlementSubjectsConverter = new SettlementSubjectsConverter();

  public GoodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeDB = new EntityInsertionAdapter<BarcodeDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `barcodes` (`guid`,`barcode`,`goodGuid`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BarcodeDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getBarcode());
        statement.bindString(3, entity.getGoodGuid());
      }
    };
    this.__preparedStmtOfDeleteBarcodesByGoodGuid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM barcodes WHERE goodGuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM goods WHERE deletedAt < ? AND isExemptFromArchiving = 0";
        return _query;
      }
    };
    this.__insertionAdapterOfGoodDB = new EntityInsertionAdapter<GoodDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `goods` (`guid`,`entityString`,`createdAt`,`updatedAt`,`deletedAt`,`isExemptFromArchiving`,`goodsCategoryGuid`,`name`,`defaultPrice`,`tax`,`settlementSubject`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodDB entity) {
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
        final int _tmp_4 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        if (entity.getGoodsCategoryGuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsCategoryGuid());
        }
        statement.bindString(8, entity.getName());
        final String _tmp_5 = MoneyConverter.fromMoney(entity.getDefaultPrice());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __taxConverter.saveEnumToString(entity.getTax());
        statement.bindString(10, _tmp_6);
        final String _tmp_7 = __settlementSubjectsConverter.saveEnumToString(entity.getSettlementSubject());
        statement.bindString(11, _tmp_7);
      }
    };
    this.__updateAdapterOfGoodDB = new EntityDeletionOrUpdateAdapter<GoodDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `goods` SET `guid` = ?,`entityString` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isExemptFromArchiving` = ?,`goodsCategoryGuid` = ?,`name` = ?,`defaultPrice` = ?,`tax` = ?,`settlementSubject` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodDB entity) {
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
        final int _tmp_4 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        if (entity.getGoodsCategoryGuid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGoodsCategoryGuid());
        }
        statement.bindString(8, entity.getName());
        final String _tmp_5 = MoneyConverter.fromMoney(entity.getDefaultPrice());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __taxConverter.saveEnumToString(entity.getTax());
        statement.bindString(10, _tmp_6);
        final String _tmp_7 = __settlementSubjectsConverter.saveEnumToString(entity.getSettlementSubject());
        statement.bindString(11, _tmp_7);
        statement.bindString(12, entity.getGuid());
      }
    };
    this.__deletionAdapterOfGoodDB = new EntityDeletionOrUpdateAdapter<GoodDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `goods` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object createBarcodes(final List<BarcodeDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBarcodeDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBarcodesByGoodGuid(final String goodGuid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBarcodesByGoodGuid.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, goodGuid);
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
          __preparedStmtOfDeleteBarcodesByGoodGuid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String guid, final Continuation<? super GoodDB> $completion) {
    final String _sql = "SELECT * FROM goods WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<GoodDB>() {
      @Override
      @Nullable
      public GoodDB call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final GoodDB _result;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _result = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
    final String _sql = "SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
    final String _sql = "SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
    final String _sql = "SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
    final String _sql = "SELECT * FROM goods WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object listByGoodGuids(final List<String> goodGuids, final Continuation<? super List<GoodDB>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM goods WHERE guid IN (");
    final int _inputSize = goodGuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : goodGuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object searchByBarcode(final String barcode, final Continuation<? super List<GoodDB>> $completion) {
    final String _sql = "\n        SELECT *\n        FROM goods\n        WHERE guid IN (\n                SELECT goodGuid\n                FROM barcodes\n                WHERE barcode = ?\n               )\n        AND deletedAt IS NULL\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object searchByName(final String text, final int offset, final int limit, final Continuation<? super List<GoodDB>> $completion) {
    final String _sql = "SELECT * FROM goods_fts INNER JOIN goods USING (guid) WHERE goods_fts.name MATCH ? AND deletedAt IS NULL ORDER BY goods.createdAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, text);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object listRootAliveOrderedByName(final int offset, final int limit, final Continuation<? super List<GoodDB>> $completion) {
    final String _sql = "SELECT * FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL ORDER BY name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object listForCategoryAliveOrderedByName(final String goodsCategoryGuid, final int offset, final int limit, final Continuation<? super List<GoodDB>> $completion) {
    final String _sql = "SELECT * FROM goods WHERE goodsCategoryGuid = ? AND deletedAt IS NULL ORDER BY name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsCategoryGuid);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodDB>>() {
      @Override
      @NonNull
      public List<GoodDB> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entityString");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "isExemptFromArchiving");
            final int _cursorIndexOfGoodsCategoryGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCategoryGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
            final int _cursorIndexOfSettlementSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementSubject");
            final List<GoodDB> _result = new ArrayList<GoodDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodDB _item;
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
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
              _tmpIsExemptFromArchiving = _tmp_7 != 0;
              final String _tmpGoodsCategoryGuid;
              if (_cursor.isNull(_cursorIndexOfGoodsCategoryGuid)) {
                _tmpGoodsCategoryGuid = null;
              } else {
                _tmpGoodsCategoryGuid = _cursor.getString(_cursorIndexOfGoodsCategoryGuid);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp_8);
              final ValueAddedTaxRates _tmpTax;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfTax);
              _tmpTax = __taxConverter.restoreEnum(_tmp_10);
              final SettlementSubjects _tmpSettlementSubject;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfSettlementSubject);
              _tmpSettlementSubject = __settlementSubjectsConverter.restoreEnum(_tmp_11);
              _item = new GoodDB(_tmpGuid,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsExemptFromArchiving,_tmpGoodsCategoryGuid,_tmpName,_tmpDefaultPrice,_tmpTax,_tmpSettlementSubject);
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
  public Object isDealPositionFromCatalog(final String goodGuid, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM deal_positions WHERE goodGuid IS NOT NULL AND goodGuid = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodGuid);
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
  public Object isDealPositionFromCatalog(final String name, final ValueAddedTaxRates taxRates, final SettlementSubjects settlementSubject, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM deal_positions WHERE goodGuid IS NULL AND name = ? AND priceTag IS NULL AND tax = ? AND settlementSubject = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex++;
    final String _tmp = __taxConverter.saveEnumToString(taxRates);
    _statement.bindString(_argIndex, _tmp);
    _argIndex++;
    final String _tmp_2 = __settlementSubjectsConverter.saveEnumToString(settlementSubject);
    _statement.bindString(_argIndex, _tmp_2);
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
  public Object searchGoodOrCategoryByName(final String text, final int offset, final int limit, final Continuation<? super List<GoodOrCategory>> $completion) {
    final String _sql = "SELECT * FROM goods INNER JOIN goods_fts ON goods.guid = goods_fts.guid WHERE goods_fts.rowid IN (SELECT rowid FROM goods_fts WHERE name MATCH ?) AND goods.deletedAt IS NULL LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, text);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodOrCategory>>() {
      @Override
      @NonNull
      public List<GoodOrCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final List<GoodOrCategory> _result = new ArrayList<GoodOrCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodOrCategory _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp);
              final Integer _tmpNumberOfNestedCategoriesAndGoods;
              _tmpNumberOfNestedCategoriesAndGoods = null;
              _item = new GoodOrCategory(_tmpGuid,_tmpName,_tmpDefaultPrice,_tmpNumberOfNestedCategoriesAndGoods);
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
  public Object listGoodOrCategoryRootAliveOrderedByName(final int offset, final int limit, final Continuation<? super List<GoodOrCategory>> $completion) {
    final String _sql = "SELECT * FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL ORDER BY name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodOrCategory>>() {
      @Override
      @NonNull
      public List<GoodOrCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final List<GoodOrCategory> _result = new ArrayList<GoodOrCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodOrCategory _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp);
              final Integer _tmpNumberOfNestedCategoriesAndGoods;
              _tmpNumberOfNestedCategoriesAndGoods = null;
              _item = new GoodOrCategory(_tmpGuid,_tmpName,_tmpDefaultPrice,_tmpNumberOfNestedCategoriesAndGoods);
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
  public Object listGoodOrCategoryForCategoryAliveOrderedByName(final String goodsCategoryGuid, final int offset, final int limit, final Continuation<? super List<GoodOrCategory>> $completion) {
    final String _sql = "SELECT * FROM goods WHERE goodsCategoryGuid = ? AND deletedAt IS NULL ORDER BY name DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsCategoryGuid);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GoodOrCategory>>() {
      @Override
      @NonNull
      public List<GoodOrCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefaultPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPrice");
            final List<GoodOrCategory> _result = new ArrayList<GoodOrCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GoodOrCategory _item;
              final String _tmpGuid;
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Money _tmpDefaultPrice;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDefaultPrice)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDefaultPrice);
              }
              _tmpDefaultPrice = MoneyConverter.toMoney(_tmp);
              final Integer _tmpNumberOfNestedCategoriesAndGoods;
              _tmpNumberOfNestedCategoriesAndGoods = null;
              _item = new GoodOrCategory(_tmpGuid,_tmpName,_tmpDefaultPrice,_tmpNumberOfNestedCategoriesAndGoods);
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
  public Object countGoodsAndCategoriesForRootCategory(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid IS NULL AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countGoodsAndCategoriesForCategory(final String goodsCategoryGuid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid = ? AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsCategoryGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object countGoodsForCategory(final String goodsCategoryGuid, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM goods WHERE goodsCategoryGuid = ? AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsCategoryGuid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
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
  public Object create(final GoodDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGoodDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends GoodDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfGoodDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends GoodDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfGoodDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final GoodDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfGoodDB.handle(item);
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
