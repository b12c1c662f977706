/*
 * Creates PlansViewModelFactory instances from three providers: the load-plans interactor, the
 * mode-setting interactor and the support-contacts interactor. create and the constructor only
 * store the providers. get() reads all three on each call, in that order, and passes the values to
 * newInstance, which calls the constructor. Because the providers are read only when get() runs, a
 * failure in any of them shows up then, not when this factory is made.
 */
package ru.melnenia.features.extendedmode.plans;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.interactors.global.GetPlansSupportContactsInteractor;
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor;
import ru.melnenia.core.interactors.plans.LoadPlansInteractor;

public final class PlansViewModelFactory_Factory implements Factory<PlansViewModelFactory> {
  private final Provider<LoadPlansInteractor> _loadPlansInteractorProvider;

  private final Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider;

  private final Provider<GetPlansSupportContactsInteractor> _getPlansSupportContactsInteractorProvider;

  public PlansViewModelFactory_Factory(Provider<LoadPlansInteractor> _loadPlansInteractorProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider,
      Provider<GetPlansSupportContactsInteractor> _getPlansSupportContactsInteractorProvider) {
    this._loadPlansInteractorProvider = _loadPlansInteractorProvider;
    this._setLifeposRetailModeForCurrentOutletInteractorProvider = _setLifeposRetailModeForCurrentOutletInteractorProvider;
    this._getPlansSupportContactsInteractorProvider = _getPlansSupportContactsInteractorProvider;
  }

  @Override
  public PlansViewModelFactory get() {
    // Java evaluates arguments left to right, so if the first provider throws, the other two are
    // never asked.
    return newInstance(_loadPlansInteractorProvider.get(), _setLifeposRetailModeForCurrentOutletInteractorProvider.get(), _getPlansSupportContactsInteractorProvider.get());
  }

  public static PlansViewModelFactory_Factory create(
      Provider<LoadPlansInteractor> _loadPlansInteractorProvider,
      Provider<SetLifeposRetailModeForCurrentOutletInteractor> _setLifeposRetailModeForCurrentOutletInteractorProvider,
      Provider<GetPlansSupportContactsInteractor> _getPlansSupportContactsInteractorProvider) {
    return new PlansViewModelFactory_Factory(_loadPlansInteractorProvider, _setLifeposRetailModeForCurrentOutletInteractorProvider, _getPlansSupportContactsInteractorProvider);
  }

  public static PlansViewModelFactory newInstance(LoadPlansInteractor _loadPlansInteractor,
      SetLifeposRetailModeForCurrentOutletInteractor _setLifeposRetailModeForCurrentOutletInteractor,
      GetPlansSupportContactsInteractor _getPlansSupportContactsInteractor) {
    // All three parameter types differ, so a change in the PlansViewModelFactory constructor's
    // order would fail to compile here rather than pass the wrong values.
    return new PlansViewModelFactory(_loadPlansInteractor, _setLifeposRetailModeForCurrentOutletInteractor, _getPlansSupportContactsInteractor);
  }
}
