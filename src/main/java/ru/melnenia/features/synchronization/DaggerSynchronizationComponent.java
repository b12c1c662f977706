/*
 * Wires the synchronization screen's two fragments to their dependencies, taking every interactor
 * and the string resolver from two parent components. A caller gets a Builder from builder(),
 * supplies both a CoreAppComponent and a LifePosApiOperationsComponent, then calls build(), which
 * fails if either was left unset. The resulting component caches nothing. Each inject call creates
 * a fresh SynchronizationViewModelFactory, plus a fresh SynchronizationEventToUiModelMapper for
 * SynchronizationFragmentNew. It stores them in the fragment through the static methods of the
 * matching members injector.
 */
package ru.melnenia.features.synchronization;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.synchronization.mapper.SynchronizationEventToUiModelMapper;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;

public final class DaggerSynchronizationComponent {
  /**
   * Components are created only through the static builder(); nothing in this class calls this
   * constructor.
   */
  private DaggerSynchronizationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SynchronizationComponentImpl implements SynchronizationComponent {
    private final SynchronizationComponentImpl synchronizationComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private SynchronizationComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {
      this.coreAppComponent = coreAppComponentParam;
      this.lifePosApiOperationsComponent = lifePosApiOperationsComponentParam;
    }

    private SynchronizationViewModelFactory synchronizationViewModelFactory() {
      // Builds a new factory on every call, taking three interactors from the core component and
      // the version-info interactor from the API operations component. checkNotNullFromComponent
      // throws a NullPointerException if a parent component returns null for any of them.
      return new SynchronizationViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.cancelSynchronizationAndAwaitForCancellationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.enableSynchronizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.archivingInteractor()), Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getFetchLastAppVersionInfoInteractor()));
    }

    private SynchronizationEventToUiModelMapper synchronizationEventToUiModelMapper() {
      // The mapper's only dependency, the string resolver, comes from the core component and goes
      // through the same null check.
      return new SynchronizationEventToUiModelMapper(Preconditions.checkNotNullFromComponent(coreAppComponent.stringResolver()));
    }

    @Override
    public void inject(SynchronizationFragment synchronizationFragment) {
      injectSynchronizationFragment(synchronizationFragment);
    }

    @Override
    public void inject(SynchronizationFragmentNew synchronizationFragmentNew) {
      injectSynchronizationFragmentNew(synchronizationFragmentNew);
    }

    private SynchronizationFragment injectSynchronizationFragment(
        SynchronizationFragment instance) {
      SynchronizationFragment_MembersInjector.injectViewModelFactory(instance, synchronizationViewModelFactory());
      return instance;
    }

    private SynchronizationFragmentNew injectSynchronizationFragmentNew(
        SynchronizationFragmentNew instance) {
      // Both fields are set from newly built objects, so two fragments injected separately never
      // share a factory or a mapper.
      SynchronizationFragmentNew_MembersInjector.injectViewModelFactory(instance, synchronizationViewModelFactory());
      SynchronizationFragmentNew_MembersInjector.injectSynchronizationEventToUiModelMapper(instance, synchronizationEventToUiModelMapper());
      return instance;
    }
  }

  public static final class Builder {
    private CoreAppComponent coreAppComponent;

    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // A null argument throws a NullPointerException here, at the setter, not later in build().
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    public SynchronizationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when its
      // setter was never called, so both parents must be set before build().
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new SynchronizationComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }
}
