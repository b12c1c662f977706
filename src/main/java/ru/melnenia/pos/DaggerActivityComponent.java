/*
 * Builds the activity-level dependency graph on top of a CoreAppComponent. factory() returns a
 * Factory whose create() wraps the given app component in an ActivityComponentImpl, and inject()
 * then fills an AppActivity's fields from that component. Each dependency is fetched from the app
 * component at injection time and checked for null. The only state kept is the app component
 * reference.
 */
package ru.melnenia.pos;

import dagger.internal.Preconditions;

import ru.melnenia.core.CoreActivity_MembersInjector;
import ru.melnenia.core.injection.components.CoreAppComponent;

/**
 * The private constructor blocks instances, so the static factory() is the way in.
 */
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Returns a new stateless Factory on each call.
   */
  public static ActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(CoreAppComponent coreAppComponent) {
      // Rejects a null app component here, so later provider calls can use coreAppComponent
      // without their own check.
      Preconditions.checkNotNull(coreAppComponent);
      return new ActivityComponentImpl(coreAppComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final CoreAppComponent coreAppComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(CoreAppComponent coreAppComponent) {

      this.coreAppComponent = coreAppComponent;
    }

    /**
     * Builds a new AppViewModelFactory from two interactors taken from the app component.
     * checkNotNullFromComponent throws if the component returns null for either of them.
     */
    private AppViewModelFactory appViewModelFactory() {
      return new AppViewModelFactory(Preconditions.checkNotNullFromComponent(coreAppComponent.listenToRetailAppModeChangesInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setNewModeWarningAsHandledInteractor()));
    }

    @Override
    public void inject(AppActivity activity) {
      injectAppActivity(activity);
    }

    /**
     * Sets the six CoreActivity dependencies first, then the AppActivity view model factory. Each
     * value is fetched from the app component at this moment rather than cached.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      CoreActivity_MembersInjector.injectGetCurrentActivityInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getCurrentActivityInteractor$core_release()));
      CoreActivity_MembersInjector.injectGetDefaultPaymentTerminalInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultPaymentTerminalInteractor()));
      CoreActivity_MembersInjector.injectGetDefaultFiscalRegistrarInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultFiscalRegistrarInteractor()));
      CoreActivity_MembersInjector.injectGetDefaultReceiptPrinterInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getDefaultReceiptPrinterInteractor()));
      CoreActivity_MembersInjector.injectSetCurrentActivityInteractor(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.setCurrentActivityInteractor()));
      CoreActivity_MembersInjector.injectPermissionsChecker(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.getPermissionsChecker()));
      // Passes a freshly built AppViewModelFactory, so two injected activities never share one.
      AppActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
      return instance;
    }
  }
}
