/*
 * Wires the update-app screen: a Builder collects two parent components, and the built component
 * fills an UpdateAppFragment's view-model factory and app-store manager from objects those parents
 * expose. build must follow both setters, and inject is the only entry point of the component.
 */
package ru.melnenia.features.updateapp.di;

import dagger.internal.Preconditions;

import ru.melnenia.core.injection.components.CoreAppComponent;
import ru.melnenia.features.updateapp.presentation.UpdateAppFragment;
import ru.melnenia.features.updateapp.presentation.UpdateAppFragment_MembersInjector;
import ru.melnenia.features.updateapp.presentation.UpdateAppViewModelFactory;
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent;

public final class DaggerUpdateAppComponent {
  private DaggerUpdateAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UpdateAppComponentImpl implements UpdateAppComponent {
    private final UpdateAppComponentImpl updateAppComponentImpl = this;

    private final LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private final CoreAppComponent coreAppComponent;

    private UpdateAppComponentImpl(CoreAppComponent coreAppComponentParam,
        LifePosApiOperationsComponent lifePosApiOperationsComponentParam) {

      this.lifePosApiOperationsComponent = lifePosApiOperationsComponentParam;
      this.coreAppComponent = coreAppComponentParam;
    }

    /**
     * Builds a fresh factory on every call with no caching, so each injected fragment gets its
     * own; each interactor is null-checked, so a null from a parent component throws at injection
     * time.
     */
    private UpdateAppViewModelFactory updateAppViewModelFactory() {
      return new UpdateAppViewModelFactory(Preconditions.checkNotNullFromComponent(lifePosApiOperationsComponent.getGetLastAppVersionInfoInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.setNewVersionNotificationHasShownInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.clearNewVersionNotificationCounterInteractor()), Preconditions.checkNotNullFromComponent(coreAppComponent.logEventInteractor()));
    }

    @Override
    public void inject(UpdateAppFragment fragment) {
      injectUpdateAppFragment(fragment);
    }

    private UpdateAppFragment injectUpdateAppFragment(UpdateAppFragment instance) {
      // The factory is set before the manager, and both go straight into the fragment's fields.
      UpdateAppFragment_MembersInjector.injectViewModelFactory(instance, updateAppViewModelFactory());
      UpdateAppFragment_MembersInjector.injectAppStoreManager(instance, Preconditions.checkNotNullFromComponent(coreAppComponent.appStoreManager$core_release()));
      return instance;
    }
  }

  public static final class Builder {
    private CoreAppComponent coreAppComponent;

    private LifePosApiOperationsComponent lifePosApiOperationsComponent;

    private Builder() {
    }

    public Builder coreAppComponent(CoreAppComponent coreAppComponent) {
      // Rejects null at once, so a null argument fails here rather than at build.
      this.coreAppComponent = Preconditions.checkNotNull(coreAppComponent);
      return this;
    }

    public Builder lifePosApiOperationsComponent(
        LifePosApiOperationsComponent lifePosApiOperationsComponent) {
      this.lifePosApiOperationsComponent = Preconditions.checkNotNull(lifePosApiOperationsComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was not called; the
     * setters may run in any order, and calling one twice keeps the last value.
     */
    public UpdateAppComponent build() {
      Preconditions.checkBuilderRequirement(coreAppComponent, CoreAppComponent.class);
      Preconditions.checkBuilderRequirement(lifePosApiOperationsComponent, LifePosApiOperationsComponent.class);
      return new UpdateAppComponentImpl(coreAppComponent, lifePosApiOperationsComponent);
    }
  }
}
