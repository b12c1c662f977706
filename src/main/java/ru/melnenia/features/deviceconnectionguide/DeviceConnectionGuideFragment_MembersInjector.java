/*
 * Sets the viewModelFactory field of a DeviceConnectionGuideFragment. The value comes either from
 * a stored Provider, through injectMembers, or is passed in directly to the static
 * injectViewModelFactory, which the component uses.
 */
package ru.melnenia.features.deviceconnectionguide;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @exclude
 */
@SuppressWarnings("ALL")
public final class DeviceConnectionGuideFragment_MembersInjector implements MembersInjector<DeviceConnectionGuideFragment> {
  private final Provider<DeviceConnectionGuideViewModelFactory> viewModelFactoryProvider;

  public DeviceConnectionGuideFragment_MembersInjector(
      Provider<DeviceConnectionGuideViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceConnectionGuideFragment> create(
      Provider<DeviceConnectionGuideViewModelFactory> viewModelFactoryProvider) {
    return new DeviceConnectionGuideFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceConnectionGuideFragment instance) {
    // Provider.get is called on every injection, so each fragment receives whatever instance the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceConnectionGuideFragment instance,
      DeviceConnectionGuideViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must not be private; any value set earlier is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
