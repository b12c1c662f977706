/*
 * Sets the two fields SynchronizationFragmentNew needs: its view-model factory and its event-to-UI
 * mapper. injectMembers takes one object from each Provider and assigns them through the two
 * static methods. The component also calls those static methods directly, passing objects it built
 * itself.
 */
package ru.melnenia.features.synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melnenia.features.synchronization.mapper.SynchronizationEventToUiModelMapper;

public final class SynchronizationFragmentNew_MembersInjector implements MembersInjector<SynchronizationFragmentNew> {
  private final Provider<SynchronizationViewModelFactory> viewModelFactoryProvider;

  private final Provider<SynchronizationEventToUiModelMapper> synchronizationEventToUiModelMapperProvider;

  public SynchronizationFragmentNew_MembersInjector(
      Provider<SynchronizationViewModelFactory> viewModelFactoryProvider,
      Provider<SynchronizationEventToUiModelMapper> synchronizationEventToUiModelMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.synchronizationEventToUiModelMapperProvider = synchronizationEventToUiModelMapperProvider;
  }

  public static MembersInjector<SynchronizationFragmentNew> create(
      Provider<SynchronizationViewModelFactory> viewModelFactoryProvider,
      Provider<SynchronizationEventToUiModelMapper> synchronizationEventToUiModelMapperProvider) {
    return new SynchronizationFragmentNew_MembersInjector(viewModelFactoryProvider, synchronizationEventToUiModelMapperProvider);
  }

  @Override
  public void injectMembers(SynchronizationFragmentNew instance) {
    // The providers are asked again on every call, so whether fragments share instances depends on
    // the providers, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSynchronizationEventToUiModelMapper(instance, synchronizationEventToUiModelMapperProvider.get());
  }

  public static void injectViewModelFactory(SynchronizationFragmentNew instance,
      SynchronizationViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be reachable from this package. No null check
    // is made, so a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSynchronizationEventToUiModelMapper(
      SynchronizationFragmentNew instance,
      SynchronizationEventToUiModelMapper synchronizationEventToUiModelMapper) {
    // Like the factory setter, this is a bare assignment; calling it again replaces the earlier
    // mapper.
    instance.synchronizationEventToUiModelMapper = synchronizationEventToUiModelMapper;
  }
}
