/*
 * Wires SaleCommentFragment's dependencies from a CoreAppComponent and a SaleCommentModule.
 * Callers go through factory().create(...), which rejects null arguments and returns a component.
 * inject then builds a new SaleCommentViewModelFactory from the module's sale guid plus four
 * interactors taken from the core component, and assigns it to the fragment. Nothing is cached, so
 * each inject call yields a fresh factory.
 */
package ru.melnenia.features.salecomment;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSaleCommentComponent {
  private DaggerSaleCommentComponent() {
  }

  public static SaleCommentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleCommentComponent.Factory {
    @Override
    public SaleCommentComponent create(CoreAppComponent coreAppComponent,
        SaleCommentModule saleCommentModule) {
      // These checks throw NullPointerException at creation, before any injection can reach a null
      // dependency.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(saleCommentModule);
      return new SaleCommentComponentImpl(saleCommentModule, coreAppComponent);
    }
  }

  private static final class SaleCommentComponentImpl implements SaleCommentComponent {
    private final SaleCommentComponentImpl saleCommentComponentImpl = this;

    private final SaleCommentModule saleCommentModule;

    private final CoreAppComponent coreAppComponent;

    private SaleCommentComponentImpl(SaleCommentModule saleCommentModule,
        CoreAppComponent coreAppComponentParam) {
      this.saleCommentModule = saleCommentModule;
      this.coreAppComponent = coreAppComponentParam;
    }

    private SaleCommentViewModelFactory saleCommentViewModelFactory() {
      // checkNotNullFromComponent throws NullPointerException here if the core component returns
      // null for an interactor, instead of passing null into the view-model factory.
      return new SaleCommentViewModelFactory(SaleCommentModule_ProvideSaleGuidFactory.provideSaleGuid(saleCommentModule), Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentRoleInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(SaleCommentFragment saleCommentFragment) {
      injectSaleCommentFragment(saleCommentFragment);
    }

    private SaleCommentFragment injectSaleCommentFragment(SaleCommentFragment instance) {
      // Calls the static injector method directly, so no Provider or MembersInjector object is
      // created for this injection.
      SaleCommentFragment_MembersInjector.injectViewModelFactory(instance, saleCommentViewModelFactory());
      return instance;
    }
  }
}
