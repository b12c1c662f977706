/*
 * Builds the split settlement dependency graph on top of a CoreAppComponent: factory() returns a
 * Factory whose create checks the core component for null and wraps it in a new component
 * implementation on each call. That implementation's inject fills a SplitSettlementFragment's sale
 * session interactor field by asking the core component for the interactor and rejecting a null
 * result.
 */
package ru.melnenia.features.splitsettlement;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings("unchecked")
public final class DaggerSplitSettlementComponent {
  private DaggerSplitSettlementComponent() {
  }

  public static SplitSettlementComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplitSettlementComponent.Factory {
    @Override
    public SplitSettlementComponent create(CoreAppComponent coreAppComponent) {
      // A null core component fails here with NullPointerException instead of later at the first
      // injection.
      Preconditions.checkNotNull(coreAppComponent);
      return new SplitSettlementComponentImpl(coreAppComponent);
    }
  }

  private static final class SplitSettlementComponentImpl implements SplitSettlementComponent {
    private final CoreAppComponent coreAppComponent;

    private final SplitSettlementComponentImpl splitSettlementComponentImpl = this;

    private SplitSettlementComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
    }

    @Override
    public void inject(SplitSettlementFragment splitSettlementFragment) {
      injectSplitSettlementFragment(splitSettlementFragment);
    }

    @CanIgnoreReturnValue
    private SplitSettlementFragment injectSplitSettlementFragment(
        SplitSettlementFragment instance) {
      // No interactor is cached; each injection fetches it from coreAppComponent again.
      SplitSettlementFragment_MembersInjector.injectGetSaleSessionInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()));
      return instance;
    }
  }
}
