/*
 * Implements BindToOutletComponent on top of a CoreAppComponent: factory() yields a Factory whose
 * create checks the core component and wraps it, and the resulting object injects either fragment
 * kind. Every injection builds its dependencies afresh from the core component's accessors instead
 * of going through the members-injector instances. As a result, two fragments never share a
 * view-model factory or manager created here, though the interactors inside come from the core
 * component and may be shared.
 */
package ru.melnenia.features.bindtooutlet;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor;
import ru.melnenia.libraries.support.utils.TeamViewerManager;

public final class DaggerBindToOutletComponent {
  private DaggerBindToOutletComponent() {
  }

  public static BindToOutletComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BindToOutletComponent.Factory {
    @Override
    public BindToOutletComponent create(CoreAppComponent coreAppComponent) {
      // Fails fast with a NullPointerException at creation, rather than at the first inject call.
      Preconditions.checkNotNull(coreAppComponent);
      return new BindToOutletComponentImpl(coreAppComponent);
    }
  }

  private static final class BindToOutletComponentImpl implements BindToOutletComponent {
    private final CoreAppComponent coreAppComponent;

    private final BindToOutletComponentImpl bindToOutletComponentImpl = this;

    private BindToOutletComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent=coreAppComponent;
    }


    @Override
    public void inject(BindToOutletFragment bindToOutletFragment) {
      injectBindToOutletFragment(bindToOutletFragment);
    }

    @Override
    public void inject(BindToOutletFragmentNew bindToOutletFragmentNew) {
      injectBindToOutletFragmentNew(bindToOutletFragmentNew);
    }

    private GetSupportInfoInteractor getSupportInfoInteractor() {
      // Each core accessor is wrapped in checkNotNullFromComponent, which throws if the core
      // component returns null, so a missing core binding surfaces here at injection time.
      return new GetSupportInfoInteractor(Preconditions.checkNotNullFromComponent(coreAppComponent.localContactsProvider()), Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getAppVersionNameInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentWorkplaceInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOrganizationInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentOutletInteractor()));
    }

    private BindToOutletViewModelFactory bindToOutletViewModelFactory() {
      return new BindToOutletViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.listOutletsInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentOutletGuidInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.getSynchronizationEventFlowInteractor()), getSupportInfoInteractor());
    }

    private TeamViewerManager teamViewerManager() {
      // The install detector is requested again here, separately from the one given to the
      // support-info interactor; they are the same object only if the core component returns a
      // shared one.
      return new TeamViewerManager(Preconditions.checkNotNullFromComponent(coreAppComponent.teamViewerInstallDetector()), Preconditions.checkNotNullFromComponent(coreAppComponent.getLocalStorePackageInteractor()));
    }

    private BindToOutletFragment injectBindToOutletFragment(BindToOutletFragment instance) {
      BindToOutletFragment_MembersInjector.injectViewModelFactory(instance, bindToOutletViewModelFactory());
      return instance;
    }

    /**
     * The older fragment gets only the factory; this one also gets the manager, matching the
     * fields its members injector sets.
     */
    private BindToOutletFragmentNew injectBindToOutletFragmentNew(BindToOutletFragmentNew instance) {
      BindToOutletFragmentNew_MembersInjector.injectViewModelFactory(instance, bindToOutletViewModelFactory());
      BindToOutletFragmentNew_MembersInjector.injectTeamViewerManager(instance, teamViewerManager());
      return instance;
    }
  }
}
