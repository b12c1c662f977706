/*
 * Fills the synchronizationScheduler field of an already constructed
 * SynchronizationBroadcastReceiver rather than constructing one. injectMembers fetches a scheduler
 * from the stored provider and delegates to injectSynchronizationScheduler, which writes the field
 * directly.
 */
package ru.melnenia.core.services.synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationBroadcastReceiver_MembersInjector implements MembersInjector<SynchronizationBroadcastReceiver> {
  private final Provider<SynchronizationScheduler> synchronizationSchedulerProvider;

  public SynchronizationBroadcastReceiver_MembersInjector(Provider<SynchronizationScheduler> synchronizationSchedulerProvider) {
    this.synchronizationSchedulerProvider = synchronizationSchedulerProvider;
  }

  public static MembersInjector<SynchronizationBroadcastReceiver> create(Provider<SynchronizationScheduler> synchronizationSchedulerProvider) {
    return new SynchronizationBroadcastReceiver_MembersInjector(synchronizationSchedulerProvider);
  }

  @Override
  public void injectMembers(SynchronizationBroadcastReceiver instance) {
    // Each call asks the provider again and overwrites any scheduler already in the field, so
    // repeated injection replaces the previous value.
    injectSynchronizationScheduler(instance, synchronizationSchedulerProvider.get());
  }

  public static void injectSynchronizationScheduler(SynchronizationBroadcastReceiver instance, SynchronizationScheduler synchronizationScheduler) {
    instance.synchronizationScheduler = synchronizationScheduler;
  }
}
