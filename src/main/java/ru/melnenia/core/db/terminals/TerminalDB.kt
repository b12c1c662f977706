/*
 * Room entity for one stored terminal, carrying the sync timestamps and archiving flags required
 * by ISyncableEntityDB.
 */
package ru.melnenia.core.db.terminals

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * guid is the primary key and also has a unique index on the column named by Constants.guidString,
 * the same name TerminalDao uses to read by guid.
 */
@Entity(tableName = Constants.terminalTableDescription,
        indices = [Index(value = [Constants.guidString], unique = true)])
/**
 * TerminalDao archives only rows with a null updatedLocallyTime and no isExemptFromArchiving, and
 * its listings skip rows with deletedAt set.
 */
data class TerminalDB(
        @PrimaryKey
        override var guid: String,
        var terminalId: String,
        var type: TerminalType,
        var snapshotEntityString: String = "",
        override var entityString: String = "",
        // поля таймингов
        override var updatedLocallyTime: OffsetDateTime?,
        override var createdAt: OffsetDateTime?,
        override var updatedAt: OffsetDateTime?,
        override var deletedAt: OffsetDateTime?,
        override var isNotSyncedBecauseParentIsArchived : Boolean = false,
        override var isExemptFromArchiving : Boolean = false
): ISyncableEntityDB
