/*
 * Builds the import-order flow's component: factory() returns a Factory whose create rejects a
 * null core component before it constructs the implementation. That implementation keeps nothing
 * from the core component, and its inject makes no assignments to the fragment.
 */
package ru.melnenia.flows.importorder;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerImportOrderFlowComponent {
  /**
   * The private constructor leaves the static factory() as the only way in.
   */
  private DaggerImportOrderFlowComponent() {
  }

  public static ImportOrderFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ImportOrderFlowComponent.Factory {
    @Override
    public ImportOrderFlowComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new ImportOrderFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class ImportOrderFlowComponentImpl implements ImportOrderFlowComponent {
    private final ImportOrderFlowComponentImpl importOrderFlowComponentImpl = this;

    private ImportOrderFlowComponentImpl(CoreAppComponent coreAppComponent) {
    }

    @Override
    public void inject(ImportOrderFlowFragment importOrderFlowFragment) {
    }
  }
}
