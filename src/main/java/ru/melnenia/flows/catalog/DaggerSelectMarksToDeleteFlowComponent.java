/*
 * Hands out a factory that turns a CoreAppComponent into a SelectMarksToDeleteFlowComponent, whose
 * inject receives a fragment from the marks.edit package; the component keeps no reference to the
 * CoreAppComponent and sets nothing on the fragment.
 */
package ru.melnenia.flows.catalog;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlowFragment;

public final class DaggerSelectMarksToDeleteFlowComponent {
  private DaggerSelectMarksToDeleteFlowComponent() {
  }

  public static SelectMarksToDeleteFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SelectMarksToDeleteFlowComponent.Factory {
    @Override
    public SelectMarksToDeleteFlowComponent create(CoreAppComponent coreAppComponent) {
      // Throws NullPointerException for a null argument, so no component is built without one.
      Preconditions.checkNotNull(coreAppComponent);
      return new SelectMarksToDeleteFlowComponentImpl(coreAppComponent);
    }
  }

  private static final class SelectMarksToDeleteFlowComponentImpl implements SelectMarksToDeleteFlowComponent {
    private final SelectMarksToDeleteFlowComponentImpl selectMarksToDeleteFlowComponentImpl = this;

    private SelectMarksToDeleteFlowComponentImpl(CoreAppComponent coreAppComponentParam) {
    }

    @Override
    public void inject(SelectMarksToDeleteFlowFragment fragment) {
    }
  }
}
