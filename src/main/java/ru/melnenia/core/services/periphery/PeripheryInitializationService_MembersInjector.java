/*
 * Injects a PeripheryManager into the peripheryManager field of a PeripheryInitializationService
 * that already exists. injectMembers fetches the manager from the provider and hands it to
 * injectPeripheryManager, which writes the field directly.
 */
package ru.melnenia.core.services.periphery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeripheryInitializationService_MembersInjector implements MembersInjector<PeripheryInitializationService> {
  private final Provider<PeripheryManager> peripheryManagerProvider;

  public PeripheryInitializationService_MembersInjector(
      Provider<PeripheryManager> peripheryManagerProvider) {
    this.peripheryManagerProvider = peripheryManagerProvider;
  }

  public static MembersInjector<PeripheryInitializationService> create(
      Provider<PeripheryManager> peripheryManagerProvider) {
    return new PeripheryInitializationService_MembersInjector(peripheryManagerProvider);
  }

  @Override
  public void injectMembers(PeripheryInitializationService instance) {
    injectPeripheryManager(instance, peripheryManagerProvider.get());
  }

  public static void injectPeripheryManager(PeripheryInitializationService instance,
      PeripheryManager peripheryManager) {
    // The assignment overwrites any earlier value, and the field cannot be private for this write
    // to compile from this class.
    instance.peripheryManager = peripheryManager;
  }
}
