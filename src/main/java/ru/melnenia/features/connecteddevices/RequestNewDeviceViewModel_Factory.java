/*
 * Creates RequestNewDeviceViewModel instances from four Providers: one for
 * SetNewPendingDeviceRequestInteractor, one for RequestNewDeviceInteractor, one for
 * GetAvailableToRequestDeviceClassesInteractor, and one for the mapper to UI state. create only
 * stores the providers. Each get call asks every provider for a value and passes the four results
 * to newInstance, which calls the view model constructor directly.
 */
package ru.melnenia.features.connecteddevices;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor;
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor;
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor;
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceModelToUIStateMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestNewDeviceViewModel_Factory implements Factory<RequestNewDeviceViewModel> {
  // Providers are held rather than values, so no dependency is resolved until get is called.
  private final Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider;

  private final Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider;

  private final Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider;

  private final Provider<RequestDeviceModelToUIStateMapper> mapperProvider;

  public RequestNewDeviceViewModel_Factory(
      Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider,
      Provider<RequestDeviceModelToUIStateMapper> mapperProvider) {
    this.setNewPendingDeviceRequestInteractorProvider = setNewPendingDeviceRequestInteractorProvider;
    this.requestNewDeviceInteractorProvider = requestNewDeviceInteractorProvider;
    this.getAvailableToRequestDeviceClassesInteractorProvider = getAvailableToRequestDeviceClassesInteractorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RequestNewDeviceViewModel get() {
    // Reads the providers in constructor parameter order on every call and builds a new view model
    // each time. If a provider throws, construction stops before the view model exists.
    return newInstance(setNewPendingDeviceRequestInteractorProvider.get(), requestNewDeviceInteractorProvider.get(), getAvailableToRequestDeviceClassesInteractorProvider.get(), mapperProvider.get());
  }

  // Only stores the providers; it is the entry point the injection graph uses to obtain this
  // factory.
  public static RequestNewDeviceViewModel_Factory create(
      Provider<SetNewPendingDeviceRequestInteractor> setNewPendingDeviceRequestInteractorProvider,
      Provider<RequestNewDeviceInteractor> requestNewDeviceInteractorProvider,
      Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider,
      Provider<RequestDeviceModelToUIStateMapper> mapperProvider) {
    return new RequestNewDeviceViewModel_Factory(setNewPendingDeviceRequestInteractorProvider, requestNewDeviceInteractorProvider, getAvailableToRequestDeviceClassesInteractorProvider, mapperProvider);
  }

  // Static entry that skips the providers, for use when the four dependencies are already built.
  // The argument order must match the RequestNewDeviceViewModel constructor, since several of its
  // parameters differ only by type.
  public static RequestNewDeviceViewModel newInstance(
      SetNewPendingDeviceRequestInteractor setNewPendingDeviceRequestInteractor,
      RequestNewDeviceInteractor requestNewDeviceInteractor,
      GetAvailableToRequestDeviceClassesInteractor getAvailableToRequestDeviceClassesInteractor,
      RequestDeviceModelToUIStateMapper mapper) {
    return new RequestNewDeviceViewModel(setNewPendingDeviceRequestInteractor, requestNewDeviceInteractor, getAvailableToRequestDeviceClassesInteractor, mapper);
  }
}
