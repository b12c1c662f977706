package ru.melnenia.core.db.sales;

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
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import ru.melnenia.api.models.deals.DealPaymentStatus;
import ru.melnenia.api.models.deals.DealShippingStatus;
import ru.melnenia.api.models.deals.DealState;
import ru.melnenia.core.db.base.OffsetDateTimeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleDao_Impl implements SaleDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfArchiveOutdatedEntities;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocallyTimeIfNecessary;

  private final EntityInsertionAdapter<SaleDB> __insertionAdapterOfSaleDB;

  private final EntityDeletionOrUpdateAdapter<SaleDB> __updateAdapterOfSaleDB;

  private final EntityDeletionOrUpdateAdapter<SaleDB> __deletionAdapterOfSaleDB;

  private final StatusConverter __statusConverter = new StatusConverter();

  private final DealPaymentStatusConverter __dealPaymentStatusConverter = new DealPaymentStatusConverter();

  private final DealShippingStatusConverter __dealShippingStatusConverter = new DealShippingStatusConverter();

  public SaleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sales";
        return _query;
      }
    };
    this.__preparedStmtOfArchiveOutdatedEntities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sales SET is_not_synced_because_parent_is_archived = 1 WHERE updated_locally_time IS NOT NULL AND updated_locally_time <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocallyTimeIfNecessary = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE sales SET updated_locally_time = ? WHERE updated_locally_time IS NULL";
        return _query;
      }
    };
    this.__insertionAdapterOfSaleDB = new EntityInsertionAdapter<SaleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sales` (`guid`,`outlet_guid`,`opened_by_guid`,`workplace_guid`,`state`,`payment_status`,`shipping_status`,`opened_at`,`number`,`comment`,`total_sum`,`meta`,`updated_locally_time`,`snapshot_entity_string`,`entity_string`,`created_at`,`updated_at`,`deleted_at`,`is_not_synced_because_parent_is_archived`,`is_exempt_from_archiving`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getOutletGuid());
        if (entity.getOpenedByGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOpenedByGuid());
        }
        if (entity.getWorkplaceGuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkplaceGuid());
        }
        if (entity.getState() == null) {
          statement.bindNull(5);
        } else {
          final String _tmp = __statusConverter.saveEnumToString(entity.getState());
          statement.bindString(5, _tmp);
        }
        if (entity.getPaymentStatus() == null) {
          statement.bindNull(6);
        } else {
          final String _tmp_2 = __dealPaymentStatusConverter.saveEnumToString(entity.getPaymentStatus());
          statement.bindString(6, _tmp_2);
        }
        if (entity.getShippingStatus() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_3 = __dealShippingStatusConverter.saveEnumToString(entity.getShippingStatus());
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getOpenedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNumber());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getComment());
        }
        if (entity.getTotalSum() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSum());
        }
        if (entity.getMeta() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMeta());
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        statement.bindString(14, entity.getSnapshotEntityString());
        statement.bindString(15, entity.getEntityString());
        final String _tmp_6 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final String _tmp_7 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_7);
        }
        final String _tmp_8 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_8);
        }
        final int _tmp_9 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        final int _tmp_10 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(20, _tmp_10);
      }
    };
    this.__updateAdapterOfSaleDB = new EntityDeletionOrUpdateAdapter<SaleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `sales` SET `guid` = ?,`outlet_guid` = ?,`opened_by_guid` = ?,`workplace_guid` = ?,`state` = ?,`payment_status` = ?,`shipping_status` = ?,`opened_at` = ?,`number` = ?,`comment` = ?,`total_sum` = ?,`meta` = ?,`updated_locally_time` = ?,`snapshot_entity_string` = ?,`entity_string` = ?,`created_at` = ?,`updated_at` = ?,`deleted_at` = ?,`is_not_synced_because_parent_is_archived` = ?,`is_exempt_from_archiving` = ? WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleDB entity) {
        statement.bindString(1, entity.getGuid());
        statement.bindString(2, entity.getOutletGuid());
        if (entity.getOpenedByGuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOpenedByGuid());
        }
        if (entity.getWorkplaceGuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkplaceGuid());
        }
        if (entity.getState() == null) {
          statement.bindNull(5);
        } else {
          final String _tmp = __statusConverter.saveEnumToString(entity.getState());
          statement.bindString(5, _tmp);
        }
        if (entity.getPaymentStatus() == null) {
          statement.bindNull(6);
        } else {
          final String _tmp_2 = __dealPaymentStatusConverter.saveEnumToString(entity.getPaymentStatus());
          statement.bindString(6, _tmp_2);
        }
        if (entity.getShippingStatus() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_3 = __dealShippingStatusConverter.saveEnumToString(entity.getShippingStatus());
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getOpenedAt());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNumber());
        }
        if (entity.getComment() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getComment());
        }
        if (entity.getTotalSum() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getTotalSum());
        }
        if (entity.getMeta() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getMeta());
        }
        final String _tmp_5 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedLocallyTime());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        statement.bindString(14, entity.getSnapshotEntityString());
        statement.bindString(15, entity.getEntityString());
        final String _tmp_6 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final String _tmp_7 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_7);
        }
        final String _tmp_8 = OffsetDateTimeConverter.fromOffsetDateTime(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_8);
        }
        final int _tmp_9 = entity.isNotSyncedBecauseParentIsArchived() ? 1 : 0;
        statement.bindLong(19, _tmp_9);
        final int _tmp_10 = entity.isExemptFromArchiving() ? 1 : 0;
        statement.bindLong(20, _tmp_10);
        statement.bindString(21, entity.getGuid());
      }
    };
    this.__deletionAdapterOfSaleDB = new EntityDeletionOrUpdateAdapter<SaleDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sales` WHERE `guid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SaleDB entity) {
        statement.bindString(1, entity.getGuid());
      }
    };
  }

  @Override
  public Object listAliveOrderedByUpdatedAtDesc(final int offset, final int limit, final Continuation $completion) {
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND updated_at IS NOT NULL ORDER BY updated_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND updated_at IS NOT NULL ORDER BY updated_at ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND updated_locally_time IS NOT NULL ORDER BY updated_locally_time ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND created_at IS NOT NULL ORDER BY created_at DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND created_at IS NOT NULL ORDER BY created_at ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object searchSalesWith(final String outletGuid, final String totalSum, final String trimmed, final String notTrimmed, final int offset, final int limit, final Continuation<? super List<SaleDB>> $completion) {
    final String _sql = "SELECT * FROM sales WHERE deleted_at IS NULL AND TRIM(number) COLLATE UNICODE LIKE '%' || ? || '%' COLLATE UNICODE AND outlet_guid = ? ORDER BY number COLLATE UNICODE ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, trimmed);
    _argIndex++;
    if (outletGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletGuid);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object countSalesWith(final String outletGuid, final String totalSum, final String trimmed, final String notTrimmed, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(guid) FROM sales WHERE deleted_at IS NULL AND TRIM(number) COLLATE UNICODE LIKE '%' || ? || '%' COLLATE UNICODE AND outlet_guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, trimmed);
    _argIndex++;
    if (outletGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletGuid);
    }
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
  public Object listFilteredAliveOrderedByOpenedAtDesc(final String outletGuid, final String openedByGuid, final String workplaceGuid, final Double fromSum, final Double beforeSum, final OffsetDateTime fromDate, final OffsetDateTime beforeDate, final Set<? extends DealState> saleStates, final Set<? extends DealPaymentStatus> salePaymentStatuses, final Set<? extends DealShippingStatus> shippingStatuses, final int offset, final int limit, final Continuation<? super List<SaleDB>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sales WHERE deleted_at IS NULL  AND (? IS NULL OR outlet_guid IS ?)  AND (? IS NULL OR opened_by_guid IS ?)  AND (? IS NULL OR workplace_guid IS ?)  AND (? IS NULL OR total_sum >= ?)  AND (? IS NULL OR total_sum <= ?)  AND (? IS NULL OR opened_at >= ?)  AND (? IS NULL OR opened_at <= ?)  AND (");
    final int _inputSize = 1; // one value for ":saleStates IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" IS NULL OR state IN (");
    final int _inputSize_2 = saleStates == null ? 1 : saleStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append("))  AND (");
    final int _inputSize_3 = 1; // one value for ":salePaymentStatuses IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(" IS NULL OR payment_status IN (");
    final int _inputSize_4 = salePaymentStatuses == null ? 1 : salePaymentStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append("))  AND (");
    final int _inputSize_5 = 1; // one value for ":shippingStatuses IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(" IS NULL OR shipping_status IN (");
    final int _inputSize_6 = shippingStatuses == null ? 1 : shippingStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_6);
    _stringBuilder.append("))  ORDER BY opened_at DESC LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 16 + _inputSize + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (outletGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletGuid);
    }
    _argIndex++;
    if (outletGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletGuid);
    }
    _argIndex++;
    if (openedByGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openedByGuid);
    }
    _argIndex++;
    if (openedByGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, openedByGuid);
    }
    _argIndex++;
    if (workplaceGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workplaceGuid);
    }
    _argIndex++;
    if (workplaceGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workplaceGuid);
    }
    _argIndex++;
    if (fromSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, fromSum);
    }
    _argIndex++;
    if (fromSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, fromSum);
    }
    _argIndex++;
    if (beforeSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, beforeSum);
    }
    _argIndex++;
    if (beforeSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, beforeSum);
    }
    _argIndex++;
    final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(fromDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex++;
    final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(beforeDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex++;
    final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(beforeDate);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_4);
    }
    _argIndex++;
    if (saleStates == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, saleStates.size());
    }
    _argIndex++;
    if (saleStates == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealState _item : saleStates) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_6 = __statusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_6);
        }
        _argIndex++;
      }
    }
    if (salePaymentStatuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salePaymentStatuses.size());
    }
    _argIndex++;
    if (salePaymentStatuses == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealPaymentStatus _item : salePaymentStatuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_8 = __dealPaymentStatusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_8);
        }
        _argIndex++;
      }
    }
    if (shippingStatuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shippingStatuses.size());
    }
    _argIndex++;
    if (shippingStatuses == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealShippingStatus _item : shippingStatuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_10 = __dealShippingStatusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_10);
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object listFilteredAliveOrderedByOpenedAtDesc(final String outletGuid, final Double fromSum, final Double beforeSum, final OffsetDateTime fromDate, final OffsetDateTime beforeDate, final Set<? extends DealState> saleStates, final Set<? extends DealPaymentStatus> salePaymentStatuses, final Set<? extends DealShippingStatus> shippingStatuses, final int offset, final int limit, final Continuation<? super List<SaleDB>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM sales WHERE deleted_at IS NULL  AND outlet_guid IS ? AND (? IS NULL OR total_sum >= ?)  AND (? IS NULL OR total_sum <= ?)  AND (? IS NULL OR opened_at >= ?)  AND (? IS NULL OR opened_at <= ?)  AND (");
    final int _inputSize = 1; // one value for ":saleStates IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" IS NULL OR state IN (");
    final int _inputSize_2 = saleStates == null ? 1 : saleStates.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append("))  AND (");
    final int _inputSize_3 = 1; // one value for ":salePaymentStatuses IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(" IS NULL OR payment_status IN (");
    final int _inputSize_4 = salePaymentStatuses == null ? 1 : salePaymentStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append("))  AND (");
    final int _inputSize_5 = 1; // one value for ":shippingStatuses IS NULL" (a row value of several is no operand of IS NULL)
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_5);
    _stringBuilder.append(" IS NULL OR shipping_status IN (");
    final int _inputSize_6 = shippingStatuses == null ? 1 : shippingStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_6);
    _stringBuilder.append("))  ORDER BY opened_at DESC LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 11 + _inputSize + _inputSize_2 + _inputSize_3 + _inputSize_4 + _inputSize_5 + _inputSize_6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (outletGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outletGuid);
    }
    _argIndex++;
    if (fromSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, fromSum);
    }
    _argIndex++;
    if (fromSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, fromSum);
    }
    _argIndex++;
    if (beforeSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, beforeSum);
    }
    _argIndex++;
    if (beforeSum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, beforeSum);
    }
    _argIndex++;
    final String _tmp = OffsetDateTimeConverter.fromOffsetDateTime(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex++;
    final String _tmp_2 = OffsetDateTimeConverter.fromOffsetDateTime(fromDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex++;
    final String _tmp_3 = OffsetDateTimeConverter.fromOffsetDateTime(beforeDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_3);
    }
    _argIndex++;
    final String _tmp_4 = OffsetDateTimeConverter.fromOffsetDateTime(beforeDate);
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_4);
    }
    _argIndex++;
    if (saleStates == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, saleStates.size());
    }
    _argIndex++;
    if (saleStates == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealState _item : saleStates) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_6 = __statusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_6);
        }
        _argIndex++;
      }
    }
    if (salePaymentStatuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, salePaymentStatuses.size());
    }
    _argIndex++;
    if (salePaymentStatuses == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealPaymentStatus _item : salePaymentStatuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_8 = __dealPaymentStatusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_8);
        }
        _argIndex++;
      }
    }
    if (shippingStatuses == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, shippingStatuses.size());
    }
    _argIndex++;
    if (shippingStatuses == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (DealShippingStatus _item : shippingStatuses) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          final String _tmp_10 = __dealShippingStatusConverter.saveEnumToString(_item);
          _statement.bindString(_argIndex, _tmp_10);
        }
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    _statement.bindLong(_argIndex, offset);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleDB>>() {
      @Override
      @NonNull
      public List<SaleDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final List<SaleDB> _result = new ArrayList<SaleDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleDB _item;
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _item = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object read(final String guid, final Continuation<? super SaleDB> $completion) {
    final String _sql = "SELECT * FROM sales WHERE guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, guid);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SaleDB>() {
      @Override
      @Nullable
      public SaleDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfOutletGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "outlet_guid");
          final int _cursorIndexOfOpenedByGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_by_guid");
          final int _cursorIndexOfWorkplaceGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "workplace_guid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
          final int _cursorIndexOfShippingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_status");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalSum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sum");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfUpdatedLocallyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_locally_time");
          final int _cursorIndexOfSnapshotEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "snapshot_entity_string");
          final int _cursorIndexOfEntityString = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_string");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsNotSyncedBecauseParentIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_synced_because_parent_is_archived");
          final int _cursorIndexOfIsExemptFromArchiving = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exempt_from_archiving");
          final SaleDB _result;
          if (_cursor.moveToFirst()) {
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            final String _tmpOutletGuid;
            _tmpOutletGuid = _cursor.getString(_cursorIndexOfOutletGuid);
            final String _tmpOpenedByGuid;
            if (_cursor.isNull(_cursorIndexOfOpenedByGuid)) {
              _tmpOpenedByGuid = null;
            } else {
              _tmpOpenedByGuid = _cursor.getString(_cursorIndexOfOpenedByGuid);
            }
            final String _tmpWorkplaceGuid;
            if (_cursor.isNull(_cursorIndexOfWorkplaceGuid)) {
              _tmpWorkplaceGuid = null;
            } else {
              _tmpWorkplaceGuid = _cursor.getString(_cursorIndexOfWorkplaceGuid);
            }
            final DealState _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              final String _tmp = _cursor.getString(_cursorIndexOfState);
              _tmpState = __statusConverter.restoreEnum(_tmp);
            }
            final DealPaymentStatus _tmpPaymentStatus;
            if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
              _tmpPaymentStatus = null;
            } else {
              final String _tmp_2 = _cursor.getString(_cursorIndexOfPaymentStatus);
              _tmpPaymentStatus = __dealPaymentStatusConverter.restoreEnum(_tmp_2);
            }
            final DealShippingStatus _tmpShippingStatus;
            if (_cursor.isNull(_cursorIndexOfShippingStatus)) {
              _tmpShippingStatus = null;
            } else {
              final String _tmp_3 = _cursor.getString(_cursorIndexOfShippingStatus);
              _tmpShippingStatus = __dealShippingStatusConverter.restoreEnum(_tmp_3);
            }
            final OffsetDateTime _tmpOpenedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOpenedAt);
            }
            _tmpOpenedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_4);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Double _tmpTotalSum;
            if (_cursor.isNull(_cursorIndexOfTotalSum)) {
              _tmpTotalSum = null;
            } else {
              _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            }
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final OffsetDateTime _tmpUpdatedLocallyTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedLocallyTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedLocallyTime);
            }
            _tmpUpdatedLocallyTime = OffsetDateTimeConverter.toOffsetDateTime(_tmp_6);
            final String _tmpSnapshotEntityString;
            _tmpSnapshotEntityString = _cursor.getString(_cursorIndexOfSnapshotEntityString);
            final String _tmpEntityString;
            _tmpEntityString = _cursor.getString(_cursorIndexOfEntityString);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_8);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_10);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = OffsetDateTimeConverter.toOffsetDateTime(_tmp_12);
            final boolean _tmpIsNotSyncedBecauseParentIsArchived;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsNotSyncedBecauseParentIsArchived);
            _tmpIsNotSyncedBecauseParentIsArchived = _tmp_14 != 0;
            final boolean _tmpIsExemptFromArchiving;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsExemptFromArchiving);
            _tmpIsExemptFromArchiving = _tmp_15 != 0;
            _result = new SaleDB(_tmpGuid,_tmpOutletGuid,_tmpOpenedByGuid,_tmpWorkplaceGuid,_tmpState,_tmpPaymentStatus,_tmpShippingStatus,_tmpOpenedAt,_tmpNumber,_tmpComment,_tmpTotalSum,_tmpMeta,_tmpUpdatedLocallyTime,_tmpSnapshotEntityString,_tmpEntityString,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsNotSyncedBecauseParentIsArchived,_tmpIsExemptFromArchiving);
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
  public Object create(final SaleDB item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSaleDB.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object createMany(final List<? extends SaleDB> items, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSaleDB.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SaleDB> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfSaleDB.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SaleDB item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfSaleDB.handle(item);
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
