/*
 * Fills the single viewModelFactory field of BindToOutletFragment, either through injectMembers,
 * which takes a value from the provider each time it is called, or through the static setter that
 * the component calls with a factory it has just built.
 */
package ru.melnenia.features.bindtooutlet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindToOutletFragment_MembersInjector implements MembersInjector<BindToOutletFragment> {
  private final Provider<BindToOutletViewModelFactory> viewModelFactoryProvider;

  public BindToOutletFragment_MembersInjector(
      Provider<BindToOutletViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BindToOutletFragment> create(
      Provider<BindToOutletViewModelFactory> viewModelFactoryProvider) {
    return new BindToOutletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BindToOutletFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BindToOutletFragment instance,
      BindToOutletViewModelFactory viewModelFactory) {
    // Plain field write: the fragment field must not be private for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
