package ru.melnenia.core.db.chesniyznackcheck

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The last marking-code check request sent for a sale position: the table Migration_60000_62000
 * created.
 */
@Entity(tableName = "ChestniyZnakCheckDB", indices = [Index(value = ["positionGuid"], name = "index_ChestniyZnakCheckDBposition_guid_")])
data class ChestniyZnakCheckDB(
    @PrimaryKey
    var positionGuid: String,
    var reqTimestamp: String,
    var reqId: String
)
