/*
 * Builds the objects the feature screen needs. factory() returns a Factory whose create checks
 * both arguments for null and wraps them in a FeatureComponentImpl. That component holds the
 * CoreAppComponent and the FeatureModule. On each inject call it builds a fresh chain: a request
 * data source from the core context, then a mode-setting interactor from core interactors plus
 * that data source, then a view-model factory from the module's feature type plus that interactor.
 * The factory is then written into the fragment. Nothing is cached, so every inject call creates
 * new instances.
 */
package ru.melnenia.features.extendedmode.feature;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.storage.MelneniaRequestDataSource;

public final class DaggerFeatureComponent {
  private DaggerFeatureComponent() {
  }

  public static FeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeatureComponent.Factory {
    @Override
    public FeatureComponent create(CoreAppComponent coreAppComponent, FeatureModule module) {
      // A null argument fails here with a NullPointerException rather than later, inside an inject
      // call.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(module);
      return new FeatureComponentImpl(module, coreAppComponent);
    }
  }

  private static final class FeatureComponentImpl implements FeatureComponent {
    private final FeatureComponentImpl featureComponentImpl = this;

    private final FeatureModule featureModule;

    private final CoreAppComponent coreAppComponent;

    private FeatureComponentImpl(FeatureModule featureModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.featureModule = featureModuleParam;
      this.coreAppComponent = coreAppComponentParam;


    }

    private MelneniaRequestDataSource melneniaRequestDataSource() {
      // checkNotNullFromComponent throws if the core component returns a null context, so a
      // missing binding shows up at injection time.
      return new MelneniaRequestDataSource(Preconditions.checkNotNullFromComponent(coreAppComponent.context()));
    }

    private SetLifeposRetailModeForCurrentOutletInteractor setLifeposRetailModeForCurrentOutletInteractor(
        ) {
      // Arguments follow the interactor constructor's order. Each core dependency is null-checked,
      // and the data source is built anew on every call.
      return new SetLifeposRetailModeForCurrentOutletInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.changeModeWarningHandler$core_release()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.context()), melneniaRequestDataSource());
    }

    private FeatureViewModelFactory featureViewModelFactory() {
      return new FeatureViewModelFactory(FeatureModule_ProvidesFeatureTypeFactory.providesFeatureType(featureModule), setLifeposRetailModeForCurrentOutletInteractor());
    }

    @Override
    public void inject(FeatureFragment fragment) {
      injectFeatureFragment(fragment);
    }

    private FeatureFragment injectFeatureFragment(FeatureFragment instance) {
      // The factory is assigned straight into the fragment's field, so the fragment has no factory
      // until inject has run.
      FeatureFragment_MembersInjector.injectViewModelFactory(instance, featureViewModelFactory());
      return instance;
    }
  }
}
