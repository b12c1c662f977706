/*
 * Sets SettingsFragment's viewModelFactory field in one of two ways. As a MembersInjector,
 * injectMembers pulls one factory from the stored provider per call. DaggerSettingsComponent
 * instead calls the static injectViewModelFactory with a factory it has already built.
 */
package ru.melnenia.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModelFactory viewModelFactory) {
    // This is a direct field write from another class, so viewModelFactory cannot be private in
    // SettingsFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
