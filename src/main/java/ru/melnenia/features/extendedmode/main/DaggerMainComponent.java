/*
 * Builds the objects the main screen needs from a CoreAppComponent alone. The Factory null-checks
 * the core component and wraps it in a MainComponentImpl. Each inject call builds a request data
 * source from the core context, then a mode-setting interactor from core interactors plus that
 * data source, then a MainViewModelFactory around that interactor, and stores the factory in the
 * fragment. Unlike the feature screen's component, no module or feature type is involved. No
 * instance is kept between calls.
 */
package ru.melnenia.features.extendedmode.main;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.storage.MelneniaRequestDataSource;

public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static MainComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new MainComponentImpl(coreAppComponent);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private MainComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;


    }

    private MelneniaRequestDataSource melneniaRequestDataSource() {
      // context() is called here and again among the interactor's arguments, so the core component
      // is asked for it twice per inject.
      return new MelneniaRequestDataSource(Preconditions.checkNotNullFromComponent(coreAppComponent.context()));
    }

    private SetLifeposRetailModeForCurrentOutletInteractor setLifeposRetailModeForCurrentOutletInteractor(
        ) {
      return new SetLifeposRetailModeForCurrentOutletInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.changeModeWarningHandler$core_release()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.context()), melneniaRequestDataSource());
    }

    private MainViewModelFactory mainViewModelFactory() {
      return new MainViewModelFactory(setLifeposRetailModeForCurrentOutletInteractor());
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // A new factory and interactor chain is built per call, so two fragments injected by the
      // same component do not share them.
      MainFragment_MembersInjector.injectViewModelFactory(instance, mainViewModelFactory());
      return instance;
    }
  }
}
