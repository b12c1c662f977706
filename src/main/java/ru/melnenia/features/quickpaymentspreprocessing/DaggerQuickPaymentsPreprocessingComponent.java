/*
 * Builds the dependency graph for the quick-payments preprocessing screen with Dagger. Through
 * factory().create, a caller supplies the app-wide core component and this feature's module. The
 * resulting component has a single job, which is to fill the fragment's view-model factory field.
 * It builds that factory from the module's params together with the interactors it pulls from the
 * core component.
 */
package ru.melnenia.features.quickpaymentspreprocessing;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerQuickPaymentsPreprocessingComponent {
  private DaggerQuickPaymentsPreprocessingComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and each component it creates holds its own
   * references to the core component and the module.
   */
  public static QuickPaymentsPreprocessingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements QuickPaymentsPreprocessingComponent.Factory {
    @Override
    public QuickPaymentsPreprocessingComponent create(CoreAppComponent coreAppComponent,
        QuickPaymentsPreprocessingModule module) {
      // Both arguments are checked here so that a null fails at creation time rather than later,
      // on the first inject call.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(module);
      return new QuickPaymentsPreprocessingComponentImpl(module, coreAppComponent);
    }
  }

  private static final class QuickPaymentsPreprocessingComponentImpl implements QuickPaymentsPreprocessingComponent {
    private final QuickPaymentsPreprocessingComponentImpl quickPaymentsPreprocessingComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final QuickPaymentsPreprocessingModule quickPaymentsPreprocessingModule;

    private QuickPaymentsPreprocessingComponentImpl(
        QuickPaymentsPreprocessingModule quickPaymentsPreprocessingModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.quickPaymentsPreprocessingModule = quickPaymentsPreprocessingModuleParam;
    }

    /**
     * Builds a new params factory on every call with no caching. The checkNotNullFromComponent
     * calls turn a null returned by the core component into an immediate error.
     */
    private QuickPaymentsTransactionParamsFactory quickPaymentsTransactionParamsFactory() {
      return new QuickPaymentsTransactionParamsFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppConfigurationInteractor()));
    }

    private QuickPaymentsPreprocessingViewModelFactory quickPaymentsPreprocessingViewModelFactory(
        ) {
      // Gathers five dependencies in order: the module's params, the sale-session interactor, a
      // new transaction-params factory, the quick-payments transaction interactor, and the
      // request-guid interactor. Each injection therefore gets a fresh view-model factory.
      return new QuickPaymentsPreprocessingViewModelFactory(QuickPaymentsPreprocessingModule_ProvideParamsFactory.provideParams(quickPaymentsPreprocessingModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), quickPaymentsTransactionParamsFactory(), Preconditions.checkNotNullFromComponent(coreAppComponent.getQuickPaymentsTransactionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getOrCreateRequestGuidForQuickPaymentsInteractor()));
    }

    @Override
    public void inject(QuickPaymentsPreprocessingFragment fragment) {
      injectQuickPaymentsPreprocessingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private QuickPaymentsPreprocessingFragment injectQuickPaymentsPreprocessingFragment(
        QuickPaymentsPreprocessingFragment instance) {
      // Assigns the field directly, so the fragment must call inject before it reads
      // viewModelFactory.
      QuickPaymentsPreprocessingFragment_MembersInjector.injectViewModelFactory(instance, quickPaymentsPreprocessingViewModelFactory());
      return instance;
    }
  }
}
