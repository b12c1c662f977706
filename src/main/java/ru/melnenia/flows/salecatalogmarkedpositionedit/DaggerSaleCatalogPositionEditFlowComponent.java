/*
 * Builds the dependency-injection component for the sale catalog position edit flow from a
 * CoreAppComponent. factory() gives a Factory; create checks the core component and wraps it.
 * inject then fills the fragment's three sale interactors, each asked from the core component on
 * every call. The only state is the core component reference, set once in the constructor.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerSaleCatalogPositionEditFlowComponent {
  private DaggerSaleCatalogPositionEditFlowComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; the private constructor prevents instances of
   * the outer class.
   */
  public static SaleCatalogPositionEditFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleCatalogPositionEditFlowComponent.Factory {
    @Override
    public SaleCatalogPositionEditFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null core component is rejected here with a NullPointerException, before any component
      // exists.
      Preconditions.checkNotNull(coreAppComponent);
      return new SaleCatalogPositionEditFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SaleCatalogPositionEditFlowComponentImpl implements SaleCatalogPositionEditFlowComponent {
    private final SaleCatalogPositionEditFlowComponentImpl saleCatalogPositionEditFlowComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private SaleCatalogPositionEditFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
      // The single field this component holds; inject reads from it every time it runs.
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SaleCatalogPositionEditFragment saleCatalogPositionEditFragment) {
      // Delegates to the private helper, which also returns the instance, although inject itself
      // returns nothing.
      injectSaleCatalogPositionEditFragment(saleCatalogPositionEditFragment);
    }

    private SaleCatalogPositionEditFragment injectSaleCatalogPositionEditFragment(
        SaleCatalogPositionEditFragment instance) {
      // The read, update and add-or-update interactors are set in that order. A null from the core
      // component makes checkNotNullFromComponent throw, leaving any fields already set in place.
      SaleCatalogPositionEditFragment_MembersInjector.injectReadSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.readSaleInteractor()));
      SaleCatalogPositionEditFragment_MembersInjector.injectUpdateSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.updateSaleInteractor()));
      SaleCatalogPositionEditFragment_MembersInjector.injectAddOrUpdatePositionInSaleInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.addOrUpdatePositionInSaleInteractor()));
      return instance;
    }
  }
}
