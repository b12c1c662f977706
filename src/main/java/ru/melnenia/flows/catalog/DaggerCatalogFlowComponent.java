/*
 * Hands out a factory that turns a CoreAppComponent into a CatalogFlowComponent; the component
 * keeps no reference to the CoreAppComponent, and its inject sets nothing on the fragment.
 */
package ru.melnenia.flows.catalog;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerCatalogFlowComponent {
  private DaggerCatalogFlowComponent() {
  }

  public static CatalogFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CatalogFlowComponent.Factory {
    @Override
    public CatalogFlowComponent create(CoreAppComponent coreAppComponent) {
      // A null argument stops creation here with a NullPointerException, before any component is
      // built.
      Preconditions.checkNotNull(coreAppComponent);
      return new CatalogFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class CatalogFlowComponentImpl implements CatalogFlowComponent {
    private final CatalogFlowComponentImpl catalogFlowComponentImpl = this;

    private CatalogFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
    }

    @Override
    public void inject(CatalogFlowFragment fragment) {
    }
  }
}
