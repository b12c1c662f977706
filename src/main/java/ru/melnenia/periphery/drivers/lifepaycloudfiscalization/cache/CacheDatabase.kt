/*
 * Room database for the cloud fiscalization request_cache table, with a separate database file for
 * each id. getInstance hands back the instance already built for an id, or builds and stores one
 * under the companion lock, so repeated calls with the same id share one database.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room checks the stored schema against RequestCache on open, so an entity change needs a new
 * version.
 */
@Database(entities = [RequestCache::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun requestCacheDao(): RequestCacheDao

    companion object {
        /**
         * Holds one database per id for the life of the process. It is read and written only
         * under the companion lock.
         */
        private val _MAP_INSTANCE: MutableMap<String, CacheDatabase> = LinkedHashMap()

        /**
         * The id is used unchanged as the file name prefix: id "A1" opens "A1_lp_cf_cache.db".
         * Building happens while the lock is held.
         */
        fun getInstance(context: Context, id: String): CacheDatabase {
            synchronized(this) {
                return _MAP_INSTANCE[id]
                    ?: buildDatabase(context, id).also { _MAP_INSTANCE[id] = it }
            }
        }

        /**
         * The application context keeps cached instances from holding a shorter-lived context.
         */
        private fun buildDatabase(context: Context, namePrefix: String): CacheDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                CacheDatabase::class.java,
                "${namePrefix}_lp_cf_cache.db"
            ).build()
        }
    }
}
