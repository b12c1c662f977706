/*
 * Room database for the mPOS driver's request_cache table, with one file for each
 * bluetoothMacAddress. This companion has its own map and lock, separate from the cloud
 * fiscalization CacheDatabase. Instances for the two drivers never mix, even for the same key
 * string.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room validates the stored schema against RequestCache on open, so an entity change needs a new
 * version.
 */
@Database(entities = [RequestCache::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
internal abstract class CacheDatabase : RoomDatabase() {
    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        /**
         * Holds one database per bluetoothMacAddress for the life of the process. It is read and written only
         * under the companion lock.
         */
        private val _MAP_INSTANCE: MutableMap<String, CacheDatabase> = LinkedHashMap()

        /**
         * The address string is used unchanged as the file name prefix, followed by
         * "_lp_mpos_cache.db". Building happens while the lock is held.
         */
        fun getInstance(context: Context, bluetoothMacAddress: String): CacheDatabase {
            synchronized(this) {
                return _MAP_INSTANCE[bluetoothMacAddress]
                    ?: buildDatabase(context, bluetoothMacAddress).also { _MAP_INSTANCE[bluetoothMacAddress] = it }
            }
        }

        /**
         * The application context keeps process-lifetime instances from holding a shorter-lived
         * context.
         */
        private fun buildDatabase(context: Context, namePrefix: String): CacheDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                CacheDatabase::class.java,
                "${namePrefix}_lp_mpos_cache.db"
            ).build()
        }
    }
}
