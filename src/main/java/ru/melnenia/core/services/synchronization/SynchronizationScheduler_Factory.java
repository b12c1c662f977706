/*
 * Supplies SynchronizationScheduler instances built from an Android Context, Prefs, a
 * SynchronizationSession and an ISynchronizationContextProvider. The constructor stores the four
 * providers. get() resolves them in constructor order on each call, and newInstance runs the
 * SynchronizationScheduler constructor.
 */
package ru.melnenia.core.services.synchronization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider;
import ru.melnenia.core.storage.Prefs;

public final class SynchronizationScheduler_Factory implements Factory<SynchronizationScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The same SynchronizationSession type is injected into SynchronizationService, so the scheduler
   * and the service share one session only if its binding returns the same object.
   */
  private final Provider<SynchronizationSession> sessionProvider;

  /**
   * Holds a provider of the ISynchronizationContextProvider dependency, hence the doubled Provider
   * suffix in its name.
   */
  private final Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider;

  public SynchronizationScheduler_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<SynchronizationSession> sessionProvider,
      Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.synchronizationContextProviderProvider = synchronizationContextProviderProvider;
  }

  @Override
  public SynchronizationScheduler get() {
    // Every call yields a new scheduler; the receiver injector in this package receives whichever
    // scheduler its own provider returns.
    return newInstance(contextProvider.get(), prefsProvider.get(), sessionProvider.get(), synchronizationContextProviderProvider.get());
  }

  public static SynchronizationScheduler_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<SynchronizationSession> sessionProvider,
      Provider<ISynchronizationContextProvider> synchronizationContextProviderProvider) {
    return new SynchronizationScheduler_Factory(contextProvider, prefsProvider, sessionProvider, synchronizationContextProviderProvider);
  }

  public static SynchronizationScheduler newInstance(Context context, Prefs prefs, SynchronizationSession session, ISynchronizationContextProvider synchronizationContextProvider) {
    return new SynchronizationScheduler(context, prefs, session, synchronizationContextProvider);
  }
}
