/*
 * Provides one AppDatabase per component, created by AppDatabase.createDatabase from the shared
 * injected Context.
 */
package ru.melnenia.core.injection.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.melnenia.core.db.AppDatabase

@Module
class Database {

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        return AppDatabase.createDatabase(context)
    }
}
