/*
 * Room entity for one row of the fiscalRegistrars table, keyed by guid. Besides the device's
 * serial, registration number and fiscal drive number, it holds the indexed sync timestamps and
 * the entityString and snapshotEntityString text fields that ISyncableEntityDB requires.
 */
package ru.melnenia.core.db.fiscalregistrars

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * Both indices are non-unique, so several rows may share a serial or a registration and fiscal
 * drive number pair. The composite index serves lookups that filter on both columns together.
 */
@Entity(
    tableName = "fiscalRegistrars",
    indices = [
        Index(value = ["serial"], unique = false),
        Index(value = ["registrationNumber", "fiscalDriveNumber"], unique = false),
    ])
data class FiscalRegistrarDB(
    @PrimaryKey override var guid: String,
    @ColumnInfo(index = true) override var createdAt: OffsetDateTime?,
    @ColumnInfo(index = true) override var updatedAt: OffsetDateTime?,
    @ColumnInfo(index = true) override var deletedAt: OffsetDateTime?,

    var serial: String,// Серийный номер чекопечатающего устройства
    var snapshotEntityString: String = "",

    override var entityString: String = "",
    @ColumnInfo(index = true) override var updatedLocallyTime: OffsetDateTime?,

    var registrationNumber: String,// Регистрационный номер
    var fiscalDriveNumber: String,// Номер фискального накопителя


    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    override var isExemptFromArchiving: Boolean = false
) : ISyncableEntityDB
