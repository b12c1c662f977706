/*
 * Wires the two request-new-device fragments to three interactors from a CoreAppComponent.
 * factory().create rejects a null core component, and the implementation's constructor immediately
 * runs initialize to build the provider chain once. Three small provider classes postpone each
 * interactor lookup until their get() is called. A RequestNewDeviceViewModel provider is built
 * from those three plus a mapper factory. Both fragment types receive a
 * RequestNewDeviceViewModelFactory that wraps this one shared view-model provider.
 */
package ru.melnenia.features.connecteddevices;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetAvailableToRequestDeviceClassesInteractor;
import ru.melnenia.core.interactors.global.SetNewPendingDeviceRequestInteractor;
import ru.melnenia.core.interactors.periphery.RequestNewDeviceInteractor;
import ru.melnenia.features.connecteddevices.ui.request.model.RequestDeviceModelToUIStateMapper_Factory;

public final class DaggerRequestNewDeviceComponent {
  private DaggerRequestNewDeviceComponent() {
  }

  public static RequestNewDeviceComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RequestNewDeviceComponent.Factory {
    @Override
    public RequestNewDeviceComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new RequestNewDeviceComponentImpl(coreAppComponent);
    }
  }

  /**
   * The core component is not kept in a field here; only the nested providers hold a reference to
   * it.
   */
  private static final class RequestNewDeviceComponentImpl implements RequestNewDeviceComponent {
    private final RequestNewDeviceComponentImpl requestNewDeviceComponentImpl = this;

    private Provider<SetNewPendingDeviceRequestInteractor> setNewDeviceRequestTimersInteractorProvider;

    private Provider<RequestNewDeviceInteractor> connectNewDeviceInteractorProvider;

    private Provider<GetAvailableToRequestDeviceClassesInteractor> getAvailableToRequestDeviceClassesInteractorProvider;

    /**
     * Built once in initialize and shared: every RequestNewDeviceViewModelFactory this component
     * creates wraps this same provider.
     */
    private Provider<RequestNewDeviceViewModel> requestNewDeviceViewModelProvider;

    private RequestNewDeviceComponentImpl(CoreAppComponent coreAppComponent) {

      initialize(coreAppComponent);
    }

    /**
     * Returns a new wrapper object on each call, but every wrapper delegates to the one shared
     * view-model provider.
     */
    private RequestNewDeviceViewModelFactory requestNewDeviceViewModelFactory() {
      return new RequestNewDeviceViewModelFactory(requestNewDeviceViewModelProvider);
    }

    /**
     * Order matters here: the three interactor providers must be assigned before
     * RequestNewDeviceViewModel_Factory.create reads them, or it would receive null fields.
     */
    private void initialize(final CoreAppComponent coreAppComponent) {
      this.setNewDeviceRequestTimersInteractorProvider = new SetNewDeviceRequestTimersInteractorProvider(coreAppComponent);
      this.connectNewDeviceInteractorProvider = new ConnectNewDeviceInteractorProvider(coreAppComponent);
      this.getAvailableToRequestDeviceClassesInteractorProvider = new GetAvailableToRequestDeviceClassesInteractorProvider(coreAppComponent);
      // initialize itself calls no core accessor. It passes provider objects, so each lookup
      // happens whenever that provider's get() is called.
      this.requestNewDeviceViewModelProvider = RequestNewDeviceViewModel_Factory.create(setNewDeviceRequestTimersInteractorProvider, connectNewDeviceInteractorProvider, getAvailableToRequestDeviceClassesInteractorProvider, RequestDeviceModelToUIStateMapper_Factory.create());
    }

    @Override
    public void inject(RequestNewDeviceFragment requestNewDeviceFragment) {
      injectRequestNewDeviceFragment(requestNewDeviceFragment);
    }

    @Override
    public void inject(RequestNewDeviceFragmentNew requestNewDeviceFragmentNew) {
      injectRequestNewDeviceFragmentNew(requestNewDeviceFragmentNew);
    }

    /**
     * Both inject paths pass the same kind of factory, so the two request fragments share one way
     * of building the view model.
     */
    private RequestNewDeviceFragment injectRequestNewDeviceFragment(RequestNewDeviceFragment instance) {
      RequestNewDeviceFragment_MembersInjector.injectViewModelFactory(instance, requestNewDeviceViewModelFactory());
      return instance;
    }

    private RequestNewDeviceFragmentNew injectRequestNewDeviceFragmentNew(RequestNewDeviceFragmentNew instance) {
      RequestNewDeviceFragmentNew_MembersInjector.injectViewModelFactory(instance, requestNewDeviceViewModelFactory());
      return instance;
    }

    /**
     * Holds only the core component. Each get() queries setNewDeviceRequestTimersInteractor again,
     * with no caching, and throws a NullPointerException if the result is null.
     */
    private static final class SetNewDeviceRequestTimersInteractorProvider implements Provider<SetNewPendingDeviceRequestInteractor> {
      private final CoreAppComponent coreAppComponent;

      SetNewDeviceRequestTimersInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SetNewPendingDeviceRequestInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.setNewDeviceRequestTimersInteractor());
      }
    }

    /**
     * Same pattern as the provider above, applied to connectNewDeviceInteractor.
     */
    private static final class ConnectNewDeviceInteractorProvider implements Provider<RequestNewDeviceInteractor> {
      private final CoreAppComponent coreAppComponent;

      ConnectNewDeviceInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public RequestNewDeviceInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.connectNewDeviceInteractor());
      }
    }

    /**
     * Same pattern again, applied to getAvailableToRequestDeviceClassesInteractor.
     */
    private static final class GetAvailableToRequestDeviceClassesInteractorProvider implements Provider<GetAvailableToRequestDeviceClassesInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetAvailableToRequestDeviceClassesInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetAvailableToRequestDeviceClassesInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getAvailableToRequestDeviceClassesInteractor());
      }
    }
  }
}
