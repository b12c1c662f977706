/*
 * Sets the viewModelFactory field of a KeysDeletingFragment. injectMembers pulls the value from a
 * Provider, while the static injectViewModelFactory takes it directly, as the key-deleting
 * component does.
 */
package ru.melnenia.features.terminalkeysdeletingfeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeysDeletingFragment_MembersInjector implements MembersInjector<KeysDeletingFragment> {
  private final Provider<KeyDeletingViewModelFactory> viewModelFactoryProvider;

  public KeysDeletingFragment_MembersInjector(
      Provider<KeyDeletingViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KeysDeletingFragment> create(
      Provider<KeyDeletingViewModelFactory> viewModelFactoryProvider) {
    return new KeysDeletingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KeysDeletingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeysDeletingFragment instance,
      KeyDeletingViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private. Until this runs, the fragment sees
    // null, and a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
