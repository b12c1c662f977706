/*
 * Builds the dependency graph for the sale free-position screen. factory() returns a Factory whose
 * create checks that the core component and the module are non-null and wraps them in a component.
 * Calling inject on that component then builds a view-model factory from the module's params and
 * three interactors taken from the core component, and assigns it to the fragment.
 */
package ru.melnenia.features.salefreeposition;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSaleFreePositionComponent {
  private DaggerSaleFreePositionComponent() {
  }

  public static SaleFreePositionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SaleFreePositionComponent.Factory {
    @Override
    public SaleFreePositionComponent create(CoreAppComponent coreAppComponent,
        SaleFreePositionModule saleFreePositionModule) {
      // Both checks throw at creation, so a null argument fails here rather than on the first
      // inject.
      Preconditions.checkNotNull(coreAppComponent);
      Preconditions.checkNotNull(saleFreePositionModule);
      return new SaleFreePositionComponentImpl(saleFreePositionModule, coreAppComponent);
    }
  }

  private static final class SaleFreePositionComponentImpl implements SaleFreePositionComponent {
    private final SaleFreePositionComponentImpl saleFreePositionComponentImpl = this;

    private final SaleFreePositionModule saleFreePositionModule;

    private final CoreAppComponent coreAppComponent;

    private SaleFreePositionComponentImpl(SaleFreePositionModule saleFreePositionModuleParam,
        CoreAppComponent coreAppComponentParam) {
      this.saleFreePositionModule = saleFreePositionModuleParam;
      this.coreAppComponent = coreAppComponentParam;


    }

    /**
     * A new factory is made on every call and nothing is cached. checkNotNullFromComponent throws
     * if the core component returns null for any of the three interactors.
     */
    private SaleFreePositionViewModelFactory saleFreePositionViewModelFactory() {
      return new SaleFreePositionViewModelFactory(SaleFreePositionModule_ProvideParamsFactory.provideParams(saleFreePositionModule), Preconditions.checkNotNullFromComponent(coreAppComponent.getFreePositionTypesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.fillDealPositionFieldsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(SaleFreePositionFragment saleFreePositionFragment) {
      injectSaleFreePositionFragment(saleFreePositionFragment);
    }

    /**
     * The fragment is returned after its field is set. Each inject call overwrites the field with
     * a freshly built factory.
     */
    private SaleFreePositionFragment injectSaleFreePositionFragment(
        SaleFreePositionFragment instance) {
      SaleFreePositionFragment_MembersInjector.injectViewModelFactory(instance, saleFreePositionViewModelFactory());
      return instance;
    }
  }
}
