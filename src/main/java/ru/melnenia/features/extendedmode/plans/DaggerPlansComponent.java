/*
 * Builds the objects the plans screen needs from a CoreAppComponent. The Factory null-checks the
 * core component and wraps it in a PlansComponentImpl. On each inject call the component assembles
 * a PlansViewModelFactory from three parts. These are the core load-plans interactor, a
 * mode-setting interactor built from core interactors and a fresh request data source, and a
 * support-contacts interactor built around the core support provider. The factory is then written
 * into the fragment. Every part not taken from the core component is created anew on each call.
 */
package ru.melnenia.features.extendedmode.plans;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.core.interactors.global.GetPlansSupportContactsInteractor;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.storage.MelneniaRequestDataSource;

public final class DaggerPlansComponent {
  private DaggerPlansComponent() {
  }

  public static PlansComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PlansComponent.Factory {
    @Override
    public PlansComponent create(CoreAppComponent coreAppComponent) {
      Preconditions.checkNotNull(coreAppComponent);
      return new PlansComponentImpl(coreAppComponent);
    }
  }

  private static final class PlansComponentImpl implements PlansComponent {
    private final PlansComponentImpl plansComponentImpl = this;

    private final CoreAppComponent coreAppComponent;

    private PlansComponentImpl(CoreAppComponent coreAppComponentParam) {
      this.coreAppComponent = coreAppComponentParam;


    }

    private MelneniaRequestDataSource melneniaRequestDataSource() {
      // Throws if the core component returns a null context, so a missing binding shows up when
      // the fragment is injected.
      return new MelneniaRequestDataSource(Preconditions.checkNotNullFromComponent(coreAppComponent.context()));
    }

    private SetLifeposRetailModeForCurrentOutletInteractor setLifeposRetailModeForCurrentOutletInteractor(
        ) {
      return new SetLifeposRetailModeForCurrentOutletInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.updateOutletInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.changeModeWarningHandler$core_release()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentEmployeeInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.context()), melneniaRequestDataSource());
    }

    private GetPlansSupportContactsInteractor getPlansSupportContactsInteractor() {
      // The support provider is null-checked like every other core value before the interactor
      // wraps it.
      return new GetPlansSupportContactsInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.plansSupportProvider()));
    }

    private PlansViewModelFactory plansViewModelFactory() {
      // Arguments follow the PlansViewModelFactory constructor's order: plans loader, then mode
      // interactor, then contacts interactor. The loader comes straight from the core component,
      // while the other two are built here on each call.
      return new PlansViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.loadPlansInteractor()), setLifeposRetailModeForCurrentOutletInteractor(), getPlansSupportContactsInteractor());
    }

    @Override
    public void inject(PlansFragment fragment) {
      injectPlansFragment(fragment);
    }

    private PlansFragment injectPlansFragment(PlansFragment instance) {
      PlansFragment_MembersInjector.injectViewModelFactory(instance, plansViewModelFactory());
      return instance;
    }
  }
}
