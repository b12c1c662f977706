/*
 * Room database for the transactions table at schema version 2, with one instance kept per id for
 * the life of the process.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DBTransaction::class], version = 2, exportSchema = false)
internal abstract class TransactionDatabase : RoomDatabase() {
    abstract fun transactionDao(): TransactionDao

    companion object {
        /**
         * Keyed by id. Entries are never removed, so each id builds its database only once.
         */
        private val _MAP_INSTANCE: MutableMap<String, TransactionDatabase> = LinkedHashMap()

        /**
         * Locking the companion makes the lookup and build one step, so two threads asking for the
         * same id get the same instance.
         */
        fun getInstance(context: Context, id: String): TransactionDatabase {
            synchronized(this) {
                return _MAP_INSTANCE[id]
                    ?: buildDatabase(context, id).also { _MAP_INSTANCE[id] = it }
            }
        }

        /**
         * The id is prefixed directly to the file name, so id "a" gives "alp_sbp_driver_cache.db".
         * The builder gets the application context, not the caller's context.
         */
        private fun buildDatabase(context: Context, namePrefix: String): TransactionDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                TransactionDatabase::class.java,
                "${namePrefix}lp_sbp_driver_cache.db"
            ).addMigrations(MIGRATION_1_2).build()
        }
    }
}
