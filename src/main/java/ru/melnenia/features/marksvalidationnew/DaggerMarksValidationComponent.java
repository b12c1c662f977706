/*
 * Wires the marks-validation fragment's dependencies from two parent components and a module
 * instance. factory() returns a Factory whose create rejects null arguments and builds one
 * MarksValidationComponentImpl. That object's inject then fills the fragment's adapter, decorator
 * and view-model factory fields. Nothing is cached: each inject builds a new adapter, decorator
 * and view-model factory, and reads every collaborator afresh from the parent components and the
 * module.
 */
package ru.melnenia.features.marksvalidationnew;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.marksvalidationnew.adapter.GoodNameItemDecorator;
import ru.melnenia.features.marksvalidationnew.adapter.GoodNamesAdapter;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;

public final class DaggerMarksValidationComponent {
  private DaggerMarksValidationComponent() {
  }

  public static MarksValidationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarksValidationComponent.Factory {
    @Override
    public MarksValidationComponent create(LifePosApiOperationsComponent lifePosApiOperationsComponent,
        CoreAppComponent coreAppComponent, MarksValidationModule marksValidationModule) {
      // The null checks run before construction, so a missing dependency fails here with
      // NullPointerException rather than later, on first use inside inject.
      Preconditions.checkNotNull(lifePosApiOperationsComponent);
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(marksValidationModule);
      return new MarksValidationComponentImpl(marksValidationModule, lifePosApiOperationsComponent, coreAppComponent);
    }
  }

  private static final class MarksValidationComponentImpl implements MarksValidationComponent {
    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private final CoreAppComponent coreAppComponent;

    private final MarksValidationComponentImpl marksValidationComponentImpl = this;

    private final MarksValidationModule marksValidationModule;

    private MarksValidationComponentImpl(MarksValidationModule marksValidationModule,
        LifePosApiOperationsComponent lifePosApiOperationsComponent,
        CoreAppComponent coreAppComponent) {
      this.coreAppComponent = coreAppComponent;
      this.marksValidationModule = marksValidationModule;
      this.lifePosApiOperationsComponent = lifePosApiOperationsComponent;
    }

    private GoodNameItemDecorator goodNameItemDecorator() {
      // checkNotNullFromComponent throws if the core component returns null resources, so a broken
      // parent component shows up at injection time.
      return new GoodNameItemDecorator(Preconditions.checkNotNullFromComponent(coreAppComponent.resources()));
    }

    private MarksValidationViewModelFactory marksValidationViewModelFactory() {
      // Arguments are positional, and the first two are both String: session GUID, then sale GUID.
      // Swapping them would still compile, so the order must match the
      // MarksValidationViewModelFactory constructor, which newInstance in
      // MarksValidationViewModelFactory_Factory also follows. Both GUIDs go through
      // checkNotNullFromProvides, which throws when the module returns null.
      return new MarksValidationViewModelFactory(MarksValidationModule_ProvideSessionGuidFactory.provideSessionGuid(marksValidationModule), MarksValidationModule_ProvideSaleGuidFactory.provideSaleGuid(marksValidationModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getDeleteSessionInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.saveCheckedMarkPositionInteractor()), Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getCheckMarksInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
    }

    @Override
    public void inject(MarksValidationFragment fragment) {
      injectMarksValidationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MarksValidationFragment injectMarksValidationFragment(MarksValidationFragment instance) {
      // The static injector methods are called directly, so the MembersInjector's providers are
      // not used on this path. The adapter is created with no arguments.
      MarksValidationFragment_MembersInjector.injectAdapter(instance, new GoodNamesAdapter());
      MarksValidationFragment_MembersInjector.injectDecorator(instance, goodNameItemDecorator());
      MarksValidationFragment_MembersInjector.injectViewModelFactory(instance, marksValidationViewModelFactory());
      return instance;
    }
  }
}
