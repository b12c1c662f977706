/*
 * Builds the dependency graph for the fiscalization feature from a CoreAppComponent and a
 * FiscalizationModule. factory() returns a stateless Factory whose create null-checks both inputs
 * and constructs FiscalizationComponentImpl. That constructor runs initialize, which wires five
 * providers that fetch an interactor from CoreAppComponent on every get(), plus one DoubleCheck
 * provider that shares a single FiscalizeOperationSuccessfulResultHandler for the component's
 * lifetime. inject(FiscalizationFragment) builds a new FiscalizationViewModelFactory on each call
 * and assigns it to the fragment.
 */
package ru.melnenia.features.fiscalization;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.fiscaldocuments.GetFiscalDocumentFromLocalCacheByNumberInteractor;
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.CreateFiscalRegistrarInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor;
import ru.melnenia.core.interactors.fiscalregistrars.UpdateFiscalRegistrarInteractor;

public final class DaggerFiscalizationComponent {
  /**
   * The private constructor leaves factory() as the only way to obtain a component.
   */
  private DaggerFiscalizationComponent() {
  }

  /**
   * Each call returns a new Factory; it holds no state, so instances are interchangeable.
   */
  public static FiscalizationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FiscalizationComponent.Factory {
    @Override
    public FiscalizationComponent create(CoreAppComponent coreAppComponent,
        FiscalizationModule fiscalizationModule) {
      // Both checks throw NullPointerException on null, so a bad argument fails here rather than
      // later during injection.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(fiscalizationModule);
      // The impl constructor takes the module first and the core component second, the reverse of
      // create's parameter order.
      return new FiscalizationComponentImpl(fiscalizationModule, coreAppComponent);
    }
  }

  private static final class FiscalizationComponentImpl implements FiscalizationComponent {
    private final FiscalizationModule fiscalizationModule;

    private final CoreAppComponent coreAppComponent;

    private final FiscalizationComponentImpl fiscalizationComponentImpl = this;

    /**
     * These provider fields are filled by initialize, not at declaration, and must be set before
     * any inject call; the constructor guarantees this by calling initialize before it returns.
     */
    private Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider;

    private Provider<CreateFiscalRegistrarInteractor> createFiscalRegistrarInteractorProvider;

    private Provider<UpdateFiscalRegistrarInteractor> updateFiscalRegistrarInteractorProvider;

    private Provider<GetFiscalDocumentFromLocalCacheByNumberInteractor> getFiscalDocumentFromLocalCacheByNumberInteractorProvider;

    private Provider<SaveFiscalDocumentInteractor> saveFiscalDocumentInteractorProvider;

    private Provider<FiscalizeOperationSuccessfulResultHandler> fiscalizeOperationSuccessfulResultHandlerProvider;

    private FiscalizationComponentImpl(FiscalizationModule fiscalizationModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.fiscalizationModule = fiscalizationModuleParam;
      this.coreAppComponent = coreAppComponentParam;

      // The two fields are assigned first because fiscalizationViewModelFactory reads them.
      // initialize uses the parameters directly.
      initialize(fiscalizationModuleParam, coreAppComponentParam);

    }

    /**
     * Builds a fresh factory on every call. Params come from the module's provideParams, which is
     * null-checked. The three core interactors are checked with checkNotNullFromComponent, which
     * throws if CoreAppComponent returns null. The handler comes from the memoized provider, so
     * every factory built by this component gets the same handler instance.
     */
    private FiscalizationViewModelFactory fiscalizationViewModelFactory() {
      return new FiscalizationViewModelFactory(FiscalizationModule_ProvideParamsFactory.provideParams(fiscalizationModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()), fiscalizeOperationSuccessfulResultHandlerProvider.get(), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FiscalizationModule fiscalizationModuleParam,
        final CoreAppComponent coreAppComponentParam) {
      this.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider = new ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider(coreAppComponentParam);
      this.createFiscalRegistrarInteractorProvider = new CreateFiscalRegistrarInteractorProvider(coreAppComponentParam);
      this.updateFiscalRegistrarInteractorProvider = new UpdateFiscalRegistrarInteractorProvider(coreAppComponentParam);
      this.getFiscalDocumentFromLocalCacheByNumberInteractorProvider = new GetFiscalDocumentFromLocalCacheByNumberInteractorProvider(coreAppComponentParam);
      this.saveFiscalDocumentInteractorProvider = new SaveFiscalDocumentInteractorProvider(coreAppComponentParam);
      // DoubleCheck memoizes the result: the first get() builds the handler and pulls one
      // interactor from each of the five providers, and later calls return that same object
      // without asking CoreAppComponent again.
      this.fiscalizeOperationSuccessfulResultHandlerProvider = DoubleCheck.provider(FiscalizeOperationSuccessfulResultHandler_Factory.create(readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider, createFiscalRegistrarInteractorProvider, updateFiscalRegistrarInteractorProvider, getFiscalDocumentFromLocalCacheByNumberInteractorProvider, saveFiscalDocumentInteractorProvider));
    }

    @Override
    public void inject(FiscalizationFragment fiscalizationFragment) {
      // The instance returned by the helper is discarded; the fragment is modified in place.
      injectFiscalizationFragment(fiscalizationFragment);
    }

    private FiscalizationFragment injectFiscalizationFragment(
        FiscalizationFragment instance) {
      // Only the viewModelFactory field is injected, with a factory built right now, not one taken
      // from a provider.
      FiscalizationFragment_MembersInjector.injectViewModelFactory(instance, fiscalizationViewModelFactory());
      return instance;
    }

    /**
     * Adapts one CoreAppComponent accessor to a Provider. Each get() calls the core component
     * again and throws if it returns null; the four provider classes below follow the same pattern
     * for their own interactors.
     */
    private static final class ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider implements Provider<ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor> {
      private final CoreAppComponent coreAppComponent;

      ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractorProvider(
          CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor());
      }
    }

    private static final class CreateFiscalRegistrarInteractorProvider implements Provider<CreateFiscalRegistrarInteractor> {
      private final CoreAppComponent coreAppComponent;

      CreateFiscalRegistrarInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public CreateFiscalRegistrarInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.createFiscalRegistrarInteractor());
      }
    }

    private static final class UpdateFiscalRegistrarInteractorProvider implements Provider<UpdateFiscalRegistrarInteractor> {
      private final CoreAppComponent coreAppComponent;

      UpdateFiscalRegistrarInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public UpdateFiscalRegistrarInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.updateFiscalRegistrarInteractor());
      }
    }

    private static final class GetFiscalDocumentFromLocalCacheByNumberInteractorProvider implements Provider<GetFiscalDocumentFromLocalCacheByNumberInteractor> {
      private final CoreAppComponent coreAppComponent;

      GetFiscalDocumentFromLocalCacheByNumberInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public GetFiscalDocumentFromLocalCacheByNumberInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.getFiscalDocumentFromLocalCacheByNumberInteractor());
      }
    }

    private static final class SaveFiscalDocumentInteractorProvider implements Provider<SaveFiscalDocumentInteractor> {
      private final CoreAppComponent coreAppComponent;

      SaveFiscalDocumentInteractorProvider(CoreAppComponent coreAppComponent) {
        this.coreAppComponent = coreAppComponent;
      }

      @Override
      public SaveFiscalDocumentInteractor get() {
        return Preconditions.checkNotNullFromComponent(coreAppComponent.saveFiscalDocumentInteractor());
      }
    }
  }
}
