/*
 * Builds the injector for the quick payment post-processing screen. factory() returns a Factory
 * whose create checks both inputs and wraps them in a component, and inject then sets the
 * fragment's view model factory. That view model factory is assembled from the module's Params and
 * three interactors taken from the core component. A new one is built on every inject call.
 */
package ru.melnenia.features.quickpaymentpostprocessing;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerQuickPaymentPostProcessingComponent {
  /**
   * Private, so the only way in is factory().
   */
  private DaggerQuickPaymentPostProcessingComponent() {
  }

  public static QuickPaymentPostProcessingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements QuickPaymentPostProcessingComponent.Factory {
    @Override
    public QuickPaymentPostProcessingComponent create(CoreAppComponent coreAppComponent,
        QuickPaymentPostProcessingModule quickPaymentPostProcessingModule) {
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(quickPaymentPostProcessingModule);
      // The constructor takes the module first and the core component second, the reverse of
      // create's parameters.
      return new QuickPaymentPostProcessingComponentImpl(quickPaymentPostProcessingModule, coreAppComponent);
    }
  }

  private static final class QuickPaymentPostProcessingComponentImpl implements QuickPaymentPostProcessingComponent {
    private final QuickPaymentPostProcessingComponentImpl quickPaymentPostProcessingComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final QuickPaymentPostProcessingModule quickPaymentPostProcessingModule;

    private QuickPaymentPostProcessingComponentImpl(QuickPaymentPostProcessingModule quickPaymentPostProcessingModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.quickPaymentPostProcessingModule = quickPaymentPostProcessingModuleParam;
    }

    /**
     * Nothing is cached: each call reads Params from the module and all three interactors from the
     * core component again.
     */
    private QuickPaymentPostProcessingViewModelFactory quickPaymentPostProcessingViewModelFactory(
        ) {
      // checkNotNullFromComponent throws if the core component hands back null for an interactor.
      // A missing binding therefore fails here at injection time rather than later inside the view
      // model.
      return new QuickPaymentPostProcessingViewModelFactory(QuickPaymentPostProcessingModule_ProvideParamsFactory.provideParams(quickPaymentPostProcessingModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getQuickPaymentsTransactionInteractor()));
    }

    @Override
    public void inject(QuickPaymentPostProcessingFragment quickPaymentPostProcessingFragment) {
      injectQuickPaymentPostProcessingFragment(quickPaymentPostProcessingFragment);
    }

    private QuickPaymentPostProcessingFragment injectQuickPaymentPostProcessingFragment(
        QuickPaymentPostProcessingFragment instance) {
      // The fragment only receives this factory; the view model itself is not created here.
      QuickPaymentPostProcessingFragment_MembersInjector.injectViewModelFactory(instance, quickPaymentPostProcessingViewModelFactory());
      return instance;
    }
  }
}
