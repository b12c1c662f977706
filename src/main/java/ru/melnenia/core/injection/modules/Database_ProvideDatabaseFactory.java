/*
 * Supplies the AppDatabase by resolving an Android Context from its provider and passing it to the
 * Database module's provideDatabase method.
 */
package ru.melnenia.core.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.db.AppDatabase;

public final class Database_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Database module;

  private final Provider<Context> contextProvider;

  public Database_ProvideDatabaseFactory(Database module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Both the Context lookup and the module call repeat on every get, so any reuse of a single
    // database must come from the module or from whatever wraps this factory.
    return provideDatabase(module, contextProvider.get());
  }

  public static Database_ProvideDatabaseFactory create(Database module, Provider<Context> contextProvider) {
    return new Database_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(Database instance, Context context) {
    // Fails with NullPointerException if the module returns null for the given context.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
