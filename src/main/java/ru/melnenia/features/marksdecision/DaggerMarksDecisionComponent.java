/*
 * Implements MarksDecisionComponent. factory() returns a Factory whose create checks the
 * CoreAppComponent and the MarksDecisionModule for null and wraps both in a component object. That
 * object's inject fills a MarksDecisionFragment's view model factory. The factory it uses is built
 * fresh from the module's session and sale GUIDs and the core component's sale session interactor.
 */
package ru.melnenia.features.marksdecision;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

public final class DaggerMarksDecisionComponent {
  private DaggerMarksDecisionComponent() {
  }

  public static MarksDecisionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarksDecisionComponent.Factory {
    @Override
    public MarksDecisionComponent create(CoreAppComponent coreAppComponent,
        MarksDecisionModule marksDecisionModule) {
      // Checking here makes a null argument fail when the component is created rather than later
      // at inject time.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(marksDecisionModule);
      return new MarksDecisionComponentImpl(coreAppComponent, marksDecisionModule);
    }
  }

  private static final class MarksDecisionComponentImpl implements MarksDecisionComponent {
    private final MarksDecisionModule marksDecisionModule;

    private final CoreAppComponent coreAppComponent;

    private final MarksDecisionComponentImpl marksDecisionComponentImpl = this;

    private MarksDecisionComponentImpl(CoreAppComponent coreAppComponentParam,
        MarksDecisionModule marksDecisionModuleParam) {
      this.marksDecisionModule = marksDecisionModuleParam;
      this.coreAppComponent=coreAppComponentParam;
    }

    @Override
    public void inject(MarksDecisionFragment marksDecisionFragment) {
      injectMarksDecisionFragment(marksDecisionFragment);
    }

    private MarksDecisionFragment injectMarksDecisionFragment(
        MarksDecisionFragment instance) {
      MarksDecisionFragment_MembersInjector.injectViewModelFactory(instance, marksDecisionViewModelFactory());
      return instance;
    }

    private MarksDecisionViewModelFactory marksDecisionViewModelFactory() {
      // Nothing is cached: each inject asks the module for both GUIDs and the core component for
      // the interactor again, and a null from any of them throws before the factory is built.
      return new MarksDecisionViewModelFactory(MarksDecisionModule_ProvideSessionGuidFactory.provideSessionGuid(marksDecisionModule), MarksDecisionModule_ProvideSaleGuidFactory.provideSaleGuid(marksDecisionModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getSaleSessionInteractor()));
    }
  }
}
