/*
 * Supplies AppPeripheryDeviceSettingsStorage to Dagger. The factory keeps a Context provider, and
 * each get() builds a new storage object from the Context it returns.
 */
package ru.melnenia.core.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPeripheryDeviceSettingsStorage_Factory implements Factory<AppPeripheryDeviceSettingsStorage> {
  private final Provider<Context> contextProvider;

  public AppPeripheryDeviceSettingsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPeripheryDeviceSettingsStorage get() {
    // The Context is resolved per call, so this factory itself never reuses a storage object.
    return newInstance(contextProvider.get());
  }

  public static AppPeripheryDeviceSettingsStorage_Factory create(Provider<Context> contextProvider) {
    return new AppPeripheryDeviceSettingsStorage_Factory(contextProvider);
  }

  public static AppPeripheryDeviceSettingsStorage newInstance(Context context) {
    return new AppPeripheryDeviceSettingsStorage(context);
  }
}
