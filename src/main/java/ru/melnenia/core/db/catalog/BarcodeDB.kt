/*
 * Links barcode strings to goods via goodGuid; a good can own several rows, each with its own
 * guid.
 */
package ru.melnenia.core.db.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "barcodes")
data class BarcodeDB(
    @PrimaryKey
    var guid: String,
    @ColumnInfo(index = true)
    var barcode: String,
    @ColumnInfo(index = true)
    var goodGuid: String,
)
